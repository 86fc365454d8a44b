/*
 * Binds the item_touzhu_open_result_conclusion layout, whose root is itself a single TextView, so
 * no children are looked up and the holder only exposes that root through getRoot. inflate creates
 * the view and passes it to bind, which rejects a null root and wraps it.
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

public final class ItemTouzhuOpenResultConclusionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTouzhuOpenResultConclusionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouzhuOpenResultConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouzhuOpenResultConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView itself since attachToRoot is false; attaching, when asked for, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_touzhu_open_result_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTouzhuOpenResultConclusionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and be
    // stored; there are no child IDs to report instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a TextView.
    return new ItemTouzhuOpenResultConclusionBinding((TextView) rootView);
  }
}
