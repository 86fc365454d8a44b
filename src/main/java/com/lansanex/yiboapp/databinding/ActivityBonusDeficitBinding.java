/*
 * Wraps the activity_bonus_deficit layout, whose root is a ScrollView, in a binding with fifteen
 * non-null view fields: four LinearLayouts, ten TextViews and one RecyclerView. inflate builds the
 * tree without letting the inflater attach it, optionally adds it to a parent by hand, and passes
 * the root to bind. bind is the single place that resolves ids, in a fixed order. It either
 * constructs the binding or throws, naming the first id with no matching view under the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Only bind creates instances. Each is a set of references, so it keeps the views reachable for as
 * long as it is held.
 */
public final class ActivityBonusDeficitBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the layout root; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the view bind found under the id of the matching snake_case name, e.g.
   * act_bonus_deficit_bonus_info gives actBonusDeficitBonusInfo.
   */
  @NonNull
  public final LinearLayout actBonusDeficitBonusInfo;

  @NonNull
  public final TextView actBonusDeficitBonusLevel;

  @NonNull
  public final TextView actBonusDeficitBonusRatio;

  @NonNull
  public final TextView actBonusDeficitBonusReward;

  @NonNull
  public final LinearLayout actBonusDeficitBonusTitle;

  @NonNull
  public final TextView actBonusDeficitBonusYestodayBet;

  @NonNull
  public final LinearLayout actBonusDeficitDeficitInfo;

  @NonNull
  public final TextView actBonusDeficitDeficitLoss;

  @NonNull
  public final TextView actBonusDeficitDeficitReward;

  @NonNull
  public final LinearLayout actBonusDeficitDeficitTitle;

  @NonNull
  public final RecyclerView actBonusDeficitRc;

  @NonNull
  public final TextView actBonusDeficitReceive;

  @NonNull
  public final TextView actBonusDeficitRecord;

  @NonNull
  public final TextView actBonusDeficitRemark;

  @NonNull
  public final TextView tvAddContent;

  /**
   * Parameters arrive in the order bind looks them up. Ten are TextViews, so a reordering mistake
   * would compile and wire the wrong views.
   */
  private ActivityBonusDeficitBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actBonusDeficitBonusInfo, @NonNull TextView actBonusDeficitBonusLevel,
      @NonNull TextView actBonusDeficitBonusRatio, @NonNull TextView actBonusDeficitBonusReward,
      @NonNull LinearLayout actBonusDeficitBonusTitle,
      @NonNull TextView actBonusDeficitBonusYestodayBet,
      @NonNull LinearLayout actBonusDeficitDeficitInfo, @NonNull TextView actBonusDeficitDeficitLoss,
      @NonNull TextView actBonusDeficitDeficitReward,
      @NonNull LinearLayout actBonusDeficitDeficitTitle, @NonNull RecyclerView actBonusDeficitRc,
      @NonNull TextView actBonusDeficitReceive, @NonNull TextView actBonusDeficitRecord,
      @NonNull TextView actBonusDeficitRemark, @NonNull TextView tvAddContent) {
    this.rootView = rootView;
    this.actBonusDeficitBonusInfo = actBonusDeficitBonusInfo;
    this.actBonusDeficitBonusLevel = actBonusDeficitBonusLevel;
    this.actBonusDeficitBonusRatio = actBonusDeficitBonusRatio;
    this.actBonusDeficitBonusReward = actBonusDeficitBonusReward;
    this.actBonusDeficitBonusTitle = actBonusDeficitBonusTitle;
    this.actBonusDeficitBonusYestodayBet = actBonusDeficitBonusYestodayBet;
    this.actBonusDeficitDeficitInfo = actBonusDeficitDeficitInfo;
    this.actBonusDeficitDeficitLoss = actBonusDeficitDeficitLoss;
    this.actBonusDeficitDeficitReward = actBonusDeficitDeficitReward;
    this.actBonusDeficitDeficitTitle = actBonusDeficitDeficitTitle;
    this.actBonusDeficitRc = actBonusDeficitRc;
    this.actBonusDeficitReceive = actBonusDeficitReceive;
    this.actBonusDeficitRecord = actBonusDeficitRecord;
    this.actBonusDeficitRemark = actBonusDeficitRemark;
    this.tvAddContent = tvAddContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView for callers.
    return rootView;
  }

  @NonNull
  public static ActivityBonusDeficitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, because the inflater has
    // no parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDeficitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_bonus_deficit, parent, false);
    // Requires a non-null parent when attachToParent is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDeficitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and carries id, still set to the failed
    // lookup, to the error code below.
    missingId: {
      id = R.id.act_bonus_deficit_bonus_info;
      // findChildViewById searches only the views below rootView, so an id on the root itself
      // would not be found. A null result aborts the remaining lookups.
      LinearLayout actBonusDeficitBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitBonusInfo == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_bonus_level;
      TextView actBonusDeficitBonusLevel = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitBonusLevel == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_bonus_ratio;
      TextView actBonusDeficitBonusRatio = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitBonusRatio == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_bonus_reward;
      TextView actBonusDeficitBonusReward = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitBonusReward == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_bonus_title;
      LinearLayout actBonusDeficitBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitBonusTitle == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_bonus_yestoday_bet;
      TextView actBonusDeficitBonusYestodayBet = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitBonusYestodayBet == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_deficit_info;
      LinearLayout actBonusDeficitDeficitInfo = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitDeficitInfo == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_deficit_loss;
      TextView actBonusDeficitDeficitLoss = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitDeficitLoss == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_deficit_reward;
      TextView actBonusDeficitDeficitReward = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitDeficitReward == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_deficit_title;
      LinearLayout actBonusDeficitDeficitTitle = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitDeficitTitle == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_rc;
      RecyclerView actBonusDeficitRc = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitRc == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_receive;
      TextView actBonusDeficitReceive = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitReceive == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_record;
      TextView actBonusDeficitRecord = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitRecord == null) {
        break missingId;
      }

      id = R.id.act_bonus_deficit_remark;
      TextView actBonusDeficitRemark = ViewBindings.findChildViewById(rootView, id);
      if (actBonusDeficitRemark == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityBonusDeficitBinding((ScrollView) rootView, actBonusDeficitBonusInfo,
          actBonusDeficitBonusLevel, actBonusDeficitBonusRatio, actBonusDeficitBonusReward,
          actBonusDeficitBonusTitle, actBonusDeficitBonusYestodayBet, actBonusDeficitDeficitInfo,
          actBonusDeficitDeficitLoss, actBonusDeficitDeficitReward, actBonusDeficitDeficitTitle,
          actBonusDeficitRc, actBonusDeficitReceive, actBonusDeficitRecord, actBonusDeficitRemark,
          tvAddContent);
    }
    // Example: if tvAddContent, the last lookup, is missing, the fourteen views already found are
    // discarded and id is R.id.tv_add_content. The message then carries that resource's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name appended, so the report names the
    // missing id rather than a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
