/*
 * Binds five required views of the item_choose_lottery layout, including a nested LinearLayout and
 * one untyped View, on a LinearLayout root. inflate builds the tree; bind resolves each id in
 * order and either returns the binding or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemChooseLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * Distinct from rootView: it is found by id beneath the root, so it is a nested LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  private ItemChooseLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageChoose,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull TextView txtName,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.line = line;
    this.llContent = llContent;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageChoose;
      ImageView imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      // The generic lookup casts to LinearLayout, so a view with this id of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails this cast.
      return new ItemChooseLotteryBinding((LinearLayout) rootView, imageChoose, line, llContent,
          txtName, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
