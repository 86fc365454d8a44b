/*
 * Binds the activity_refresh_recyclerview layout, whose root is a SwipeRefreshLayoutExtend
 * containing a RecycleEmptyView. inflate creates the tree and hands its root to bind, which looks
 * up that single descendant by id. bind then reuses the root as the swipeRefreshLayout field, so
 * rootView and swipeRefreshLayout are the same object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayoutExtend rootView;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  private ActivityRefreshRecyclerviewBinding(@NonNull SwipeRefreshLayoutExtend rootView,
      @NonNull RecycleEmptyView recyclerView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayoutExtend getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the addView call below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is the refresh layout itself, so no lookup is needed; a root of another
      // class fails here with ClassCastException.
      SwipeRefreshLayoutExtend swipeRefreshLayout = (SwipeRefreshLayoutExtend) rootView;

      return new ActivityRefreshRecyclerviewBinding((SwipeRefreshLayoutExtend) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only by the break above, when R.id.recyclerView has no matching descendant; the
    // message carries the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
