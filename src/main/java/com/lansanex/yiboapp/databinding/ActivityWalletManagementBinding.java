/*
 * Holds typed references to the views of the activity_wallet_management layout: a FrameLayout root
 * with a LinearLayout and a RecyclerView beneath it. Instances come only from the static
 * factories. inflate builds the view tree and always hands it to bind. bind looks up each child
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * The constructor is private, so every instance passes the lookups in bind before any field is
 * set.
 */
public final class ActivityWalletManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout walletManagementMask;

  @NonNull
  public final RecyclerView walletManagementRecycleView;

  private ActivityWalletManagementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout walletManagementMask,
      @NonNull RecyclerView walletManagementRecycleView) {
    this.rootView = rootView;
    this.walletManagementMask = walletManagementMask;
    this.walletManagementRecycleView = walletManagementRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must place
    // getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params for that
    // parent without adding the view; attaching happens separately so that bind always receives
    // the layout's own root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wallet_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.wallet_management_mask;
      // findChildViewById searches only the descendants of rootView, so a view on the root itself
      // would not match.
      LinearLayout walletManagementMask = ViewBindings.findChildViewById(rootView, id);
      if (walletManagementMask == null) {
        break missingId;
      }

      id = R.id.wallet_management_recycle_view;
      RecyclerView walletManagementRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (walletManagementRecycleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have already succeeded.
      return new ActivityWalletManagementBinding((FrameLayout) rootView, walletManagementMask,
          walletManagementRecycleView);
    }
    // id still holds the failed lookup's value. If only the RecyclerView is absent, the message
    // names wallet_management_recycle_view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
