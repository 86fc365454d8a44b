/*
 * Wraps header_view_lottery_bet, which has a LinearLayout root and three TextViews: tv_bet,
 * tv_kick and tv_win. inflate builds the tree and passes it to bind. bind looks up the three IDs
 * in that order and throws naming the first one missing.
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

public final class HeaderViewLotteryBetBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvWin;

  private HeaderViewLotteryBetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBet,
      @NonNull TextView tvKick, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.tvBet = tvBet;
    this.tvKick = tvKick;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLotteryBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params during inflation. It is attached only through the
   * later addView, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static HeaderViewLotteryBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_lottery_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLotteryBetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_kick;
      TextView tvKick = ViewBindings.findChildViewById(rootView, id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new HeaderViewLotteryBetBinding((LinearLayout) rootView, tvBet, tvKick, tvWin);
    }
    // For example, if tv_bet is found but tv_kick is not, the message names tv_kick and tv_win is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
