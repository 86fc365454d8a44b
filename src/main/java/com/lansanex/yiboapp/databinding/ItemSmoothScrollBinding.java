/*
 * Binds the item_smooth_scroll layout, a RelativeLayout root with one required TextView named
 * content, to a holder with typed references. Both inflate methods inflate the layout and pass its
 * root to bind. bind returns the holder when content is found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemSmoothScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  private ItemSmoothScrollBinding(@NonNull RelativeLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smooth_scroll, parent, false);
    // Adds the root to parent only on request; passing true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmoothScrollBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup searches the views under rootView by ID.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ItemSmoothScrollBinding((RelativeLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
