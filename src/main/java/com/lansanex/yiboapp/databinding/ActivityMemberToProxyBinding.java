/*
 * Binds the activity_member_to_proxy layout, whose root is a ScrollView, to one final field per
 * required view. The inflate overloads load the layout unattached and pass the root to bind. bind
 * looks up 25 child views in a fixed order and stops with a NullPointerException naming the first
 * id it cannot find; otherwise it hands them all to the private constructor. Field names follow
 * the layout ids, camel-cased where the id uses underscores.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.SkinRightTextView;
import com.lansanex.yiboapp.R;

public final class ActivityMemberToProxyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * line1 to line6 are held as plain View, yet bind still requires all six to be present in the
   * layout.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * The nine ll fields are LinearLayout containers; each must exist and be a LinearLayout, or bind
   * fails on the lookup or the assignment.
   */
  @NonNull
  public final LinearLayout llChessRebate;

  @NonNull
  public final LinearLayout llESportRebate;

  @NonNull
  public final LinearLayout llEgameRebate;

  @NonNull
  public final LinearLayout llFishingRebate;

  @NonNull
  public final LinearLayout llLottery;

  @NonNull
  public final LinearLayout llLotteryRebate;

  @NonNull
  public final LinearLayout llRealRebate;

  @NonNull
  public final LinearLayout llSBRebate;

  @NonNull
  public final LinearLayout llSportsRebate;

  @NonNull
  public final TextView tvUserAccount;

  /**
   * The eight txt fields use SkinRightTextView; a view under one of these ids declared as another
   * class fails when bind assigns it here.
   */
  @NonNull
  public final SkinRightTextView txtChessRebate;

  @NonNull
  public final SkinRightTextView txtESportRebate;

  @NonNull
  public final SkinRightTextView txtEgameRebate;

  @NonNull
  public final SkinRightTextView txtFishingRebate;

  @NonNull
  public final SkinRightTextView txtLotteryReate;

  @NonNull
  public final SkinRightTextView txtRealRebate;

  @NonNull
  public final SkinRightTextView txtSBRebate;

  @NonNull
  public final SkinRightTextView txtSportsRebate;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed to hold a found
   * view.
   */
  private ActivityMemberToProxyBinding(@NonNull ScrollView rootView, @NonNull TextView btnConfirm,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull LinearLayout llChessRebate,
      @NonNull LinearLayout llESportRebate, @NonNull LinearLayout llEgameRebate,
      @NonNull LinearLayout llFishingRebate, @NonNull LinearLayout llLottery,
      @NonNull LinearLayout llLotteryRebate, @NonNull LinearLayout llRealRebate,
      @NonNull LinearLayout llSBRebate, @NonNull LinearLayout llSportsRebate,
      @NonNull TextView tvUserAccount, @NonNull SkinRightTextView txtChessRebate,
      @NonNull SkinRightTextView txtESportRebate, @NonNull SkinRightTextView txtEgameRebate,
      @NonNull SkinRightTextView txtFishingRebate, @NonNull SkinRightTextView txtLotteryReate,
      @NonNull SkinRightTextView txtRealRebate, @NonNull SkinRightTextView txtSBRebate,
      @NonNull SkinRightTextView txtSportsRebate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llChessRebate = llChessRebate;
    this.llESportRebate = llESportRebate;
    this.llEgameRebate = llEgameRebate;
    this.llFishingRebate = llFishingRebate;
    this.llLottery = llLottery;
    this.llLotteryRebate = llLotteryRebate;
    this.llRealRebate = llRealRebate;
    this.llSBRebate = llSBRebate;
    this.llSportsRebate = llSportsRebate;
    this.tvUserAccount = tvUserAccount;
    this.txtChessRebate = txtChessRebate;
    this.txtESportRebate = txtESportRebate;
    this.txtEgameRebate = txtEgameRebate;
    this.txtFishingRebate = txtFishingRebate;
    this.txtLotteryReate = txtLotteryReate;
    this.txtRealRebate = txtRealRebate;
    this.txtSBRebate = txtSBRebate;
    this.txtSportsRebate = txtSportsRebate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberToProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberToProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so root is the layout root itself; a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_member_to_proxy, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly and
      // a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberToProxyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still holds the missing
    // view's id. The order decides what is reported: if line3 and txtSBRebate were both absent,
    // the search stops at line3 and the message names line3 only.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.llChessRebate;
      LinearLayout llChessRebate = ViewBindings.findChildViewById(rootView, id);
      if (llChessRebate == null) {
        break missingId;
      }

      id = R.id.llESportRebate;
      LinearLayout llESportRebate = ViewBindings.findChildViewById(rootView, id);
      if (llESportRebate == null) {
        break missingId;
      }

      id = R.id.llEgameRebate;
      LinearLayout llEgameRebate = ViewBindings.findChildViewById(rootView, id);
      if (llEgameRebate == null) {
        break missingId;
      }

      id = R.id.llFishingRebate;
      LinearLayout llFishingRebate = ViewBindings.findChildViewById(rootView, id);
      if (llFishingRebate == null) {
        break missingId;
      }

      // The layout id is ll_lottery while the field is llLottery; search the layout for the
      // underscored id when tracing this view.
      id = R.id.ll_lottery;
      LinearLayout llLottery = ViewBindings.findChildViewById(rootView, id);
      if (llLottery == null) {
        break missingId;
      }

      id = R.id.llLotteryRebate;
      LinearLayout llLotteryRebate = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryRebate == null) {
        break missingId;
      }

      id = R.id.llRealRebate;
      LinearLayout llRealRebate = ViewBindings.findChildViewById(rootView, id);
      if (llRealRebate == null) {
        break missingId;
      }

      id = R.id.llSBRebate;
      LinearLayout llSBRebate = ViewBindings.findChildViewById(rootView, id);
      if (llSBRebate == null) {
        break missingId;
      }

      id = R.id.llSportsRebate;
      LinearLayout llSportsRebate = ViewBindings.findChildViewById(rootView, id);
      if (llSportsRebate == null) {
        break missingId;
      }

      // Same naming rule: the field tvUserAccount maps to the layout id tv_user_account.
      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.txtChessRebate;
      SkinRightTextView txtChessRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtChessRebate == null) {
        break missingId;
      }

      id = R.id.txtESportRebate;
      SkinRightTextView txtESportRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtESportRebate == null) {
        break missingId;
      }

      id = R.id.txtEgameRebate;
      SkinRightTextView txtEgameRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtEgameRebate == null) {
        break missingId;
      }

      id = R.id.txtFishingRebate;
      SkinRightTextView txtFishingRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtFishingRebate == null) {
        break missingId;
      }

      id = R.id.txtLotteryReate;
      SkinRightTextView txtLotteryReate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryReate == null) {
        break missingId;
      }

      id = R.id.txtRealRebate;
      SkinRightTextView txtRealRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtRealRebate == null) {
        break missingId;
      }

      id = R.id.txtSBRebate;
      SkinRightTextView txtSBRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtSBRebate == null) {
        break missingId;
      }

      id = R.id.txtSportsRebate;
      SkinRightTextView txtSportsRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtSportsRebate == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all 25 lookups succeed, so a root of another type
      // fails with ClassCastException at this point rather than earlier.
      return new ActivityMemberToProxyBinding((ScrollView) rootView, btnConfirm, line1, line2, line3,
          line4, line5, line6, llChessRebate, llESportRebate, llEgameRebate, llFishingRebate,
          llLottery, llLotteryRebate, llRealRebate, llSBRebate, llSportsRebate, tvUserAccount,
          txtChessRebate, txtESportRebate, txtEgameRebate, txtFishingRebate, txtLotteryReate,
          txtRealRebate, txtSBRebate, txtSportsRebate);
    }
    // getResourceName yields the full name of the id, of the form package:id/line3, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
