/*
 * Holds typed references to the startup layout's background image, jump button and domain text
 * view, under a RelativeLayout root. Both inflate paths end in bind, which resolves the three
 * children in a fixed order and throws on the first one absent, so a returned binding never
 * carries a null field.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class StartupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button jump;

  @NonNull
  public final TextView viewDomain;

  private StartupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull Button jump, @NonNull TextView viewDomain) {
    this.rootView = rootView;
    this.background = background;
    this.jump = jump;
    this.viewDomain = viewDomain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartupBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates without a parent, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches only below rootView, and a view of another class under this ID
      // fails with ClassCastException at this assignment rather than returning null.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.jump;
      Button jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.view_domain;
      TextView viewDomain = ViewBindings.findChildViewById(rootView, id);
      if (viewDomain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding any other root type
      // throws ClassCastException.
      return new StartupBinding((RelativeLayout) rootView, background, jump, viewDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
