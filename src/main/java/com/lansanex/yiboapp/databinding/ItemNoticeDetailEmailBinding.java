/*
 * Binds the item_notice_detail_email layout: a LinearLayout root, a TextView found under the id
 * detail, and llMore, which refers to the root. inflate builds the tree, and bind looks up the one
 * child. Only that lookup can fail, and when it does bind throws. The root and llMore fields
 * therefore always point to the same view.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemNoticeDetailEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout llMore;

  /**
   * rootView and llMore receive the same object from bind, so changing one changes the other.
   */
  private ItemNoticeDetailEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.detail = detail;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated item, not parent, because attachToRoot is false. The addView
    // step that follows handles attaching.
    View root = inflater.inflate(R.layout.item_notice_detail_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the only lookup that can fail. The code after the block reads it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // llMore is the root cast to LinearLayout, with no lookup. A different root type throws
      // ClassCastException here.
      LinearLayout llMore = (LinearLayout) rootView;

      // Reached only when detail was found. The root is cast once more for the rootView field.
      return new ItemNoticeDetailEmailBinding((LinearLayout) rootView, detail, llMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
