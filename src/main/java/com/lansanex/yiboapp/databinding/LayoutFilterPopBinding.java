/*
 * Binds the two SkinLeftTextView children of the pop filter layout to final fields. inflate
 * inflates the layout and passes its root to bind, which finds both children by id and throws,
 * naming the first missing one. The root must be a LinearLayout.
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

import com.simon.view.SkinLeftTextView;
import com.lansanex.yiboapp.R;

public final class LayoutFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinLeftTextView txtSelectedAll;

  @NonNull
  public final SkinLeftTextView txtfilter;

  private LayoutFilterPopBinding(@NonNull LinearLayout rootView,
      @NonNull SkinLeftTextView txtSelectedAll, @NonNull SkinLeftTextView txtfilter) {
    this.rootView = rootView;
    this.txtSelectedAll = txtSelectedAll;
    this.txtfilter = txtfilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static LayoutFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * txtSelectedAll is checked before txtfilter, so if both are missing the message names
   * txtSelectedAll.
   */
  @NonNull
  public static LayoutFilterPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtSelectedAll;
      SkinLeftTextView txtSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedAll == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      SkinLeftTextView txtfilter = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a LinearLayout, even when both
      // children were found.
      return new LayoutFilterPopBinding((LinearLayout) rootView, txtSelectedAll, txtfilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
