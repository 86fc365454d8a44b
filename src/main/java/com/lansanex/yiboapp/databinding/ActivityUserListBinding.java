/*
 * Wraps the activity_user_list layout, whose FrameLayout root must contain llContent, recyclerView
 * and swipeRefreshLayout, and keeps one final field per view. inflate creates the tree and calls
 * bind. bind looks up each id in a fixed order and either returns an instance with every field
 * filled or throws, naming the first id it could not find. No partly filled binding is ever
 * returned.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  private ActivityUserListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecycleEmptyView recyclerView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater never attaches the view.
    // The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llContent, then recyclerView, then swipeRefreshLayout. As soon as one returns
    // null, the later ones are skipped and control falls through to the exception.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      return new ActivityUserListBinding((FrameLayout) rootView, llContent, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing llContent is reported
    // with an id/llContent suffix rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
