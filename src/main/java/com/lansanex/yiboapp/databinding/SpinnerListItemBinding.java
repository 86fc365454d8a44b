/*
 * Wraps spinner_list_item, a layout made of a single TextView that is both the root and the
 * tvTintedSpinner field, so both references name one view and bind does no id lookups.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTintedSpinner;

  private SpinnerListItemBinding(@NonNull TextView rootView, @NonNull TextView tvTintedSpinner) {
    this.rootView = rootView;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only when attachToParent is true, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the text view. A null root is rejected above with the message
    // rootView, and any root that is not a TextView throws ClassCastException here.
    TextView tvTintedSpinner = (TextView) rootView;

    return new SpinnerListItemBinding((TextView) rootView, tvTintedSpinner);
  }
}
