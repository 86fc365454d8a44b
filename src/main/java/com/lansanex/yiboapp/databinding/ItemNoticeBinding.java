/*
 * Binds the item_notice layout, a LinearLayout root with a nested LinearLayout and a TextView.
 * inflate hands the new tree to bind, which finds both children by id in order and throws on the
 * first one missing. The resulting binding exposes the two children as final fields and returns
 * the root through getRoot.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, itemLayout is a child located by its own id, so it can be absent and cause
   * bind to throw.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView txtName;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item itself. parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from either lookup jumps to the throw below, with id naming that view. If itemLayout
    // is missing, txtName is never searched for.
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other top-level type fails with ClassCastException.
      return new ItemNoticeBinding((LinearLayout) rootView, itemLayout, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
