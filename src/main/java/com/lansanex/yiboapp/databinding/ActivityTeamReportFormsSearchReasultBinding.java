/*
 * Gives typed references to five views of the activity_team_report_forms_search_reasult layout
 * under a LinearLayout root: two LinearLayouts, a RecycleEmptyView, a SwipeRefreshLayoutExtend and
 * a TextView. The inflate overloads inflate that layout and pass the root to bind, which also
 * accepts an existing root. bind looks the five views up by id in order and throws naming the
 * first one that is absent.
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

public final class ActivityTeamReportFormsSearchReasultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  @NonNull
  public final TextView txtAllProfitLoss;

  private ActivityTeamReportFormsSearchReasultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTotal,
      @NonNull RecycleEmptyView recyclerView, @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout,
      @NonNull TextView txtAllProfitLoss) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAllProfitLoss = txtAllProfitLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamReportFormsSearchReasultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamReportFormsSearchReasultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned. A given parent
    // only supplies layout params, and attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_team_report_forms_search_reasult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamReportFormsSearchReasultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is stored before each lookup, so a break reports the right view. For example, if llTotal
    // is absent, llMain is found, the break leaves id as R.id.llTotal, and recyclerView,
    // swipeRefreshLayout and txtAllProfitLoss are never looked up.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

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

      id = R.id.txtAllProfitLoss;
      TextView txtAllProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtAllProfitLoss == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTeamReportFormsSearchReasultBinding((LinearLayout) rootView, llMain,
          llTotal, recyclerView, swipeRefreshLayout, txtAllProfitLoss);
    }
    // Reached only through a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
