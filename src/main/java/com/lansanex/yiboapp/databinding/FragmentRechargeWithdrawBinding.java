/*
 * Binds the fragment_recharge_withdraw layout, whose root must be a FrameLayout, through the same
 * inflate-then-bind path. Both ids are looked up in order, and the first one absent becomes a
 * NullPointerException carrying its resource name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class FragmentRechargeWithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the androidx RecyclerView here, while FragmentQuotaConvertBinding binds the same id
   * name as RecycleEmptyView, so a shared id does not mean a shared view class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  private FragmentRechargeWithdrawBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge_withdraw, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // recyclerView is checked before swipeRefreshLayout, so if both are missing only recyclerView
    // is named in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new FragmentRechargeWithdrawBinding((FrameLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
