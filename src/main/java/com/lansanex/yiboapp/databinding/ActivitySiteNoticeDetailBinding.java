/*
 * Binds the activity_site_notice_detail layout: a LinearLayout root with a BridgeWebView and a
 * TextView. inflate builds the tree and passes its root to bind. bind requires both ids and throws
 * a NullPointerException naming the first id not found.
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

import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;

public final class ActivitySiteNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the BridgeWebView class from com.simon.view.webview, so the view under this id must
   * be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final TextView txtNoticeDetailsTitle;

  private ActivitySiteNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView bridgeWebView, @NonNull TextView txtNoticeDetailsTitle) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.txtNoticeDetailsTitle = txtNoticeDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root and not the parent. With
    // attachToParent set to true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_site_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteNoticeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This is looked up first, so when both views are missing, the exception names
      // bridgeWebView.
      id = R.id.bridgeWebView;
      BridgeWebView bridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.txtNoticeDetailsTitle;
      TextView txtNoticeDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeDetailsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivitySiteNoticeDetailBinding((LinearLayout) rootView, bridgeWebView,
          txtNoticeDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
