/*
 * Binds the views of the plan_detail_item layout, a RelativeLayout holding a RecyclerView and two
 * TextViews, to typed final fields. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind looks up each required child by ID and builds the binding only when
 * all three are found; a missing child stops construction with a NullPointerException that names
 * the resource.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PlanDetailItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView gvPlanDetailNum;

  public final TextView tvPlanDetailQihao;

  public final TextView tvPlanDetailStatus;

  private PlanDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gvPlanDetailNum, @NonNull TextView tvPlanDetailQihao,
      @NonNull TextView tvPlanDetailStatus) {
    this.rootView = rootView;
    this.gvPlanDetailNum = gvPlanDetailNum;
    this.tvPlanDetailQihao = tvPlanDetailQihao;
    this.tvPlanDetailStatus = tvPlanDetailStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout parameters
    // from the parent without attaching it. Attaching is done on the next line when asked for, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.plan_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labeled block it holds the
    // first child that was not found. For example, if only tv_plan_detail_status is absent, the
    // message names id/tv_plan_detail_status.
    int id;
    missingId: {
      id = R.id.gv_plan_detail_num;
      RecyclerView gvPlanDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (gvPlanDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail_qihao;
      TextView tvPlanDetailQihao = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetailQihao == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail_status;
      TextView tvPlanDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetailStatus == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all three lookups have succeeded.
      return new PlanDetailItemBinding((RelativeLayout) rootView, gvPlanDetailNum,
          tvPlanDetailQihao, tvPlanDetailStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
