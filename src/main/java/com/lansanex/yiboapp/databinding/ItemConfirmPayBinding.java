/*
 * Binds the three text views of the item_confirm_pay layout to fields on a LinearLayout root.
 * inflate parses the layout, and bind looks up the three ids in order, returning the binding when
 * all resolve and otherwise throwing with the first missing id's resource name.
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

public final class ItemConfirmPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView; bind's generic lookup casts to that type, so a view of another class with
   * this id throws ClassCastException.
   */
  @NonNull
  public final TextView itemConfirmPayCopyBtn;

  @NonNull
  public final TextView itemConfirmPayLeftTxt;

  @NonNull
  public final TextView itemConfirmPayRightTxt;

  /**
   * Private; bind is the only caller and passes three views it has already found.
   */
  private ItemConfirmPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemConfirmPayCopyBtn, @NonNull TextView itemConfirmPayLeftTxt,
      @NonNull TextView itemConfirmPayRightTxt) {
    this.rootView = rootView;
    this.itemConfirmPayCopyBtn = itemConfirmPayCopyBtn;
    this.itemConfirmPayLeftTxt = itemConfirmPayLeftTxt;
    this.itemConfirmPayRightTxt = itemConfirmPayRightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_pay, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go copy button, left text, right text; if the left and right texts are both missing,
    // only item_confirm_pay_left_txt is reported.
    missingId: {
      id = R.id.item_confirm_pay_copy_btn;
      TextView itemConfirmPayCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirmPayCopyBtn == null) {
        break missingId;
      }

      id = R.id.item_confirm_pay_left_txt;
      TextView itemConfirmPayLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirmPayLeftTxt == null) {
        break missingId;
      }

      id = R.id.item_confirm_pay_right_txt;
      TextView itemConfirmPayRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemConfirmPayRightTxt == null) {
        break missingId;
      }

      return new ItemConfirmPayBinding((LinearLayout) rootView, itemConfirmPayCopyBtn,
          itemConfirmPayLeftTxt, itemConfirmPayRightTxt);
    }
    // The exception is a NullPointerException whose message joins the fixed prefix with this
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
