/*
 * Binds shenxiao_layout_item, a LinearLayout root holding a name TextView and a numbers GridView.
 * The root is also exposed as the item field, so item and getRoot refer to the same view. bind
 * casts the root first and then looks up the two children, building the binding only when both
 * exist.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ShenxiaoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final GridView numbers;

  private ShenxiaoLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView name, @NonNull GridView numbers) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
    this.numbers = numbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenxiaoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenxiaoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.shenxiao_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenxiaoLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check can run.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numbers;
      GridView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      return new ShenxiaoLayoutItemBinding((LinearLayout) rootView, item, name, numbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
