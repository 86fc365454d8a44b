/*
 * Wraps the layout_frame layout, whose root is a FrameLayout, in a binding. It exposes that root
 * both through getRoot and as the public field rootLayout. There are no child lookups, so bind
 * only checks for null and casts.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class LayoutFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  private LayoutFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is added to it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameBinding bind(@NonNull View rootView) {
    // The casts below would let null through, so this check is what stops a binding with a null
    // root from being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so rootLayout and getRoot() are interchangeable.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new LayoutFrameBinding((FrameLayout) rootView, rootLayout);
  }
}
