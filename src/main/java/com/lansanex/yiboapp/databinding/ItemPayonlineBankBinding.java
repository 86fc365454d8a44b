/*
 * Wraps the item_payonline_bank layout, a FrameLayout holding two ImageViews and a TextView for a
 * pay name. Instances are created only through inflate or bind. The private constructor just
 * stores references that bind has already found to be non-null.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemPayonlineBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtPayName;

  private ItemPayonlineBankBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSelect, @NonNull ImageView imageView, @NonNull TextView txtPayName) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.imageView = imageView;
    this.txtPayName = txtPayName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayonlineBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayonlineBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while the flag below decides whether the view is attached.
    View root = inflater.inflate(R.layout.item_payonline_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayonlineBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageSelect, imageView, txtPayName and stop at the first null.
    // Because id is updated before each lookup, the thrown message names that view.
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtPayName;
      TextView txtPayName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; all three children are non-null
      // at this point.
      return new ItemPayonlineBankBinding((FrameLayout) rootView, imageSelect, imageView,
          txtPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
