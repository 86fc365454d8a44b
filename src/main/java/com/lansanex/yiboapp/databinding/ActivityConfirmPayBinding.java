/*
 * Binds the activity_confirm_pay layout, whose root is a ScrollView. Most of its parts are
 * ConfirmPayView rows, alongside two LinearLayout areas, an ImageView and a Button. Either inflate
 * overload inflates the layout and passes the tree to bind. bind resolves fifteen child IDs in a
 * fixed order and builds the binding only when all are found; a missing one stops it with an
 * exception naming that ID. The finished object offers getRoot for display and public final fields
 * for filling in or toggling each row and area.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.ConfirmPayView;

public final class ActivityConfirmPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfirmPayView account;

  @NonNull
  public final LinearLayout accountArea;

  @NonNull
  public final ConfirmPayView chargeMoney;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ConfirmPayView dipositAccount;

  @NonNull
  public final ConfirmPayView dipositor;

  @NonNull
  public final ConfirmPayView fycode;

  @NonNull
  public final ConfirmPayView orderno;

  @NonNull
  public final ConfirmPayView payMethodName;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeArea;

  @NonNull
  public final ConfirmPayView receiveAccount;

  @NonNull
  public final ConfirmPayView receiveName;

  @NonNull
  public final ConfirmPayView remark;

  @NonNull
  public final ConfirmPayView tvOrderPrompt;

  /**
   * Private, so only bind creates instances, after confirming every argument is present. Arguments
   * follow the field order and are stored unchanged.
   */
  private ActivityConfirmPayBinding(@NonNull ScrollView rootView,
      @NonNull ConfirmPayView account, @NonNull LinearLayout accountArea,
      @NonNull ConfirmPayView chargeMoney, @NonNull Button confirm,
      @NonNull ConfirmPayView dipositAccount, @NonNull ConfirmPayView dipositor,
      @NonNull ConfirmPayView fycode, @NonNull ConfirmPayView orderno,
      @NonNull ConfirmPayView payMethodName, @NonNull ImageView qrcode,
      @NonNull LinearLayout qrcodeArea, @NonNull ConfirmPayView receiveAccount,
      @NonNull ConfirmPayView receiveName, @NonNull ConfirmPayView remark,
      @NonNull ConfirmPayView tvOrderPrompt) {
    this.rootView = rootView;
    this.account = account;
    this.accountArea = accountArea;
    this.chargeMoney = chargeMoney;
    this.confirm = confirm;
    this.dipositAccount = dipositAccount;
    this.dipositor = dipositor;
    this.fycode = fycode;
    this.orderno = orderno;
    this.payMethodName = payMethodName;
    this.qrcode = qrcode;
    this.qrcodeArea = qrcodeArea;
    this.receiveAccount = receiveAccount;
    this.receiveName = receiveName;
    this.remark = remark;
    this.tvOrderPrompt = tvOrderPrompt;
  }

  /**
   * The ScrollView returned here is the same root passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false, so nothing is attached
   * and no parent layout params apply.
   */
  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens below when requested, and requesting
    // it with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID in id before searching, so any break leaves id on the view that
    // was not found. For example, if orderno and remark are both absent, the exception names
    // orderno, which is checked earlier.
    missingId: {
      id = R.id.account;
      // Most fields share the ConfirmPayView type, so the declared local type decides the cast. A
      // plain TextView placed under one of these IDs fails with ClassCastException, not a
      // missing-ID message.
      ConfirmPayView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_area;
      // account_area and qrcode_area are looked up as LinearLayout. Any other layout class under
      // these IDs breaks this cast.
      LinearLayout accountArea = ViewBindings.findChildViewById(rootView, id);
      if (accountArea == null) {
        break missingId;
      }

      id = R.id.charge_money;
      ConfirmPayView chargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoney == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.diposit_account;
      ConfirmPayView dipositAccount = ViewBindings.findChildViewById(rootView, id);
      if (dipositAccount == null) {
        break missingId;
      }

      id = R.id.dipositor;
      ConfirmPayView dipositor = ViewBindings.findChildViewById(rootView, id);
      if (dipositor == null) {
        break missingId;
      }

      id = R.id.fycode;
      ConfirmPayView fycode = ViewBindings.findChildViewById(rootView, id);
      if (fycode == null) {
        break missingId;
      }

      id = R.id.orderno;
      ConfirmPayView orderno = ViewBindings.findChildViewById(rootView, id);
      if (orderno == null) {
        break missingId;
      }

      id = R.id.pay_method_name;
      ConfirmPayView payMethodName = ViewBindings.findChildViewById(rootView, id);
      if (payMethodName == null) {
        break missingId;
      }

      id = R.id.qrcode;
      // qrcode must be an ImageView or a subclass, because findChildViewById's result is assigned
      // to that type.
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_area;
      LinearLayout qrcodeArea = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeArea == null) {
        break missingId;
      }

      id = R.id.receive_account;
      ConfirmPayView receiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (receiveAccount == null) {
        break missingId;
      }

      id = R.id.receive_name;
      ConfirmPayView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.remark;
      ConfirmPayView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_order_prompt;
      ConfirmPayView tvOrderPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrompt == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a root of another type surfaces as ClassCastException
      // only when all fifteen children were found.
      return new ActivityConfirmPayBinding((ScrollView) rootView, account, accountArea,
          chargeMoney, confirm, dipositAccount, dipositor, fycode, orderno, payMethodName, qrcode,
          qrcodeArea, receiveAccount, receiveName, remark, tvOrderPrompt);
    }
    // Reached only through a break. getResourceName turns the int ID left in id into its full
    // resource name, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
