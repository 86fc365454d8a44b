/*
 * Wraps the activity_lottery_bet_detail layout in a typed holder: inflate builds the view tree,
 * bind looks up each required child by resource id, and the private constructor stores the results
 * in final fields so callers reach views without repeated lookups. Both inflate overloads end in
 * bind, which either returns a fully populated instance or throws NullPointerException naming the
 * first id it could not find. The instance holds no other state, so it stays usable for as long as
 * the inflated tree is in use.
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

public final class ActivityLotteryBetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the view it receives;
   * getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; since bind reaches the
   * constructor only after every lookup returned non-null, none of them is null on a constructed
   * instance.
   */
  @NonNull
  public final TextView btnCheDan;

  @NonNull
  public final TextView btnKeepTouzhu;

  /**
   * The three line fields are held as plain View, so callers get only View methods such as
   * setVisibility unless they cast.
   */
  @NonNull
  public final View lineModle;

  @NonNull
  public final View lineMultiple;

  @NonNull
  public final View lineSingleAmount;

  /**
   * The ll fields are typed LinearLayout, so if the layout gave any of these ids a different view
   * class, the assignment of the lookup result in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llModle;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llSingleAmount;

  @NonNull
  public final LinearLayout llSingleBonus;

  @NonNull
  public final LinearLayout llTxtBetRate;

  @NonNull
  public final TextView txtBetNumber;

  @NonNull
  public final TextView txtBetRate;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtBuyMoney;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtGames;

  @NonNull
  public final TextView txtIssue;

  @NonNull
  public final TextView txtKickback;

  @NonNull
  public final TextView txtLotteryType;

  @NonNull
  public final TextView txtModle;

  @NonNull
  public final TextView txtMultiple;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtResultNum;

  @NonNull
  public final TextView txtSingleAmount;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTouzhu;

  @NonNull
  public final TextView txtWinBetNum;

  @NonNull
  public final TextView txtWinMoney;

  @NonNull
  public final TextView txtYingKui;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that end in it;
   * arguments arrive in the same order as the fields they fill.
   */
  private ActivityLotteryBetDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheDan,
      @NonNull TextView btnKeepTouzhu, @NonNull View lineModle, @NonNull View lineMultiple,
      @NonNull View lineSingleAmount, @NonNull LinearLayout llModle, @NonNull LinearLayout llMultiple,
      @NonNull LinearLayout llSingleAmount, @NonNull LinearLayout llSingleBonus,
      @NonNull LinearLayout llTxtBetRate, @NonNull TextView txtBetNumber,
      @NonNull TextView txtBetRate, @NonNull TextView txtBonus, @NonNull TextView txtBuyMoney,
      @NonNull TextView txtChooseType, @NonNull TextView txtGames, @NonNull TextView txtIssue,
      @NonNull TextView txtKickback, @NonNull TextView txtLotteryType, @NonNull TextView txtModle,
      @NonNull TextView txtMultiple, @NonNull TextView txtOrderId, @NonNull TextView txtResultNum,
      @NonNull TextView txtSingleAmount, @NonNull TextView txtStatus, @NonNull TextView txtTime,
      @NonNull TextView txtTouzhu, @NonNull TextView txtWinBetNum, @NonNull TextView txtWinMoney,
      @NonNull TextView txtYingKui) {
    this.rootView = rootView;
    this.btnCheDan = btnCheDan;
    this.btnKeepTouzhu = btnKeepTouzhu;
    this.lineModle = lineModle;
    this.lineMultiple = lineMultiple;
    this.lineSingleAmount = lineSingleAmount;
    this.llModle = llModle;
    this.llMultiple = llMultiple;
    this.llSingleAmount = llSingleAmount;
    this.llSingleBonus = llSingleBonus;
    this.llTxtBetRate = llTxtBetRate;
    this.txtBetNumber = txtBetNumber;
    this.txtBetRate = txtBetRate;
    this.txtBonus = txtBonus;
    this.txtBuyMoney = txtBuyMoney;
    this.txtChooseType = txtChooseType;
    this.txtGames = txtGames;
    this.txtIssue = txtIssue;
    this.txtKickback = txtKickback;
    this.txtLotteryType = txtLotteryType;
    this.txtModle = txtModle;
    this.txtMultiple = txtMultiple;
    this.txtOrderId = txtOrderId;
    this.txtResultNum = txtResultNum;
    this.txtSingleAmount = txtSingleAmount;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTouzhu = txtTouzhu;
    this.txtWinBetNum = txtWinBetNum;
    this.txtWinMoney = txtWinMoney;
    this.txtYingKui = txtYingKui;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers that need the concrete layout
   * type need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no parent-derived layout params and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityLotteryBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but false to LayoutInflater.inflate lets the parent generate the root's layout
   * params while leaving the attach step to this method; when attachToParent is true, parent must
   * be non-null or addView throws.
   */
  @NonNull
  public static ActivityLotteryBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lottery_bet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run only after inflation and any addView, so a missing id surfaces as bind's
    // exception after the views are created and, if requested, already added to parent.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order inside the labeled block; any null lookup jumps past the
   * return to the throw at the end.
   */
  @NonNull
  public static ActivityLotteryBetDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before every lookup, so after a break it still names the view that was
    // not found; e.g. if txtBonus is absent, the twelve lookups before it succeed and the message
    // ends with the resource name for R.id.txtBonus.
    missingId: {
      id = R.id.btnCheDan;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view carries the id.
      TextView btnCheDan = ViewBindings.findChildViewById(rootView, id);
      if (btnCheDan == null) {
        break missingId;
      }

      id = R.id.btnKeepTouzhu;
      TextView btnKeepTouzhu = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepTouzhu == null) {
        break missingId;
      }

      id = R.id.lineModle;
      View lineModle = ViewBindings.findChildViewById(rootView, id);
      if (lineModle == null) {
        break missingId;
      }

      id = R.id.lineMultiple;
      View lineMultiple = ViewBindings.findChildViewById(rootView, id);
      if (lineMultiple == null) {
        break missingId;
      }

      id = R.id.lineSingleAmount;
      View lineSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineSingleAmount == null) {
        break missingId;
      }

      id = R.id.llModle;
      LinearLayout llModle = ViewBindings.findChildViewById(rootView, id);
      if (llModle == null) {
        break missingId;
      }

      id = R.id.llMultiple;
      LinearLayout llMultiple = ViewBindings.findChildViewById(rootView, id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.llSingleAmount;
      LinearLayout llSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSingleAmount == null) {
        break missingId;
      }

      // This id and the next use underscore names in the layout while the fields use camel case,
      // so renaming either resource must keep these lookups in step.
      id = R.id.ll_single_bonus;
      LinearLayout llSingleBonus = ViewBindings.findChildViewById(rootView, id);
      if (llSingleBonus == null) {
        break missingId;
      }

      id = R.id.ll_txt_bet_rate;
      LinearLayout llTxtBetRate = ViewBindings.findChildViewById(rootView, id);
      if (llTxtBetRate == null) {
        break missingId;
      }

      id = R.id.txtBetNumber;
      TextView txtBetNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBetNumber == null) {
        break missingId;
      }

      id = R.id.txtBetRate;
      TextView txtBetRate = ViewBindings.findChildViewById(rootView, id);
      if (txtBetRate == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtBuyMoney;
      TextView txtBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyMoney == null) {
        break missingId;
      }

      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      id = R.id.txtGames;
      TextView txtGames = ViewBindings.findChildViewById(rootView, id);
      if (txtGames == null) {
        break missingId;
      }

      id = R.id.txtIssue;
      TextView txtIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtIssue == null) {
        break missingId;
      }

      id = R.id.txtKickback;
      TextView txtKickback = ViewBindings.findChildViewById(rootView, id);
      if (txtKickback == null) {
        break missingId;
      }

      id = R.id.txtLotteryType;
      TextView txtLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryType == null) {
        break missingId;
      }

      id = R.id.txtModle;
      TextView txtModle = ViewBindings.findChildViewById(rootView, id);
      if (txtModle == null) {
        break missingId;
      }

      id = R.id.txtMultiple;
      TextView txtMultiple = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiple == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtResultNum;
      TextView txtResultNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResultNum == null) {
        break missingId;
      }

      id = R.id.txtSingleAmount;
      TextView txtSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleAmount == null) {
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

      id = R.id.txtTouzhu;
      TextView txtTouzhu = ViewBindings.findChildViewById(rootView, id);
      if (txtTouzhu == null) {
        break missingId;
      }

      id = R.id.txtWinBetNum;
      TextView txtWinBetNum = ViewBindings.findChildViewById(rootView, id);
      if (txtWinBetNum == null) {
        break missingId;
      }

      id = R.id.txtWinMoney;
      TextView txtWinMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtWinMoney == null) {
        break missingId;
      }

      id = R.id.txtYingKui;
      TextView txtYingKui = ViewBindings.findChildViewById(rootView, id);
      if (txtYingKui == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityLotteryBetDetailBinding((LinearLayout) rootView, btnCheDan, btnKeepTouzhu,
          lineModle, lineMultiple, lineSingleAmount, llModle, llMultiple, llSingleAmount,
          llSingleBonus, llTxtBetRate, txtBetNumber, txtBetRate, txtBonus, txtBuyMoney, txtChooseType,
          txtGames, txtIssue, txtKickback, txtLotteryType, txtModle, txtMultiple, txtOrderId,
          txtResultNum, txtSingleAmount, txtStatus, txtTime, txtTouzhu, txtWinBetNum, txtWinMoney,
          txtYingKui);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
