/*
 * Connects the activity_bank_transfer layout to typed fields. inflate builds the tree from that
 * layout, bind locates six required children by id, and the private constructor stores them next
 * to the root. A returned object never holds a null view, because bind throws before construction
 * when any lookup fails.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityBankTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTransferAmount;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final TextView txtTransferType;

  private ActivityBankTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView copyBtn, @NonNull EditText edtName, @NonNull EditText edtTransferAmount,
      @NonNull TextView moneyTip, @NonNull TextView txtTransferType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.copyBtn = copyBtn;
    this.edtName = edtName;
    this.edtTransferAmount = edtTransferAmount;
    this.moneyTip = moneyTip;
    this.txtTransferType = txtTransferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, and the explicit addView below
    // does the attaching. So a null parent combined with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Order matters only for reporting: if btnConfirm and moneyTip are both missing, only
      // btnConfirm is named.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.edtName;
      // findChildViewById returns the type of the assignment target, so a view with this id that
      // is not an EditText throws ClassCastException instead of taking the null path.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTransferAmount;
      EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.txtTransferType;
      TextView txtTransferType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferType == null) {
        break missingId;
      }

      return new ActivityBankTransferBinding((LinearLayout) rootView, btnConfirm, copyBtn, edtName,
          edtTransferAmount, moneyTip, txtTransferType);
    }
    // id still holds the first lookup that returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
