/*
 * Holds typed references to the views of the activity_sport layout so that callers do not repeat
 * id lookups. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required child by id in a fixed order, wraps the title child in its own TopTitleBinding,
 * and then calls the private constructor. A child that cannot be found ends the search and raises
 * an exception naming that id. Instances never change once built, and getRoot returns the layout's
 * top view.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;
import com.yyydjk.library.astuetz.PagerSlidingTabStrip;

public final class ActivitySportBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomFunc;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final LinearLayout llSportResult;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final Button pageBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerSportResult;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final TextView setting;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Nested binding for the title child rather than a plain view, so that child's own views are
   * reached through this object.
   */
  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final TextView touzhuBtn;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found; the constructor only stores the references and checks nothing.
   */
  private ActivitySportBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomFunc,
      @NonNull TextView gameCount, @NonNull LinearLayout llSportResult,
      @NonNull TextView orderNum, @NonNull Button pageBtn, @NonNull ViewPager pager,
      @NonNull RecyclerView recyclerSportResult, @NonNull TextView refreshBtn,
      @NonNull RelativeLayout rlSelectDate, @NonNull TextView setting,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TopTitleBinding title,
      @NonNull TextView touzhuBtn, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.bottomFunc = bottomFunc;
    this.gameCount = gameCount;
    this.llSportResult = llSportResult;
    this.orderNum = orderNum;
    this.pageBtn = pageBtn;
    this.pager = pager;
    this.recyclerSportResult = recyclerSportResult;
    this.refreshBtn = refreshBtn;
    this.rlSelectDate = rlSelectDate;
    this.setting = setting;
    this.tabs = tabs;
    this.title = title;
    this.touzhuBtn = touzhuBtn;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are computed against it, but
    // attachToRoot is false so that this method controls attachment itself; with attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: each step stores its id in id before
    // searching, so a break leaves id holding the first id, in the order below, that could not be
    // found.
    missingId: {
      id = R.id.bottom_func;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view carries the id.
      RelativeLayout bottomFunc = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunc == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = ViewBindings.findChildViewById(rootView, id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.ll_sport_result;
      LinearLayout llSportResult = ViewBindings.findChildViewById(rootView, id);
      if (llSportResult == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.page_btn;
      Button pageBtn = ViewBindings.findChildViewById(rootView, id);
      if (pageBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recycler_sport_result;
      RecyclerView recyclerSportResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSportResult == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rl_select_date;
      RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDate == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound as soon as it is found, so this nested binding is built before
      // touzhu_btn and tv_select_date are checked.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.touzhu_btn;
      TextView touzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (touzhuBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast fails with ClassCastException
      // rather than the missing-id error if the root is not a LinearLayout.
      return new ActivitySportBinding((LinearLayout) rootView, bottomFunc, gameCount,
          llSportResult, orderNum, pageBtn, pager, recyclerSportResult, refreshBtn, rlSelectDate,
          setting, tabs, binding_title, touzhuBtn, tvSelectDate);
    }
    // Turns the recorded id into its resource name for the message; for example, if bottom_func
    // and game_count exist but ll_sport_result does not, id still holds R.id.ll_sport_result and
    // the message ends with a name of the form package:id/ll_sport_result.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent fails here with its id named, instead of surfacing later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
