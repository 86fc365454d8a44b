/*
 * Holds references to a LinearLayout root containing an included header, wrapped in its own
 * MenuHeaderBinding, and a GridView. inflate builds the tree and passes the root to bind. bind
 * resolves and binds the include first, then the grid, and throws with the first missing id's
 * name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PersonCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; the header's root view is reached through header.getRoot().
   */
  @NonNull
  public final MenuHeaderBinding header;

  @NonNull
  public final GridView list;

  private PersonCenterBinding(@NonNull LinearLayout rootView, @NonNull MenuHeaderBinding header,
      @NonNull GridView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View, since MenuHeaderBinding.bind below checks the views inside the
      // include itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the list lookup, so a view missing inside the header throws from
      // MenuHeaderBinding.bind first.
      MenuHeaderBinding binding_header = MenuHeaderBinding.bind(header);

      id = R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new PersonCenterBinding((LinearLayout) rootView, binding_header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
