/*
 * Binds the activity_changlong layout: a RecyclerView and an included title bar wrapped in
 * TopTitleBinding, under a LinearLayout root. inflate creates the tree and hands it to bind, which
 * finds both children or throws naming the first missing ID.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityChanglongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcChanglong;

  @NonNull
  public final TopTitleBinding title;

  private ActivityChanglongBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcChanglong, @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.rcChanglong = rcChanglong;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanglongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChanglongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changlong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChanglongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing, the error names
      // rc_changlong.
      id = R.id.rc_changlong;
      RecyclerView rcChanglong = ViewBindings.findChildViewById(rootView, id);
      if (rcChanglong == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding, so the title bar's parts are reached through
      // that object, not through this class.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityChanglongBinding((LinearLayout) rootView, rcChanglong, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
