/*
 * Wraps the view_top_title_icon layout, whose root is a single ImageView with no children to look
 * up. inflate creates the view, and bind only checks it is non-null and casts it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class ViewTopTitleIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewTopTitleIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_top_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopTitleIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store a null root, so the explicit check fails early
    // instead. A non-ImageView root still throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTopTitleIconBinding((ImageView) rootView);
  }
}
