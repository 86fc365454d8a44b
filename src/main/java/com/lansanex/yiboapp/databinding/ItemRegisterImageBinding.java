/*
 * Binds the item_register_image layout, a ConstraintLayout root with an ImageView and a text view,
 * to typed fields. bind looks up image and tv_cancle by id and takes the root itself as
 * relativeLayout, so getRoot and relativeLayout return the same ConstraintLayout.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemRegisterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, taken from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvCancle;

  private ItemRegisterImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.image = image;
    this.relativeLayout = relativeLayout;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the root is attached only through addView below, and only when the
    // caller asks.
    View root = inflater.inflate(R.layout.item_register_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so no id is recorded and this step cannot raise
      // the missing-view exception. A root of another type throws ClassCastException here.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      return new ItemRegisterImageBinding((ConstraintLayout) rootView, image, relativeLayout,
          tvCancle);
    }
    // id names the first view not found: image if that is absent, otherwise tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
