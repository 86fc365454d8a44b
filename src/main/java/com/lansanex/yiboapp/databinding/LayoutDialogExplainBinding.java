/*
 * Inflates layout_dialog_explain and binds a ProgressBar, a TextView and a BridgeWebView found
 * under its LinearLayout root. bind checks loading, txtClose and webView in that order and stops
 * at the first one it cannot find, reporting its resource name. Only a full set of all three
 * yields a holder.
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

import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;

public final class LayoutDialogExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final BridgeWebView webView;

  private LayoutDialogExplainBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView txtClose, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.txtClose = txtClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup's result type comes from this variable. A view with this id that is not a
      // BridgeWebView therefore fails with a ClassCastException on this assignment instead of
      // yielding null.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutDialogExplainBinding((LinearLayout) rootView, loading, txtClose, webView);
    }
    // This is reached only through a break, so id always names a child that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
