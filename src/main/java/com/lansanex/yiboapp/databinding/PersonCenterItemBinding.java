/*
 * Holds references to a small item layout: an icon and a text view under a LinearLayout root,
 * which is also exposed as item. inflate builds the tree and passes the root to bind. bind checks
 * the two child ids, uses the root itself for item, and throws naming the first id it cannot find.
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

public final class PersonCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Not a child: bind fills it with the root, so item and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txt;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private PersonCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout item, @NonNull TextView txt) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static PersonCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation. Attaching is done by addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PersonCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it naming the missing view. If icon is found
   * but txt is not, the message names txt.
   */
  @NonNull
  public static PersonCenterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because child lookups do not match the root. No id
      // check applies, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new PersonCenterItemBinding((LinearLayout) rootView, icon, item, txt);
    }
    // Reached only by a break; the failed id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
