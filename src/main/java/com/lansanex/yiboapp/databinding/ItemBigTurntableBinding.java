/*
 * Wraps the item_big_turntable layout so callers reach its image and label views through fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which resolves each required child and returns a binding only when all are present.
 * bind can also be called directly on a tree inflated elsewhere.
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

public final class ItemBigTurntableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, and every field is non-null once a caller holds
   * one.
   */
  private ItemBigTurntableBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_big_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigTurntableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemBigTurntableBinding((FrameLayout) rootView, imgBg, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
