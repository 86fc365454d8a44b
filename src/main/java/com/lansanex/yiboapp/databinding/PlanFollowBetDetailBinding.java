/*
 * Binds the plan_follow_bet_detail layout, whose root is a LinearLayout, to thirteen typed fields:
 * a GridView, a nested LinearLayout, a RecyclerView, a TopTitleView and nine TextViews. Callers
 * get an instance only through inflate or bind, because the constructor is private. inflate builds
 * the view tree and delegates to bind. bind finds each child by ID in a fixed order and constructs
 * the binding only when every lookup has succeeded. Any absent child aborts with a
 * NullPointerException naming the first missing resource, so the layout must contain every ID
 * bound here.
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

public final class PlanFollowBetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public fields all hold views found beneath
   * it.
   */
  private final LinearLayout rootView;

  public final GridView gvPlanPrediction;

  public final LinearLayout llPlanPrediction;

  public final RecyclerView rcyDetailList;

  /**
   * Declared as the app's TopTitleView, so the view with ID topView in the layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  public final TopTitleView topView;

  public final TextView tvPlanAutoFollow;

  public final TextView tvPlanFollow;

  public final TextView tvPlanLongDragon;

  public final TextView tvPlanMode;

  public final TextView tvPlanName;

  public final TextView tvPlanPlayName;

  public final TextView tvPlanPlayNum;

  public final TextView tvPlanUnFollow;

  public final TextView tvPlanWinRate;

  private PlanFollowBetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPlanPrediction, @NonNull LinearLayout llPlanPrediction,
      @NonNull RecyclerView rcyDetailList, @NonNull TopTitleView topView,
      @NonNull TextView tvPlanAutoFollow, @NonNull TextView tvPlanFollow,
      @NonNull TextView tvPlanLongDragon, @NonNull TextView tvPlanMode, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanPlayName, @NonNull TextView tvPlanPlayNum,
      @NonNull TextView tvPlanUnFollow, @NonNull TextView tvPlanWinRate) {
    this.rootView = rootView;
    this.gvPlanPrediction = gvPlanPrediction;
    this.llPlanPrediction = llPlanPrediction;
    this.rcyDetailList = rcyDetailList;
    this.topView = topView;
    this.tvPlanAutoFollow = tvPlanAutoFollow;
    this.tvPlanFollow = tvPlanFollow;
    this.tvPlanLongDragon = tvPlanLongDragon;
    this.tvPlanMode = tvPlanMode;
    this.tvPlanName = tvPlanName;
    this.tvPlanPlayName = tvPlanPlayName;
    this.tvPlanPlayNum = tvPlanPlayNum;
    this.tvPlanUnFollow = tvPlanUnFollow;
    this.tvPlanWinRate = tvPlanWinRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFollowBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root's own layout attributes are not applied. Use the three-argument form when the view
    // will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFollowBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. Attaching, if requested, is a separate addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.plan_follow_bet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFollowBetDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from gv_plan_prediction to tv_plan_win_rate, and id is
    // overwritten before each one. If both tv_plan_mode and tv_plan_name were absent, the break
    // happens at tv_plan_mode, so only that ID reaches the exception.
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

      // The IDs here mix spellings, such as topView and tv_plan_autoFollow. Each R.id field is
      // generated from the layout, so it must match the layout's spelling exactly.
      id = R.id.topView;
      TopTitleView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_plan_autoFollow;
      TextView tvPlanAutoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAutoFollow == null) {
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

      // The unchecked cast requires the layout's root element to be a LinearLayout, matching the
      // type that getRoot returns.
      return new PlanFollowBetDetailBinding((LinearLayout) rootView, gvPlanPrediction, llPlanPrediction, rcyDetailList, topView, tvPlanAutoFollow, tvPlanFollow, tvPlanLongDragon, tvPlanMode, tvPlanName, tvPlanPlayName, tvPlanPlayNum, tvPlanUnFollow, tvPlanWinRate);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // com.lansanex.yiboapp:id/rcy_detail_list when that list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
