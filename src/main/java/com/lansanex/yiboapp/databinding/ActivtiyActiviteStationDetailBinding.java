/*
 * Binds activtiy_activite_station_detail: a LinearLayout root with a TextView, a WebView and an
 * included title section wrapped in a nested TopTitleBinding. bind resolves confirm, my_webView
 * and title in that order. It then passes the title view to TopTitleBinding.bind before building
 * this binding. The first missing id aborts with a NullPointerException that names it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivtiyActiviteStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WebView myWebView;

  /**
   * Nested binding for the included section, built from the view with id title rather than kept as
   * a plain View reference.
   */
  @NonNull
  public final TopTitleBinding title;

  private ActivtiyActiviteStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull WebView myWebView, @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.myWebView = myWebView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyActiviteStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching getRoot() and giving it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyActiviteStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it. The explicit
    // addView below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activtiy_activite_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyActiviteStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.my_webView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View with no type check; the nested binding below resolves the views
      // inside it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing title is reported under this layout's id. An
      // exception thrown inside TopTitleBinding.bind propagates out of this method unchanged.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      // The cast requires a LinearLayout root; any other type throws ClassCastException even after
      // all three lookups succeed.
      return new ActivtiyActiviteStationDetailBinding((LinearLayout) rootView, confirm, myWebView,
          binding_title);
    }
    // For example, if confirm exists but my_webView does not, id equals R.id.my_webView and the
    // title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
