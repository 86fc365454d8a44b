/*
 * Binds the activity_bet_for_chat layout, rooted at a RelativeLayout, to four typed children: a
 * FrameLayout, a LinearLayout and two TextViews. inflate builds the tree and calls bind, which
 * finds each child by id and only then runs the private constructor. As a result, no field of a
 * returned object is null.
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

public final class ActivityBetForChatBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor and returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBfcContainer;

  @NonNull
  public final LinearLayout llBfcTitle;

  @NonNull
  public final TextView tvBfcChooseLottery;

  @NonNull
  public final TextView tvBfcCurrentLottery;

  private ActivityBetForChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBfcContainer, @NonNull LinearLayout llBfcTitle,
      @NonNull TextView tvBfcChooseLottery, @NonNull TextView tvBfcCurrentLottery) {
    this.rootView = rootView;
    this.flBfcContainer = flBfcContainer;
    this.llBfcTitle = llBfcTitle;
    this.tvBfcChooseLottery = tvBfcChooseLottery;
    this.tvBfcCurrentLottery = tvBfcCurrentLottery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetForChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens in the addView call
    // below. So attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_bet_for_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetForChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups run from fl_bfc_container to tv_bfc_current_lottery; if the container and a text
      // view are both absent, only fl_bfc_container is named.
      id = R.id.fl_bfc_container;
      FrameLayout flBfcContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBfcContainer == null) {
        break missingId;
      }

      id = R.id.ll_bfc_title;
      LinearLayout llBfcTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBfcTitle == null) {
        break missingId;
      }

      id = R.id.tv_bfc_choose_lottery;
      TextView tvBfcChooseLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvBfcChooseLottery == null) {
        break missingId;
      }

      id = R.id.tv_bfc_current_lottery;
      TextView tvBfcCurrentLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvBfcCurrentLottery == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityBetForChatBinding((RelativeLayout) rootView, flBfcContainer, llBfcTitle,
          tvBfcChooseLottery, tvBfcCurrentLottery);
    }
    // For example, with tv_bfc_choose_lottery absent, the first two lookups pass, id keeps
    // R.id.tv_bfc_choose_lottery, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
