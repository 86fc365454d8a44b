/*
 * Binds layout_smooth_scroll, a ConstraintLayout root holding one RecyclerView, rvNews. inflate
 * builds the tree and bind fetches rvNews. bind returns the binding, or throws a
 * NullPointerException with the missing ID's resource name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutSmoothScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  private LayoutSmoothScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smooth_scroll, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmoothScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNews;
      // Searched among descendants only; a null result sends control to the throw.
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException.
      return new LayoutSmoothScrollBinding((ConstraintLayout) rootView, rvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
