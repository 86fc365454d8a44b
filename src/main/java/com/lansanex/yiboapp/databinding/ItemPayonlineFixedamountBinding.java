/*
 * Binds item_payonline_fixedamount, whose whole layout is a single TextView, so the root and the
 * txtAmount field are the same view.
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

public final class ItemPayonlineFixedamountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtAmount;

  private ItemPayonlineFixedamountBinding(@NonNull TextView rootView,
      @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayonlineFixedamountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayonlineFixedamountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payonline_fixedamount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayonlineFixedamountBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the casts; a
    // root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtAmount is the root itself rather than a child, so setting its text changes the entire
    // item.
    TextView txtAmount = (TextView) rootView;

    return new ItemPayonlineFixedamountBinding((TextView) rootView, txtAmount);
  }
}
