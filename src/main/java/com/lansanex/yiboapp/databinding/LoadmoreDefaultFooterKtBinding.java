/*
 * Binds the load-more footer layout, a LinearLayout holding a ProgressBar and a TextView. inflate
 * never lets the inflater attach, attaches by hand only when asked, and then calls bind. bind
 * checks both children and throws NullPointerException naming the first missing id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LoadmoreDefaultFooterKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadmoreDefaultFooterProgressbar;

  @NonNull
  public final TextView loadmoreDefaultFooterTv;

  /**
   * Private, so instances come only from bind, which builds one only after every field has been
   * found non-null.
   */
  private LoadmoreDefaultFooterKtBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadmoreDefaultFooterProgressbar,
      @NonNull TextView loadmoreDefaultFooterTv) {
    this.rootView = rootView;
    this.loadmoreDefaultFooterProgressbar = loadmoreDefaultFooterProgressbar;
    this.loadmoreDefaultFooterTv = loadmoreDefaultFooterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadmoreDefaultFooterKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadmoreDefaultFooterKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root parent-appropriate layout
    // params. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loadmore_default_footer_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadmoreDefaultFooterKtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadmore_default_footer_progressbar;
      ProgressBar loadmoreDefaultFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreDefaultFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.loadmore_default_footer_tv;
      TextView loadmoreDefaultFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreDefaultFooterTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A different root type passed to bind throws
      // ClassCastException here, after both children were already found.
      return new LoadmoreDefaultFooterKtBinding((LinearLayout) rootView,
          loadmoreDefaultFooterProgressbar, loadmoreDefaultFooterTv);
    }
    // Reached only through a break, so id names the progress bar when that lookup failed, or the
    // text view when the progress bar was present but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
