/*
 * Gives a binding for activity_touzhu_simple that holds only its ConstraintLayout root, since no
 * child views are referenced. inflate passes the new root to bind, which checks it and casts it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class ActivityTouzhuSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTouzhuSimpleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouzhuSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouzhuSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_touzhu_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouzhuSimpleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityTouzhuSimpleBinding((ConstraintLayout) rootView);
  }
}
