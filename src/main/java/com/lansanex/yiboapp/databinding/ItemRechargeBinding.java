/*
 * Binds the item_recharge layout to typed fields; its ConstraintLayout root holds two images, a
 * LinearLayout and two text views. inflate creates the views and hands them to bind, which finds
 * each child by id, stops at the first one missing and reports it by resource name. The root is
 * exposed twice, through getRoot and through rlOnline.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOnline;

  @NonNull
  public final ImageView imageOnline;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of from a child
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rlOnline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconOnline,
      @NonNull ImageView imageOnline, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rlOnline, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconOnline = iconOnline;
    this.imageOnline = imageOnline;
    this.llContent = llContent;
    this.rlOnline = rlOnline;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by hand below when asked,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iconOnline;
      ImageView iconOnline = ViewBindings.findChildViewById(rootView, id);
      if (iconOnline == null) {
        break missingId;
      }

      id = R.id.imageOnline;
      ImageView imageOnline = ViewBindings.findChildViewById(rootView, id);
      if (imageOnline == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken straight from the root with a cast, so no id is recorded and no null check is
      // needed; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rlOnline = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRechargeBinding((ConstraintLayout) rootView, iconOnline, imageOnline,
          llContent, rlOnline, tvContent, tvTitle);
    }
    // Reached only by a break, with id naming the first absent view in lookup order. For example,
    // if ll_content is missing, tv_content and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
