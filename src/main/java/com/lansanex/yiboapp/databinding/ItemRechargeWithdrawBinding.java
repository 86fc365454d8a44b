/*
 * Binds the item_recharge_withdraw layout to typed fields; its ConstraintLayout root holds a plain
 * View named line and seven text views. Callers either inflate through this class or pass an
 * already inflated root to bind. Both routes end in bind, which checks every child before building
 * the binding, so a returned instance never holds a null field. A missing child fails the whole
 * bind with a NullPointerException that names that child's id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemRechargeWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than TextView, so any view type with this id is accepted for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemRechargeWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView txtAccount, @NonNull TextView txtAmount, @NonNull TextView txtBankName,
      @NonNull TextView txtOrderId, @NonNull TextView txtRemarks, @NonNull TextView txtStatus,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.line = line;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtBankName = txtBankName;
    this.txtOrderId = txtOrderId;
    this.txtRemarks = txtRemarks;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_withdraw, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so adding happens only here and only when asked. A
      // null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a TextView throws ClassCastException instead of being treated as missing.
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; binding a root of any other type throws
      // ClassCastException.
      return new ItemRechargeWithdrawBinding((ConstraintLayout) rootView, line, txtAccount,
          txtAmount, txtBankName, txtOrderId, txtRemarks, txtStatus, txtTime);
    }
    // id is still the last value assigned before the break, which is the first missing view in the
    // order line, txtAccount, txtAmount, txtBankName, txtOrderId, txtRemarks, txtStatus, txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
