/*
 * Wraps the item_lottery_result_new layout in a binding that holds the LinearLayout root, three
 * LinearLayout children, five TextView children and llItemBg, which is the root itself rather than
 * a child. An inflate call builds the view tree. bind then searches for each child by id in
 * declaration order, and the private constructor stores the results. Callers read the public
 * fields directly, and none of them changes after construction.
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

public final class ItemLotteryResultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBigSmall;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final LinearLayout llOpenPrize;

  @NonNull
  public final LinearLayout llSingleDouble;

  @NonNull
  public final TextView tvBigSmall;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpenPrize;

  @NonNull
  public final TextView tvSingleDouble;

  @NonNull
  public final TextView tvSumValue;

  /**
   * rootView and llItemBg arrive as the same object, so a change made through either field, such
   * as a new background, shows on the other.
   */
  private ItemLotteryResultNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBigSmall, @NonNull LinearLayout llItemBg,
      @NonNull LinearLayout llOpenPrize, @NonNull LinearLayout llSingleDouble,
      @NonNull TextView tvBigSmall, @NonNull TextView tvNumber, @NonNull TextView tvOpenPrize,
      @NonNull TextView tvSingleDouble, @NonNull TextView tvSumValue) {
    this.rootView = rootView;
    this.llBigSmall = llBigSmall;
    this.llItemBg = llItemBg;
    this.llOpenPrize = llOpenPrize;
    this.llSingleDouble = llSingleDouble;
    this.tvBigSmall = tvBigSmall;
    this.tvNumber = tvNumber;
    this.tvOpenPrize = tvOpenPrize;
    this.tvSingleDouble = tvSingleDouble;
    this.tvSumValue = tvSumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. It may use parent only for layout params, which
    // lets the explicit addView below attach the row while bind still receives the row and not the
    // parent.
    View root = inflater.inflate(R.layout.item_lottery_result_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryResultNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup writes id before searching, so when a break jumps to the throw, id still holds
    // the view that was missing. For example, a layout lacking ll_open_prize fails on that id even
    // if later views are also absent.
    missingId: {
      id = R.id.ll_big_small;
      LinearLayout llBigSmall = ViewBindings.findChildViewById(rootView, id);
      if (llBigSmall == null) {
        break missingId;
      }

      // llItemBg needs no lookup and cannot trigger the break: it is simply the root cast to
      // LinearLayout. A non-LinearLayout root fails here with ClassCastException instead.
      LinearLayout llItemBg = (LinearLayout) rootView;

      id = R.id.ll_open_prize;
      LinearLayout llOpenPrize = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPrize == null) {
        break missingId;
      }

      id = R.id.ll_single_double;
      LinearLayout llSingleDouble = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDouble == null) {
        break missingId;
      }

      id = R.id.tv_big_small;
      TextView tvBigSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBigSmall == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_open_prize;
      TextView tvOpenPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrize == null) {
        break missingId;
      }

      id = R.id.tv_single_double;
      TextView tvSingleDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDouble == null) {
        break missingId;
      }

      id = R.id.tv_sum_value;
      TextView tvSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumValue == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which therefore refers to the same
      // object as llItemBg.
      return new ItemLotteryResultNewBinding((LinearLayout) rootView, llBigSmall, llItemBg,
          llOpenPrize, llSingleDouble, tvBigSmall, tvNumber, tvOpenPrize, tvSingleDouble,
          tvSumValue);
    }
    // Reached only through a break, so id is always assigned when this line runs. The error is
    // reported as NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
