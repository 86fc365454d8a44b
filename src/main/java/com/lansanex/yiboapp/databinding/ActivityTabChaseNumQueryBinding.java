/*
 * Gives typed references to the two views of the activity_tab_chase_num_query layout, a
 * RecycleEmptyView and a SwipeRefreshLayoutExtend, under a FrameLayout root. Inflating routes the
 * new root into bind, which looks both views up by id and throws naming the first one that is
 * absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityTabChaseNumQueryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  private ActivityTabChaseNumQueryBinding(@NonNull FrameLayout rootView,
      @NonNull RecycleEmptyView recyclerView,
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
  public static ActivityTabChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root itself is returned and a given parent only
    // lends layout params. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_chase_num_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabChaseNumQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the missing view's id. If
    // recyclerView is absent, swipeRefreshLayout is never looked up.
    missingId: {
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

      // Throws ClassCastException when the root is not a FrameLayout.
      return new ActivityTabChaseNumQueryBinding((FrameLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only through a break. The resource name, such as one ending in id/recyclerView, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
