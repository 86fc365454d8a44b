/*
 * Gives typed access to the menu_lot_item layout: a LinearLayout root holding an ImageView found
 * by R.id.header and a TextView found by R.id.lot_name. inflate builds the root and hands it to
 * bind. bind looks up both children and throws a NullPointerException naming the first missing ID,
 * and otherwise returns a binding whose item field is the root itself.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class MenuLotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lotName;

  private MenuLotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView header,
      @NonNull LinearLayout item, @NonNull TextView lotName) {
    this.rootView = rootView;
    this.header = header;
    // item and rootView refer to the same object, so getRoot and item return the same
    // LinearLayout.
    this.item = item;
    this.lotName = lotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_lot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header is looked up first, so if both children are absent, the error names header.
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root layout itself is the "item" view
      LinearLayout item = (LinearLayout) rootView;

      // By this point the root has already been cast for item. A root that is not a LinearLayout
      // therefore fails with ClassCastException before lot_name is checked.
      id = R.id.lot_name;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      return new MenuLotItemBinding((LinearLayout) rootView, header, item, lotName);
    }
    // id holds R.id.header or R.id.lot_name, whichever lookup failed, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
