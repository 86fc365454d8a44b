/*
 * Binds the item_inbox layout, whose root is a FrameLayout holding a status image and two texts
 * for content and type. inflate builds the tree and calls bind. bind searches under the root for
 * each view in turn and returns a binding with final references, or throws on the first absent id.
 * getRoot hands back the root typed as FrameLayout.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView txtInboxContent;

  @NonNull
  public final TextView txtInboxType;

  /**
   * Private; bind is the only caller, and it does so only after finding all three children.
   */
  private ItemInboxBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageStatus,
      @NonNull TextView txtInboxContent, @NonNull TextView txtInboxType) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.txtInboxContent = txtInboxContent;
    this.txtInboxType = txtInboxType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false.
   */
  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is imageStatus, txtInboxContent, txtInboxType; the exception names the first view
    // in that order that is absent.
    missingId: {
      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.txtInboxContent;
      TextView txtInboxContent = ViewBindings.findChildViewById(rootView, id);
      if (txtInboxContent == null) {
        break missingId;
      }

      id = R.id.txtInboxType;
      TextView txtInboxType = ViewBindings.findChildViewById(rootView, id);
      if (txtInboxType == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemInboxBinding((FrameLayout) rootView, imageStatus, txtInboxContent,
          txtInboxType);
    }
    // For example, with only txtInboxType absent, the message ends with the resource name of
    // txtInboxType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
