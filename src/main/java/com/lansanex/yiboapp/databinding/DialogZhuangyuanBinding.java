/*
 * Wraps the inflated dialog_zhuangyuan layout, whose root is a LinearLayout, and exposes its
 * single RecyclerView child as a field. Both inflate overloads lead to bind, which looks up the
 * child once and either builds the holder or throws if the view is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogZhuangyuanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView zhuangyuanRecycler;

  /**
   * Private, so instances only come from bind, after the lookup has succeeded.
   */
  private DialogZhuangyuanBinding(LinearLayout rootView, RecyclerView zhuangyuanRecycler) {
    this.rootView = rootView;
    this.zhuangyuanRecycler = zhuangyuanRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogZhuangyuanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogZhuangyuanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root rather than the parent, which bind needs; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_zhuangyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static DialogZhuangyuanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.zhuangyuan_recycler;
      RecyclerView zhuangyuanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (zhuangyuanRecycler == null) {
        break missingId;
      }

      return new DialogZhuangyuanBinding((LinearLayout) rootView, zhuangyuanRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
