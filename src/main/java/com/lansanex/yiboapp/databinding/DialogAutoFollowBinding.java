/*
 * Binds the dialog_auto_follow layout, a LinearLayout whose fifteen bound children are two
 * EditTexts, a RecyclerView, a Switch, a RelativeLayout title bar, a close image and nine text
 * views. Callers get it from an inflate overload, which inflates and delegates, or from bind on a
 * root they already hold. bind resolves every child by id, in the same order as the constructor
 * parameters. It constructs the binding only after all fifteen are non-null, so each public field
 * is set once and is never null.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogAutoFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlanDialogMoney;

  @NonNull
  public final ImageView ivPlanDialogClose;

  @NonNull
  public final TextView jia;

  @NonNull
  public final TextView jian;

  @NonNull
  public final EditText qishuInput;

  @NonNull
  public final RecyclerView rcyPlanDialog;

  @NonNull
  public final RelativeLayout rlPlanDialogTitle;

  @NonNull
  public final Switch scAll;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPlanDialogBet;

  @NonNull
  public final TextView tvPlanDialogCharge;

  @NonNull
  public final TextView tvPlanDialogName;

  @NonNull
  public final TextView tvPlanDialogReset;

  /**
   * The constructor is private and only bind calls it, after every argument has been found
   * non-null.
   */
  private DialogAutoFollowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlanDialogMoney, @NonNull ImageView ivPlanDialogClose,
      @NonNull TextView jia, @NonNull TextView jian, @NonNull EditText qishuInput,
      @NonNull RecyclerView rcyPlanDialog, @NonNull RelativeLayout rlPlanDialogTitle,
      @NonNull Switch scAll, @NonNull TextView tv10, @NonNull TextView tv50, @NonNull TextView tvAll,
      @NonNull TextView tvPlanDialogBet, @NonNull TextView tvPlanDialogCharge,
      @NonNull TextView tvPlanDialogName, @NonNull TextView tvPlanDialogReset) {
    this.rootView = rootView;
    this.etPlanDialogMoney = etPlanDialogMoney;
    this.ivPlanDialogClose = ivPlanDialogClose;
    this.jia = jia;
    this.jian = jian;
    this.qishuInput = qishuInput;
    this.rcyPlanDialog = rcyPlanDialog;
    this.rlPlanDialogTitle = rlPlanDialogTitle;
    this.scAll = scAll;
    this.tv10 = tv10;
    this.tv50 = tv50;
    this.tvAll = tvAll;
    this.tvPlanDialogBet = tvPlanDialogBet;
    this.tvPlanDialogCharge = tvPlanDialogCharge;
    this.tvPlanDialogName = tvPlanDialogName;
    this.tvPlanDialogReset = tvPlanDialogReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the result is a detached root with
    // no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The root is added to parent afterwards only when
    // attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_auto_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup ids use the layout's snake_case names, while the fields use camelCase:
      // et_plan_dialog_money fills etPlanDialogMoney, and so on through tv_plan_dialog_reset.
      id = R.id.et_plan_dialog_money;
      EditText etPlanDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPlanDialogMoney == null) {
        break missingId;
      }

      id = R.id.iv_plan_dialog_close;
      ImageView ivPlanDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDialogClose == null) {
        break missingId;
      }

      id = R.id.jia;
      TextView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.qishu_input;
      EditText qishuInput = ViewBindings.findChildViewById(rootView, id);
      if (qishuInput == null) {
        break missingId;
      }

      id = R.id.rcy_plan_dialog;
      RecyclerView rcyPlanDialog = ViewBindings.findChildViewById(rootView, id);
      if (rcyPlanDialog == null) {
        break missingId;
      }

      id = R.id.rl_plan_dialog_title;
      RelativeLayout rlPlanDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanDialogTitle == null) {
        break missingId;
      }

      id = R.id.sc_all;
      // The generic result is cast to the declared type on assignment. A view with id sc_all that
      // is not a Switch therefore throws ClassCastException rather than breaking out as missing.
      Switch scAll = ViewBindings.findChildViewById(rootView, id);
      if (scAll == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_50;
      TextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_bet;
      TextView tvPlanDialogBet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogBet == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_charge;
      TextView tvPlanDialogCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogCharge == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_name;
      TextView tvPlanDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogName == null) {
        break missingId;
      }

      // This is the last of the fifteen checks, so passing it means every earlier lookup found its
      // view.
      id = R.id.tv_plan_dialog_reset;
      TextView tvPlanDialogReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogReset == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. Many of them share the
      // TextView type, so a swap would compile yet bind the wrong views to fields.
      return new DialogAutoFollowBinding((LinearLayout) rootView, etPlanDialogMoney,
          ivPlanDialogClose, jia, jian, qishuInput, rcyPlanDialog, rlPlanDialogTitle, scAll, tv10,
          tv50, tvAll, tvPlanDialogBet, tvPlanDialogCharge, tvPlanDialogName, tvPlanDialogReset);
    }
    // id holds whichever of the fifteen lookups came back null. If qishu_input were absent, the
    // message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
