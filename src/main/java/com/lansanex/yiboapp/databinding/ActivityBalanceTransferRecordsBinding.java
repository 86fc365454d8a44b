/*
 * Ties the activity_balance_transfer_records layout to typed references to its views. inflate
 * builds the view tree from that layout and hands it to bind. bind finds six required children by
 * id and passes them, with the root, to the private constructor. Because bind is the only route to
 * an instance and it throws at the first absent view, every field of a returned binding is
 * non-null.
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

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityBalanceTransferRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  @NonNull
  public final TextView txtBetting;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProfitLoss;

  @NonNull
  public final TextView txtProfitLoss1;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ActivityBalanceTransferRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleEmptyView recyclerView, @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout,
      @NonNull TextView txtBetting, @NonNull TextView txtDate, @NonNull TextView txtProfitLoss,
      @NonNull TextView txtProfitLoss1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBetting = txtBetting;
    this.txtDate = txtDate;
    this.txtProfitLoss = txtProfitLoss;
    this.txtProfitLoss1 = txtProfitLoss1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the check below. So parent must be non-null whenever attachToParent is
    // true, or the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_balance_transfer_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so if both recyclerView and txtDate are absent, only
      // recyclerView's name reaches the exception.
      id = R.id.recyclerView;
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBetting;
      TextView txtBetting = ViewBindings.findChildViewById(rootView, id);
      if (txtBetting == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtProfitLoss;
      TextView txtProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitLoss == null) {
        break missingId;
      }

      id = R.id.txtProfitLoss1;
      TextView txtProfitLoss1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitLoss1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBalanceTransferRecordsBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, txtBetting, txtDate, txtProfitLoss, txtProfitLoss1);
    }
    // Reached only through a break, so id holds the first absent view's id. For a layout lacking
    // txtBetting, getResourceName yields a name ending in id/txtBetting, and the message appends
    // it to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
