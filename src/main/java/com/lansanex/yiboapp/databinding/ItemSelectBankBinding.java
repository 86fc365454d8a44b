/*
 * Wraps the item_select_bank layout in a holder of typed references to its root FrameLayout, one
 * ImageView and five TextViews. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already-inflated view straight to bind. bind looks
 * up each child by ID in a fixed order and either returns a fully populated instance or throws, so
 * every public field of a returned instance is set. The fields are final, so a binding stays tied
 * to the views it was built with.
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

public final class ItemSelectBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBankType;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView txtBankCard;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Private so that instances come only from bind, after each child argument has been checked for
   * null.
   */
  private ItemSelectBankBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBankType,
      @NonNull TextView receiver, @NonNull TextView txtBankCard, @NonNull TextView txtBankName,
      @NonNull TextView txtCompanyName, @NonNull TextView txtRemarks) {
    this.rootView = rootView;
    this.imageBankType = imageBankType;
    this.receiver = receiver;
    this.txtBankCard = txtBankCard;
    this.txtBankName = txtBankName;
    this.txtCompanyName = txtCompanyName;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than parent, and
    // parent only supplies layout parameters; attaching is done by the check below, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.item_select_bank, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageBankType;
      ImageView imageBankType = ViewBindings.findChildViewById(rootView, id);
      if (imageBankType == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.txtBankCard;
      TextView txtBankCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCard == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; it is reached only once all six
      // children were found.
      return new ItemSelectBankBinding((FrameLayout) rootView, imageBankType, receiver,
          txtBankCard, txtBankName, txtCompanyName, txtRemarks);
    }
    // id still holds the ID that failed, so the message names the first missing view in lookup
    // order: if txtBankCard and txtRemarks were both absent, only txtBankCard is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
