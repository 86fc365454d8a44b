/*
 * Binds the red_rule_activiey layout: a LinearLayout root holding a BridgeWebView and an included
 * title bar, with the title exposed as its own TopTitleBinding. inflate creates the layout and
 * defers to bind, which finds both views and wraps the title view in a nested binding before
 * building this object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;

public final class RedRuleActivieyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView redrule;

  @NonNull
  public final TopTitleBinding title;

  private RedRuleActivieyBinding(@NonNull LinearLayout rootView, @NonNull BridgeWebView redrule,
      @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.redrule = redrule;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedRuleActivieyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedRuleActivieyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout parameters. The view is attached by addView
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.red_rule_activiey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedRuleActivieyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.redrule;
      BridgeWebView redrule = ViewBindings.findChildViewById(rootView, id);
      if (redrule == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The found title view is treated as the root of the included layout, so
      // TopTitleBinding.bind performs its own lookups and can throw for views missing inside it.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      return new RedRuleActivieyBinding((LinearLayout) rootView, redrule, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
