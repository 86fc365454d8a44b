/*
 * Inflates or wraps the item_vip_center layout and exposes its FrameLayout root with badges, image
 * and txtName. bind checks those three in that order, builds the binding only when all are found
 * and throws otherwise.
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

public final class ItemVipCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badges;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtName;

  private ItemVipCenterBinding(@NonNull FrameLayout rootView, @NonNull TextView badges,
      @NonNull ImageView image, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_center, parent, false);
    // The root is inflated detached and then attached by hand, so root stays the layout's own
    // view; a null parent with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If image is missing, badges passes, id is left at R.id.image, and that name goes into the
    // exception message.
    missingId: {
      id = R.id.badges;
      TextView badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemVipCenterBinding((FrameLayout) rootView, badges, image, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
