/*
 * Binds the activity_user_list_detail layout: a FrameLayout root with twenty-nine required
 * descendants, namely six plain Views, nine LinearLayouts and fourteen TextViews. Each view is
 * exposed as a final public field. inflate builds the tree, and bind resolves every id in the same
 * order as the fields. If any id is absent, bind stops at that id and throws a
 * NullPointerException carrying its resource name. Once built, the fields never change and the
 * instance does not track later edits to the layout.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityUserListDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * line1 to line6 are typed only as View, so any widget placed under those ids passes bind. Only
   * the presence of the id is checked, not the class.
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
   * The nine ll* fields must resolve to LinearLayout or a subclass. findChildViewById returns an
   * unchecked generic, so a different widget under one of these ids throws ClassCastException at
   * the assignment in bind, not a NullPointerException.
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
  public final LinearLayout llLotteryRebate;

  @NonNull
  public final LinearLayout llRealRebate;

  @NonNull
  public final LinearLayout llSBRebate;

  @NonNull
  public final LinearLayout llSportsRebate;

  @NonNull
  public final LinearLayout llSubUserName;

  /**
   * Fourteen TextView fields follow, with the same ClassCastException rule for other widget types.
   * The names are kept as they appear, including txtLotteryReate, and each matches the id looked
   * up in bind.
   */
  @NonNull
  public final TextView txtCanUserMoney;

  @NonNull
  public final TextView txtChessRebate;

  @NonNull
  public final TextView txtESportRebate;

  @NonNull
  public final TextView txtEgameRebate;

  @NonNull
  public final TextView txtFishingRebate;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtLastTime;

  @NonNull
  public final TextView txtLotteryReate;

  @NonNull
  public final TextView txtRealRebate;

  @NonNull
  public final TextView txtRegisterTime;

  @NonNull
  public final TextView txtSBRebate;

  @NonNull
  public final TextView txtSportsRebate;

  @NonNull
  public final TextView txtSubUserName;

  @NonNull
  public final TextView txtUserName;

  private ActivityUserListDetailBinding(@NonNull FrameLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull LinearLayout llChessRebate,
      @NonNull LinearLayout llESportRebate, @NonNull LinearLayout llEgameRebate,
      @NonNull LinearLayout llFishingRebate, @NonNull LinearLayout llLotteryRebate,
      @NonNull LinearLayout llRealRebate, @NonNull LinearLayout llSBRebate,
      @NonNull LinearLayout llSportsRebate, @NonNull LinearLayout llSubUserName,
      @NonNull TextView txtCanUserMoney, @NonNull TextView txtChessRebate,
      @NonNull TextView txtESportRebate, @NonNull TextView txtEgameRebate,
      @NonNull TextView txtFishingRebate, @NonNull TextView txtGrade, @NonNull TextView txtLastTime,
      @NonNull TextView txtLotteryReate, @NonNull TextView txtRealRebate,
      @NonNull TextView txtRegisterTime, @NonNull TextView txtSBRebate,
      @NonNull TextView txtSportsRebate, @NonNull TextView txtSubUserName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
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
    this.llLotteryRebate = llLotteryRebate;
    this.llRealRebate = llRealRebate;
    this.llSBRebate = llSBRebate;
    this.llSportsRebate = llSportsRebate;
    this.llSubUserName = llSubUserName;
    this.txtCanUserMoney = txtCanUserMoney;
    this.txtChessRebate = txtChessRebate;
    this.txtESportRebate = txtESportRebate;
    this.txtEgameRebate = txtEgameRebate;
    this.txtFishingRebate = txtFishingRebate;
    this.txtGrade = txtGrade;
    this.txtLastTime = txtLastTime;
    this.txtLotteryReate = txtLotteryReate;
    this.txtRealRebate = txtRealRebate;
    this.txtRegisterTime = txtRegisterTime;
    this.txtSBRebate = txtSBRebate;
    this.txtSportsRebate = txtSportsRebate;
    this.txtSubUserName = txtSubUserName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root its layout params without attaching
    // it. When attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for. A break therefore leaves it pointing at
    // the first missing view. If line3 and txtGrade are both absent, the check for line3 runs
    // earlier, so only line3 is reported.
    missingId: {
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

      // The ll* containers are looked up only after all six line views were found. A layout
      // lacking line1 never reaches these lookups.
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

      // This id is written ll_lottery_rebate while the field is llLotteryRebate. A missing view is
      // reported under the snake_case resource name, which matters when searching the layout for
      // it.
      id = R.id.ll_lottery_rebate;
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

      id = R.id.llSubUserName;
      LinearLayout llSubUserName = ViewBindings.findChildViewById(rootView, id);
      if (llSubUserName == null) {
        break missingId;
      }

      // The text fields are resolved last, so a missing text field surfaces only after all lines
      // and containers were found.
      id = R.id.txtCanUserMoney;
      TextView txtCanUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtCanUserMoney == null) {
        break missingId;
      }

      id = R.id.txtChessRebate;
      TextView txtChessRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtChessRebate == null) {
        break missingId;
      }

      id = R.id.txtESportRebate;
      TextView txtESportRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtESportRebate == null) {
        break missingId;
      }

      id = R.id.txtEgameRebate;
      TextView txtEgameRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtEgameRebate == null) {
        break missingId;
      }

      id = R.id.txtFishingRebate;
      TextView txtFishingRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtFishingRebate == null) {
        break missingId;
      }

      id = R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txtLastTime;
      TextView txtLastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastTime == null) {
        break missingId;
      }

      id = R.id.txtLotteryReate;
      TextView txtLotteryReate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryReate == null) {
        break missingId;
      }

      id = R.id.txtRealRebate;
      TextView txtRealRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtRealRebate == null) {
        break missingId;
      }

      id = R.id.txtRegisterTime;
      TextView txtRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTime == null) {
        break missingId;
      }

      id = R.id.txtSBRebate;
      TextView txtSBRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtSBRebate == null) {
        break missingId;
      }

      id = R.id.txtSportsRebate;
      TextView txtSportsRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtSportsRebate == null) {
        break missingId;
      }

      id = R.id.txtSubUserName;
      TextView txtSubUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUserName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reaching this line means all 29 lookups returned non-null. The cast also requires the root
      // to be a FrameLayout; any other root type throws ClassCastException.
      return new ActivityUserListDetailBinding((FrameLayout) rootView, line1, line2, line3, line4,
          line5, line6, llChessRebate, llESportRebate, llEgameRebate, llFishingRebate,
          llLotteryRebate, llRealRebate, llSBRebate, llSportsRebate, llSubUserName, txtCanUserMoney,
          txtChessRebate, txtESportRebate, txtEgameRebate, txtFishingRebate, txtGrade, txtLastTime,
          txtLotteryReate, txtRealRebate, txtRegisterTime, txtSBRebate, txtSportsRebate,
          txtSubUserName, txtUserName);
    }
    // A missing llFishingRebate, for example, yields a message ending in id/llFishingRebate,
    // because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
