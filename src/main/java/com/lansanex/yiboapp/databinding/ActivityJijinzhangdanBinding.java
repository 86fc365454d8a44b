/*
 * Binds the views of layout activity_jijinzhangdan, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads create the tree and delegate to bind. bind looks up six required
 * children in order and throws naming the first one missing. Here refresh is a child
 * SwipeRefreshLayoutExtend found by id like the rest, not the root.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityJijinzhangdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecycleEmptyView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend refresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txtEmtpy;

  @NonNull
  public final TextView txtfilter;

  private ActivityJijinzhangdanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull RecycleEmptyView mRecyclerView,
      @NonNull SwipeRefreshLayoutExtend refresh, @NonNull TextView tvBack,
      @NonNull TextView txtEmtpy, @NonNull TextView txtfilter) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.mRecyclerView = mRecyclerView;
    this.refresh = refresh;
    this.tvBack = tvBack;
    this.txtEmtpy = txtEmtpy;
    this.txtfilter = txtfilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJijinzhangdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJijinzhangdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_jijinzhangdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJijinzhangdanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view for the error below.
    int id;
    missingId: {
      // Order of lookups decides which id is reported: with imageEmpty present and mRecyclerView
      // absent, the block exits holding R.id.mRecyclerView.
      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecycleEmptyView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Looked up by id because the root here is the LinearLayout, not the refresh container.
      SwipeRefreshLayoutExtend refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txtEmtpy;
      TextView txtEmtpy = ViewBindings.findChildViewById(rootView, id);
      if (txtEmtpy == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      TextView txtfilter = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found. A layout missing
      // a child therefore reports that child before a wrong root type could raise
      // ClassCastException.
      return new ActivityJijinzhangdanBinding((LinearLayout) rootView, imageEmpty, mRecyclerView,
          refresh, tvBack, txtEmtpy, txtfilter);
    }
    // Only a break reaches this line; id names the failed lookup, rendered as its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
