/*
 * Inflates the item_notice_email layout and keeps direct references to its root LinearLayout and
 * three child views, so callers read fields instead of repeating view lookups. Both inflate
 * overloads end in bind, which resolves every child by id and builds the instance. bind can also
 * be called on a view tree inflated some other way.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemNoticeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtName;

  private ItemNoticeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView textView3, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.textView3 = textView3;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done separately below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_notice_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the first
    // view not found; a missing textView3, for example, leaves id equal to R.id.textView3.
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ItemNoticeEmailBinding((LinearLayout) rootView, itemLayout, textView3, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
