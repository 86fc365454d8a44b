/*
 * Binds the item_notice_detail layout: a LinearLayout root, a BridgeWebView found under the id
 * detail, a WebView found under the id webView, and llMore, which is the root itself. inflate
 * builds the tree, and bind looks up detail and then webView, with llMore taken directly from the
 * root. If either lookup fails, bind throws, so a returned binding has all fields set.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;

public final class ItemNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView detail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final WebView webView;

  /**
   * bind passes the same object as both rootView and llMore.
   */
  private ItemNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull BridgeWebView detail,
      @NonNull LinearLayout llMore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.detail = detail;
    this.llMore = llMore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the new item rather than on parent, which the
    // explicit addView below relies on.
    View root = inflater.inflate(R.layout.item_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.detail;
      // The result is cast to BridgeWebView on assignment. A view with this id of another class
      // throws ClassCastException rather than breaking to the missing-view path.
      BridgeWebView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // llMore requires no id lookup. Because it is the root cast to LinearLayout, id still holds
      // R.id.detail at this point.
      LinearLayout llMore = (LinearLayout) rootView;

      // id is updated before the search, so a missing webView is reported by its own name and not
      // as detail.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which ends up referring to the same object as
      // llMore.
      return new ItemNoticeDetailBinding((LinearLayout) rootView, detail, llMore, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
