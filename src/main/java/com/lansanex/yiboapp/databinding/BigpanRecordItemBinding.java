/*
 * Binds bigpan_record_item: a FrameLayout root with an ImageView, a LinearLayout and a TextView
 * beneath it. inflate creates the tree and delegates to bind. bind resolves img, item and name in
 * that order and throws a NullPointerException naming the first one not found.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class BigpanRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout found beneath the root; it is a different view from the FrameLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  private BigpanRecordItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigpanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigpanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching derives layout params from it. attachToParent
    // true then adds the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bigpan_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigpanRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      // Each lookup searches the root's children and their descendants, not the root view itself.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all three
      // lookups have passed.
      return new BigpanRecordItemBinding((FrameLayout) rootView, img, item, name);
    }
    // With img and item present but name absent, id is R.id.name when the block is left, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
