/*
 * Binds activity_main, whose root is a FrameLayout: inflate builds the tree, bind resolves ten
 * required children, and the private constructor keeps them in final fields. One child, title, is
 * exposed not as a view but as a nested TopTitleBinding built from that view, so callers reach its
 * contents through the title field. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.SkinTextView;
import com.lansanex.yiboapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imageFunc;

  @NonNull
  public final ImageView ivTipsBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SkinTextView tabActivity;

  @NonNull
  public final SkinTextView tabGamesHall;

  @NonNull
  public final SkinTextView tabLotteryResult;

  @NonNull
  public final SkinTextView tabVipCenter;

  /**
   * Holds the binding for the included title layout; the raw title view found in bind is not
   * stored as a field of its own.
   */
  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final TextView tvVipCenterEdge;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull ImageView imageFunc, @NonNull ImageView ivTipsBg, @NonNull LinearLayout llBottom,
      @NonNull SkinTextView tabActivity, @NonNull SkinTextView tabGamesHall,
      @NonNull SkinTextView tabLotteryResult, @NonNull SkinTextView tabVipCenter,
      @NonNull TopTitleBinding title, @NonNull TextView tvVipCenterEdge) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.imageFunc = imageFunc;
    this.ivTipsBg = ivTipsBg;
    this.llBottom = llBottom;
    this.tabActivity = tabActivity;
    this.tabGamesHall = tabGamesHall;
    this.tabLotteryResult = tabLotteryResult;
    this.tabVipCenter = tabVipCenter;
    this.title = title;
    this.tvVipCenterEdge = tvVipCenterEdge;
  }

  /**
   * Returns FrameLayout, matching the cast bind applies to its argument.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params; adding to
    // parent happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports that id; e.g. a layout without iv_tips_bg
    // fails after fragment and imageFunc resolve, and the message names iv_tips_bg.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.imageFunc;
      ImageView imageFunc = ViewBindings.findChildViewById(rootView, id);
      if (imageFunc == null) {
        break missingId;
      }

      id = R.id.iv_tips_bg;
      ImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tabActivity;
      SkinTextView tabActivity = ViewBindings.findChildViewById(rootView, id);
      if (tabActivity == null) {
        break missingId;
      }

      id = R.id.tabGamesHall;
      SkinTextView tabGamesHall = ViewBindings.findChildViewById(rootView, id);
      if (tabGamesHall == null) {
        break missingId;
      }

      id = R.id.tabLotteryResult;
      SkinTextView tabLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (tabLotteryResult == null) {
        break missingId;
      }

      id = R.id.tabVipCenter;
      SkinTextView tabVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabVipCenter == null) {
        break missingId;
      }

      // The title view is first checked like any other child; only once it exists is it handed to
      // TopTitleBinding.bind to resolve the included layout's own views.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before tv_vip_center_edge is looked up, so it is created and
      // then dropped if that last view turns out to be missing.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.tv_vip_center_edge;
      TextView tvVipCenterEdge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCenterEdge == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so the layout's top element must be one; binding_title
      // fills the title position in place of the raw view.
      return new ActivityMainBinding((FrameLayout) rootView, fragment, imageFunc, ivTipsBg,
          llBottom, tabActivity, tabGamesHall, tabLotteryResult, tabVipCenter, binding_title,
          tvVipCenterEdge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
