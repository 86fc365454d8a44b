/*
 * Binds the dialog_plan_follow layout. inflate turns the layout into a view tree and hands the
 * root to bind. bind finds nine required children, among them an EditText, a RecyclerView and a
 * RelativeLayout container, and passes them with the LinearLayout root to the private constructor.
 * Each widget is then reachable as a final field. A missing child stops bind with an exception
 * that names the first absent id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogPlanFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlanDialogMoney;

  @NonNull
  public final ImageView ivPlanDialogClose;

  /**
   * bind only finds this RecyclerView; nothing here sets an adapter or other state on it.
   */
  @NonNull
  public final RecyclerView rcyPlanDialog;

  /**
   * A container is bound like any leaf view; the binding keeps no link between it and the views it
   * may hold.
   */
  @NonNull
  public final RelativeLayout rlPlanDialogTitle;

  @NonNull
  public final TextView tvPlanDialogBet;

  @NonNull
  public final TextView tvPlanDialogCharge;

  /**
   * Another binding declares a field of the same name for the same id, tv_plan_dialog_name; each
   * one searches only below its own root, so they do not clash.
   */
  @NonNull
  public final TextView tvPlanDialogName;

  @NonNull
  public final TextView tvPlanDialogReset;

  @NonNull
  public final TextView tvPlanDialogZhushu;

  /**
   * Takes nine child views plus the root; only bind calls it, after every lookup has succeeded.
   */
  private DialogPlanFollowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlanDialogMoney, @NonNull ImageView ivPlanDialogClose,
      @NonNull RecyclerView rcyPlanDialog, @NonNull RelativeLayout rlPlanDialogTitle,
      @NonNull TextView tvPlanDialogBet, @NonNull TextView tvPlanDialogCharge,
      @NonNull TextView tvPlanDialogName, @NonNull TextView tvPlanDialogReset,
      @NonNull TextView tvPlanDialogZhushu) {
    this.rootView = rootView;
    this.etPlanDialogMoney = etPlanDialogMoney;
    this.ivPlanDialogClose = ivPlanDialogClose;
    this.rcyPlanDialog = rcyPlanDialog;
    this.rlPlanDialogTitle = rlPlanDialogTitle;
    this.tvPlanDialogBet = tvPlanDialogBet;
    this.tvPlanDialogCharge = tvPlanDialogCharge;
    this.tvPlanDialogName = tvPlanDialogName;
    this.tvPlanDialogReset = tvPlanDialogReset;
    this.tvPlanDialogZhushu = tvPlanDialogZhushu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_plan_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so on failure the root stays in parent while the exception
    // propagates.
    return bind(root);
  }

  @NonNull
  public static DialogPlanFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups go in the order shown; for example, if both rcy_plan_dialog and tv_plan_dialog_bet
    // are missing, the message names rcy_plan_dialog.
    missingId: {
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

      id = R.id.tv_plan_dialog_reset;
      TextView tvPlanDialogReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogReset == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_zhushu;
      TextView tvPlanDialogZhushu = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogZhushu == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast also requires a LinearLayout root.
      return new DialogPlanFollowBinding((LinearLayout) rootView, etPlanDialogMoney,
          ivPlanDialogClose, rcyPlanDialog, rlPlanDialogTitle, tvPlanDialogBet, tvPlanDialogCharge,
          tvPlanDialogName, tvPlanDialogReset, tvPlanDialogZhushu);
    }
    // getResourceName maps the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
