/*
 * Wraps the empty-list layout, rooted in an EmptyListView, and exposes its refresh text, message
 * text and image as fields. inflate creates the view and hands it to bind. bind resolves the three
 * children in the order click_refresh, empty_text, img, stops at the first one that is absent and
 * reports it by resource name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.EmptyListView;

public final class ListviewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final EmptyListView rootView;

  @NonNull
  public final TextView clickRefresh;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EmptyListView item;

  private ListviewEmptyViewBinding(@NonNull EmptyListView rootView, @NonNull TextView clickRefresh,
      @NonNull TextView emptyText, @NonNull ImageView img, @NonNull EmptyListView item) {
    this.rootView = rootView;
    this.clickRefresh = clickRefresh;
    this.emptyText = emptyText;
    this.img = img;
    this.item = item;
  }

  @Override
  @NonNull
  public EmptyListView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ListviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both empty_text and img were absent, only
      // empty_text would be reported.
      id = R.id.click_refresh;
      TextView clickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clickRefresh == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // item is the root under a second name. findChildViewById looks only inside the root's
      // children, so the root is taken by cast instead, which throws ClassCastException for a root
      // that is not an EmptyListView.
      EmptyListView item = (EmptyListView) rootView;

      return new ListviewEmptyViewBinding((EmptyListView) rootView, clickRefresh, emptyText, img,
          item);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
