/*
 * Binds the item_site_notice layout, a FrameLayout root with two required TextViews, to a holder
 * whose fields give direct access to them. inflate creates the views and defers to bind, and bind
 * can also be used on a view inflated elsewhere. Either way the holder is built only when both
 * children are found; otherwise a NullPointerException carrying the missing view's resource name
 * is thrown.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemSiteNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtNoticeTime;

  @NonNull
  public final TextView txtNoticeTitle;

  private ItemSiteNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView txtNoticeTime,
      @NonNull TextView txtNoticeTitle) {
    this.rootView = rootView;
    this.txtNoticeTime = txtNoticeTime;
    this.txtNoticeTitle = txtNoticeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching happens below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_site_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.txtNoticeTime;
      TextView txtNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeTime == null) {
        break missingId;
      }

      // Reached only after txtNoticeTime was found, so a failure here reports txtNoticeTitle.
      id = R.id.txtNoticeTitle;
      TextView txtNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeTitle == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout runs last, after both lookups succeed.
      return new ItemSiteNoticeBinding((FrameLayout) rootView, txtNoticeTime, txtNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
