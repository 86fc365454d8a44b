/*
 * Binds the views of the activity_sport_new layout. The inflate overloads build the layout and
 * hand its root to bind, which looks up seven required children by id in order and passes them,
 * with the root, to the private constructor. refreshBtn and touzhuBtn are typed as BallonView and
 * fragment as a FrameLayout, all exposed as public final fields. The first child that cannot be
 * found stops bind and is reported by its resource name in a NullPointerException.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.BallonView;

public final class ActivitySportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomFunc;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final BallonView refreshBtn;

  @NonNull
  public final TextView setting;

  @NonNull
  public final BallonView touzhuBtn;

  /**
   * Arguments must arrive in the order bind passes them; refreshBtn and touzhuBtn share a type, so
   * swapping them would still compile but bind the wrong views.
   */
  private ActivitySportNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomFunc, @NonNull FrameLayout fragment,
      @NonNull TextView gameCount, @NonNull TextView orderNum, @NonNull BallonView refreshBtn,
      @NonNull TextView setting, @NonNull BallonView touzhuBtn) {
    this.rootView = rootView;
    this.bottomFunc = bottomFunc;
    this.fragment = fragment;
    this.gameCount = gameCount;
    this.orderNum = orderNum;
    this.refreshBtn = refreshBtn;
    this.setting = setting;
    this.touzhuBtn = touzhuBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens only through addView below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportNewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor call and leaves id at the failing id; for
    // example, a layout lacking only setting reaches the throw with id equal to R.id.setting after
    // the first five lookups succeeded.
    missingId: {
      id = R.id.bottom_func;
      RelativeLayout bottomFunc = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunc == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = ViewBindings.findChildViewById(rootView, id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      BallonView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.touzhu_btn;
      BallonView touzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (touzhuBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-id error.
      return new ActivitySportNewBinding((LinearLayout) rootView, bottomFunc, fragment, gameCount,
          orderNum, refreshBtn, setting, touzhuBtn);
    }
    // getResourceName gives the full resource name of the failing id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
