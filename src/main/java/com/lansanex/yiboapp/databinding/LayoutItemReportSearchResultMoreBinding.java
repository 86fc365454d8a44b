/*
 * Binds the views of the layout_item_report_search_result_more layout, whose root is a
 * LinearLayout, to typed final fields so callers reach them without their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id, throws a NullPointerException naming the first one that is absent, and otherwise calls
 * the private constructor. Each field is set once there and never changes, so a binding stays tied
 * to the one tree it was built from. The root is reachable twice, through getRoot and through
 * llMore.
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

public final class LayoutItemReportSearchResultMoreBinding implements ViewBinding {
  /**
   * Holds the same object as llMore; getRoot returns it as the outermost view of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAllRecommendProfit;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView titleMonthRecommendProfit;

  @NonNull
  public final TextView txtActivityAmount;

  @NonNull
  public final TextView txtAgency;

  @NonNull
  public final TextView txtAllRecommendProfit;

  @NonNull
  public final TextView txtBetting;

  @NonNull
  public final TextView txtMonthRecommendProfit;

  @NonNull
  public final TextView txtProfitAndLoss;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtReturnMonty;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * Private, so inflate and bind are the only ways to get an instance; bind has already checked
   * that every argument is non-null before calling it.
   */
  private LayoutItemReportSearchResultMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAllRecommendProfit, @NonNull LinearLayout llMore,
      @NonNull TextView titleMonthRecommendProfit, @NonNull TextView txtActivityAmount,
      @NonNull TextView txtAgency, @NonNull TextView txtAllRecommendProfit,
      @NonNull TextView txtBetting, @NonNull TextView txtMonthRecommendProfit,
      @NonNull TextView txtProfitAndLoss, @NonNull TextView txtRecharge,
      @NonNull TextView txtReturnMonty, @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.layoutAllRecommendProfit = layoutAllRecommendProfit;
    this.llMore = llMore;
    this.titleMonthRecommendProfit = titleMonthRecommendProfit;
    this.txtActivityAmount = txtActivityAmount;
    this.txtAgency = txtAgency;
    this.txtAllRecommendProfit = txtAllRecommendProfit;
    this.txtBetting = txtBetting;
    this.txtMonthRecommendProfit = txtMonthRecommendProfit;
    this.txtProfitAndLoss = txtProfitAndLoss;
    this.txtRecharge = txtRecharge;
    this.txtReturnMonty = txtReturnMonty;
    this.txtWithdraw = txtWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReportSearchResultMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReportSearchResultMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // forced to false; the add happens below only when asked. A true attachToParent therefore
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_report_search_result_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path is used for freshly inflated trees and for trees callers already hold.
    return bind(root);
  }

  @NonNull
  public static LayoutItemReportSearchResultMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so id still names the view that failed. Lookups run
    // in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.layoutAllRecommendProfit;
      LinearLayout layoutAllRecommendProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllRecommendProfit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here, before the remaining lookups.
      LinearLayout llMore = (LinearLayout) rootView;

      id = R.id.titleMonthRecommendProfit;
      TextView titleMonthRecommendProfit = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthRecommendProfit == null) {
        break missingId;
      }

      id = R.id.txtActivityAmount;
      TextView txtActivityAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityAmount == null) {
        break missingId;
      }

      id = R.id.txtAgency;
      TextView txtAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtAgency == null) {
        break missingId;
      }

      id = R.id.txtAllRecommendProfit;
      TextView txtAllRecommendProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRecommendProfit == null) {
        break missingId;
      }

      id = R.id.txtBetting;
      TextView txtBetting = ViewBindings.findChildViewById(rootView, id);
      if (txtBetting == null) {
        break missingId;
      }

      id = R.id.txtMonthRecommendProfit;
      TextView txtMonthRecommendProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthRecommendProfit == null) {
        break missingId;
      }

      id = R.id.txtProfitAndLoss;
      TextView txtProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txtReturnMonty;
      TextView txtReturnMonty = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnMonty == null) {
        break missingId;
      }

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeed; the root is cast again to fill rootView.
      return new LayoutItemReportSearchResultMoreBinding((LinearLayout) rootView,
          layoutAllRecommendProfit, llMore, titleMonthRecommendProfit, txtActivityAmount, txtAgency,
          txtAllRecommendProfit, txtBetting, txtMonthRecommendProfit, txtProfitAndLoss, txtRecharge,
          txtReturnMonty, txtWithdraw);
    }
    // Turns the numeric id into its full resource name. For example, if txtAgency is absent, id is
    // R.id.txtAgency and the message ends with a name of the form package:id/txtAgency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
