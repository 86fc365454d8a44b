/*
 * Binds item_persons_report_bottom_detail, a LinearLayout holding six TextViews for award, rebate,
 * win, recharge and withdraw amounts. The root itself also serves as llMore, so two fields point
 * at the same view. inflate passes the inflated tree to bind, which resolves the six text views by
 * id and throws, naming the first one that is absent.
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

public final class ItemPersonsReportBottomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so changes
   * made through either field affect the whole item.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView txtActiveAward;

  @NonNull
  public final TextView txtBettingRebate;

  @NonNull
  public final TextView txtLotteryWin;

  @NonNull
  public final TextView txtRebate;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtWithdraw;

  private ItemPersonsReportBottomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TextView txtActiveAward,
      @NonNull TextView txtBettingRebate, @NonNull TextView txtLotteryWin,
      @NonNull TextView txtRebate, @NonNull TextView txtRecharge, @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.txtActiveAward = txtActiveAward;
    this.txtBettingRebate = txtBettingRebate;
    this.txtLotteryWin = txtLotteryWin;
    this.txtRebate = txtRebate;
    this.txtRecharge = txtRecharge;
    this.txtWithdraw = txtWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonsReportBottomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonsReportBottomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the new root, but attaching is left to the flag; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_persons_report_bottom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonsReportBottomDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here. llMore is the root cast to LinearLayout, so it can never
      // take the missing-id path, and id stays unassigned until the next line.
      LinearLayout llMore = (LinearLayout) rootView;

      // From here on each lookup sets id first; if txtRecharge is missing, for instance, id equals
      // R.id.txtRecharge when the block is left.
      id = R.id.txtActiveAward;
      TextView txtActiveAward = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveAward == null) {
        break missingId;
      }

      id = R.id.txtBettingRebate;
      TextView txtBettingRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtBettingRebate == null) {
        break missingId;
      }

      id = R.id.txtLotteryWin;
      TextView txtLotteryWin = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryWin == null) {
        break missingId;
      }

      id = R.id.txtRebate;
      TextView txtRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtRebate == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts succeed only if the root is
      // a LinearLayout.
      return new ItemPersonsReportBottomDetailBinding((LinearLayout) rootView, llMore,
          txtActiveAward, txtBettingRebate, txtLotteryWin, txtRebate, txtRecharge, txtWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
