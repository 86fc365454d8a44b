/*
 * Inflates or wraps the item_wallet_management layout and exposes its FrameLayout root plus eight
 * children as final fields: a ConstraintLayout, a Flow helper, an ImageView and five TextViews.
 * Both inflate overloads end in bind, which looks up each child under the root in field order and
 * only then calls the private constructor, so a binding never holds a null view. The first absent
 * id aborts the build with an exception that names that id.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemWalletManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemBankCardBankName;

  @NonNull
  public final TextView itemBankCardCode;

  /**
   * Flow is a ConstraintLayout helper but is still a View, so bind looks it up like the others and
   * fails if the layout omits it.
   */
  @NonNull
  public final Flow itemBankCardFlow;

  @NonNull
  public final ImageView itemBankCardImg;

  /**
   * A child layout found by id, separate from rootView; getRoot returns the FrameLayout, not this.
   */
  @NonNull
  public final ConstraintLayout itemBankCardLayout;

  @NonNull
  public final TextView itemBankCardMask;

  @NonNull
  public final TextView itemBankCardTime;

  @NonNull
  public final TextView itemBankCardUserName;

  private ItemWalletManagementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemBankCardBankName, @NonNull TextView itemBankCardCode,
      @NonNull Flow itemBankCardFlow, @NonNull ImageView itemBankCardImg,
      @NonNull ConstraintLayout itemBankCardLayout, @NonNull TextView itemBankCardMask,
      @NonNull TextView itemBankCardTime, @NonNull TextView itemBankCardUserName) {
    this.rootView = rootView;
    this.itemBankCardBankName = itemBankCardBankName;
    this.itemBankCardCode = itemBankCardCode;
    this.itemBankCardFlow = itemBankCardFlow;
    this.itemBankCardImg = itemBankCardImg;
    this.itemBankCardLayout = itemBankCardLayout;
    this.itemBankCardMask = itemBankCardMask;
    this.itemBankCardTime = itemBankCardTime;
    this.itemBankCardUserName = itemBankCardUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root. When attachToParent is
    // true it is added below, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id moves ahead of each lookup. With item_bank_card_img absent, three lookups pass, the
    // fourth breaks, and the message names item_bank_card_img.
    missingId: {
      id = R.id.item_bank_card_bank_name;
      TextView itemBankCardBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardBankName == null) {
        break missingId;
      }

      id = R.id.item_bank_card_code;
      TextView itemBankCardCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardCode == null) {
        break missingId;
      }

      id = R.id.item_bank_card_flow;
      Flow itemBankCardFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardFlow == null) {
        break missingId;
      }

      id = R.id.item_bank_card_img;
      ImageView itemBankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardImg == null) {
        break missingId;
      }

      id = R.id.item_bank_card_layout;
      ConstraintLayout itemBankCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardLayout == null) {
        break missingId;
      }

      id = R.id.item_bank_card_mask;
      TextView itemBankCardMask = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardMask == null) {
        break missingId;
      }

      id = R.id.item_bank_card_time;
      TextView itemBankCardTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardTime == null) {
        break missingId;
      }

      id = R.id.item_bank_card_user_name;
      TextView itemBankCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardUserName == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new ItemWalletManagementBinding((FrameLayout) rootView, itemBankCardBankName,
          itemBankCardCode, itemBankCardFlow, itemBankCardImg, itemBankCardLayout, itemBankCardMask,
          itemBankCardTime, itemBankCardUserName);
    }
    // A missing view is reported as a NullPointerException with the resolved resource name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
