/*
 * Gives typed, non-null access to the 26 child views of the withdraw screen layout and to its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or hand an already inflated tree to bind directly. bind looks up
 * every view by id in a fixed order and only then runs the private constructor, so a built
 * instance never holds a null field. A layout that lacks any of the ids makes bind throw instead
 * of returning a partly filled object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityMineWithdrawBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned by getRoot. Its type is RelativeLayout
   * because bind casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned exactly once in the constructor, from a lookup that bind
   * has already checked against null, so callers can use them without null checks for the lifetime
   * of the binding.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View dividerExchangeRate;

  @NonNull
  public final View dividerUSDTAmount;

  @NonNull
  public final EditText editPsw;

  @NonNull
  public final EditText editWithdrawNum;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final LinearLayout llShouxufei;

  @NonNull
  public final RelativeLayout relativeExchangeRate;

  @NonNull
  public final RelativeLayout relativeUSDTAmount;

  @NonNull
  public final RelativeLayout rlCardNo;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final TextView tagCardNo;

  @NonNull
  public final TextView textExchangeRate;

  @NonNull
  public final TextView textUSDTAmount;

  @NonNull
  public final TextView tvCishu;

  @NonNull
  public final TextView tvShouxufei;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtFreeTime;

  @NonNull
  public final TextView txtWithdrawConfig;

  @NonNull
  public final TextView txtWithdrawTips;

  @NonNull
  public final TextView viewAccontReport;

  @NonNull
  public final ScrollView withdrawScrollView;

  /**
   * Private so that bind is the only way to build an instance. It stores the arguments as given
   * and does no checking of its own, relying on bind to have rejected nulls.
   */
  private ActivityMineWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull TextView btnConfirm, @NonNull View dividerExchangeRate,
      @NonNull View dividerUSDTAmount, @NonNull EditText editPsw, @NonNull EditText editWithdrawNum,
      @NonNull ImageView imageHeader, @NonNull ConstraintLayout layoutMore,
      @NonNull LinearLayout llShouxufei, @NonNull RelativeLayout relativeExchangeRate,
      @NonNull RelativeLayout relativeUSDTAmount, @NonNull RelativeLayout rlCardNo,
      @NonNull RelativeLayout rlCardType, @NonNull TextView tagCardNo,
      @NonNull TextView textExchangeRate, @NonNull TextView textUSDTAmount, @NonNull TextView tvCishu,
      @NonNull TextView tvShouxufei, @NonNull TextView txtBalance, @NonNull TextView txtCardNo,
      @NonNull TextView txtCardType, @NonNull TextView txtFreeTime,
      @NonNull TextView txtWithdrawConfig, @NonNull TextView txtWithdrawTips,
      @NonNull TextView viewAccontReport, @NonNull ScrollView withdrawScrollView) {
    this.rootView = rootView;
    this.account = account;
    this.btnConfirm = btnConfirm;
    this.dividerExchangeRate = dividerExchangeRate;
    this.dividerUSDTAmount = dividerUSDTAmount;
    this.editPsw = editPsw;
    this.editWithdrawNum = editWithdrawNum;
    this.imageHeader = imageHeader;
    this.layoutMore = layoutMore;
    this.llShouxufei = llShouxufei;
    this.relativeExchangeRate = relativeExchangeRate;
    this.relativeUSDTAmount = relativeUSDTAmount;
    this.rlCardNo = rlCardNo;
    this.rlCardType = rlCardType;
    this.tagCardNo = tagCardNo;
    this.textExchangeRate = textExchangeRate;
    this.textUSDTAmount = textUSDTAmount;
    this.tvCishu = tvCishu;
    this.tvShouxufei = tvShouxufei;
    this.txtBalance = txtBalance;
    this.txtCardNo = txtCardNo;
    this.txtCardType = txtCardType;
    this.txtFreeTime = txtFreeTime;
    this.txtWithdrawConfig = txtWithdrawConfig;
    this.txtWithdrawTips = txtWithdrawTips;
    this.viewAccontReport = viewAccontReport;
    this.withdrawScrollView = withdrawScrollView;
  }

  /**
   * Returns the root that bind received, narrowed to RelativeLayout; repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout_ attributes are not
   * resolved against any container, and the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityMineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, then optionally attaches it and binds it. If
   * attachToParent is true, parent must be non-null because it is dereferenced directly.
   */
  @NonNull
  public static ActivityMineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets parent supply layout params for the root while
    // keeping the inflater from adding it. The explicit addView below does the attaching, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_mine_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id still ends up attached to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. Each id is searched among the descendants of rootView
   * in declaration order, and the search stops at the first id not found. rootView must itself be
   * a RelativeLayout, or the final cast fails after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMineWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves the labelled block with id still set to the id that was just
    // tried, and only that path reaches the throw below. A full pass returns from inside the
    // block.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dividerExchangeRate;
      View dividerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (dividerExchangeRate == null) {
        break missingId;
      }

      id = R.id.dividerUSDTAmount;
      View dividerUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerUSDTAmount == null) {
        break missingId;
      }

      id = R.id.editPsw;
      EditText editPsw = ViewBindings.findChildViewById(rootView, id);
      if (editPsw == null) {
        break missingId;
      }

      id = R.id.editWithdrawNum;
      EditText editWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawNum == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.ll_shouxufei;
      LinearLayout llShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (llShouxufei == null) {
        break missingId;
      }

      id = R.id.relativeExchangeRate;
      RelativeLayout relativeExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (relativeExchangeRate == null) {
        break missingId;
      }

      id = R.id.relativeUSDTAmount;
      RelativeLayout relativeUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (relativeUSDTAmount == null) {
        break missingId;
      }

      id = R.id.rlCardNo;
      RelativeLayout rlCardNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardNo == null) {
        break missingId;
      }

      id = R.id.rlCardType;
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.tagCardNo;
      TextView tagCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tagCardNo == null) {
        break missingId;
      }

      id = R.id.textExchangeRate;
      TextView textExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (textExchangeRate == null) {
        break missingId;
      }

      id = R.id.textUSDTAmount;
      TextView textUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (textUSDTAmount == null) {
        break missingId;
      }

      id = R.id.tv_cishu;
      TextView tvCishu = ViewBindings.findChildViewById(rootView, id);
      if (tvCishu == null) {
        break missingId;
      }

      id = R.id.tv_shouxufei;
      TextView tvShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvShouxufei == null) {
        break missingId;
      }

      // Worked case: if only txtBalance is absent, the 18 lookups before it succeed, this one
      // returns null, id stays R.id.txtBalance, and the remaining seven ids are never searched.
      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCardType;
      TextView txtCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txtFreeTime;
      TextView txtFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTime == null) {
        break missingId;
      }

      id = R.id.txtWithdrawConfig;
      TextView txtWithdrawConfig = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawConfig == null) {
        break missingId;
      }

      id = R.id.txtWithdrawTips;
      TextView txtWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawTips == null) {
        break missingId;
      }

      id = R.id.view_accont_report;
      TextView viewAccontReport = ViewBindings.findChildViewById(rootView, id);
      if (viewAccontReport == null) {
        break missingId;
      }

      id = R.id.withdraw_scroll_view;
      ScrollView withdrawScrollView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawScrollView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views. The cast to RelativeLayout
      // throws ClassCastException if rootView is some other type.
      return new ActivityMineWithdrawBinding((RelativeLayout) rootView, account, btnConfirm,
          dividerExchangeRate, dividerUSDTAmount, editPsw, editWithdrawNum, imageHeader, layoutMore,
          llShouxufei, relativeExchangeRate, relativeUSDTAmount, rlCardNo, rlCardType, tagCardNo,
          textExchangeRate, textUSDTAmount, tvCishu, tvShouxufei, txtBalance, txtCardNo,
          txtCardType, txtFreeTime, txtWithdrawConfig, txtWithdrawTips, viewAccontReport,
          withdrawScrollView);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. getResourceName turns the failing id into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than as a null field, and the
    // message names the first absent id; in the worked case above it ends with id/txtBalance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
