/*
 * Holds the six required text views of the item_chase_num_query layout on a FrameLayout root.
 * inflate parses the layout, and bind resolves each text view by id in a fixed order, building the
 * binding only when all six are found. A missing view stops the lookup and throws a
 * NullPointerException naming that view's resource.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemChaseNumQueryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtBuyMoney;

  @NonNull
  public final TextView txtChaseNumContent;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtLotteryType;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWinStatus;

  /**
   * Only bind calls this, after confirming each of the six views, so the public fields are never
   * null.
   */
  private ItemChaseNumQueryBinding(@NonNull FrameLayout rootView, @NonNull TextView txtBuyMoney,
      @NonNull TextView txtChaseNumContent, @NonNull TextView txtId,
      @NonNull TextView txtLotteryType, @NonNull TextView txtTime, @NonNull TextView txtWinStatus) {
    this.rootView = rootView;
    this.txtBuyMoney = txtBuyMoney;
    this.txtChaseNumContent = txtChaseNumContent;
    this.txtId = txtId;
    this.txtLotteryType = txtLotteryType;
    this.txtTime = txtTime;
    this.txtWinStatus = txtWinStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is done separately so
    // that inflate returns the root rather than the parent.
    View root = inflater.inflate(R.layout.item_chase_num_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaseNumQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run txtBuyMoney, txtChaseNumContent, txtId, txtLotteryType, txtTime, txtWinStatus;
    // if the layout lacked txtId and txtTime, the exception names txtId because the block is left
    // at the third lookup.
    missingId: {
      id = R.id.txtBuyMoney;
      TextView txtBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyMoney == null) {
        break missingId;
      }

      id = R.id.txtChaseNumContent;
      TextView txtChaseNumContent = ViewBindings.findChildViewById(rootView, id);
      if (txtChaseNumContent == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtLotteryType;
      TextView txtLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryType == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWinStatus;
      TextView txtWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWinStatus == null) {
        break missingId;
      }

      return new ItemChaseNumQueryBinding((FrameLayout) rootView, txtBuyMoney, txtChaseNumContent,
          txtId, txtLotteryType, txtTime, txtWinStatus);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
