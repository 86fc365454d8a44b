/*
 * Turns the plan_followed_bet_detail layout into a typed holder for its LinearLayout root and
 * thirteen child views. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent themselves if asked, and then pass the tree to bind. bind looks up every required
 * child by id and only then builds the instance. Once built, the binding just holds references: it
 * keeps no other state and never re-checks the tree.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TopTitleView;

public final class PlanFollowedBetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPlanPrediction;

  @NonNull
  public final LinearLayout llPlanPrediction;

  @NonNull
  public final RecyclerView rcyDetailList;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvPlanDelFollow;

  @NonNull
  public final TextView tvPlanFollow;

  @NonNull
  public final TextView tvPlanLongDragon;

  @NonNull
  public final TextView tvPlanMode;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPlayName;

  @NonNull
  public final TextView tvPlanPlayNum;

  @NonNull
  public final TextView tvPlanUnFollow;

  @NonNull
  public final TextView tvPlanWinRate;

  /**
   * Private, so instances come only from bind, after every view passed here has been found
   * non-null.
   */
  private PlanFollowedBetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPlanPrediction, @NonNull LinearLayout llPlanPrediction,
      @NonNull RecyclerView rcyDetailList, @NonNull TopTitleView topView,
      @NonNull TextView tvPlanDelFollow, @NonNull TextView tvPlanFollow,
      @NonNull TextView tvPlanLongDragon, @NonNull TextView tvPlanMode,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanPlayName,
      @NonNull TextView tvPlanPlayNum, @NonNull TextView tvPlanUnFollow,
      @NonNull TextView tvPlanWinRate) {
    this.rootView = rootView;
    this.gvPlanPrediction = gvPlanPrediction;
    this.llPlanPrediction = llPlanPrediction;
    this.rcyDetailList = rcyDetailList;
    this.topView = topView;
    this.tvPlanDelFollow = tvPlanDelFollow;
    this.tvPlanFollow = tvPlanFollow;
    this.tvPlanLongDragon = tvPlanLongDragon;
    this.tvPlanMode = tvPlanMode;
    this.tvPlanName = tvPlanName;
    this.tvPlanPlayName = tvPlanPlayName;
    this.tvPlanPlayNum = tvPlanPlayNum;
    this.tvPlanUnFollow = tvPlanUnFollow;
    this.tvPlanWinRate = tvPlanWinRate;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and gets no layout params from a parent.
   */
  @NonNull
  public static PlanFollowedBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFollowedBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.plan_followed_bet_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFollowedBetDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so only the first missing
    // id is reported even if several are absent.
    missingId: {
      id = R.id.gv_plan_prediction;
      GridView gvPlanPrediction = ViewBindings.findChildViewById(rootView, id);
      if (gvPlanPrediction == null) {
        break missingId;
      }

      id = R.id.ll_plan_prediction;
      LinearLayout llPlanPrediction = ViewBindings.findChildViewById(rootView, id);
      if (llPlanPrediction == null) {
        break missingId;
      }

      id = R.id.rcy_detail_list;
      RecyclerView rcyDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rcyDetailList == null) {
        break missingId;
      }

      // The generic lookup result is assigned to TopTitleView, so a view with this id of another
      // class fails with ClassCastException rather than the missing-view error.
      id = R.id.topView;
      TopTitleView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_plan_delFollow;
      TextView tvPlanDelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDelFollow == null) {
        break missingId;
      }

      id = R.id.tv_plan_follow;
      TextView tvPlanFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFollow == null) {
        break missingId;
      }

      id = R.id.tv_plan_longDragon;
      TextView tvPlanLongDragon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLongDragon == null) {
        break missingId;
      }

      id = R.id.tv_plan_mode;
      TextView tvPlanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMode == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_playName;
      TextView tvPlanPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPlayName == null) {
        break missingId;
      }

      id = R.id.tv_plan_playNum;
      TextView tvPlanPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_plan_unFollow;
      TextView tvPlanUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanUnFollow == null) {
        break missingId;
      }

      id = R.id.tv_plan_win_rate;
      TextView tvPlanWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWinRate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the bound view is not a LinearLayout.
      return new PlanFollowedBetDetailBinding((LinearLayout) rootView, gvPlanPrediction,
          llPlanPrediction, rcyDetailList, topView, tvPlanDelFollow, tvPlanFollow,
          tvPlanLongDragon, tvPlanMode, tvPlanName, tvPlanPlayName, tvPlanPlayNum, tvPlanUnFollow,
          tvPlanWinRate);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as
    // package:type/entry; for example, if the first seven views are found and tv_plan_mode is
    // absent, the message ends in id/tv_plan_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
