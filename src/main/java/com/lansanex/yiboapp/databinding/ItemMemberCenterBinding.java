/*
 * Binds the item_member_center layout: a FrameLayout root holding one ImageView and two TextViews.
 * Both inflate overloads pass the new tree to bind. bind checks the badges, icon and name views in
 * that order and constructs the binding only when all three are present. The fields are final, so
 * a binding always refers to the one tree it was built from.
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

public final class ItemMemberCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemMemberCenterBadges;

  @NonNull
  public final ImageView itemMemberCenterIcon;

  @NonNull
  public final TextView itemMemberCenterName;

  private ItemMemberCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemMemberCenterBadges, @NonNull ImageView itemMemberCenterIcon,
      @NonNull TextView itemMemberCenterName) {
    this.rootView = rootView;
    this.itemMemberCenterBadges = itemMemberCenterBadges;
    this.itemMemberCenterIcon = itemMemberCenterIcon;
    this.itemMemberCenterName = itemMemberCenterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the item view rather than parent.
    // Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_member_center, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent. Otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null lookup, control breaks to the throw below with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.item_member_center_badges;
      TextView itemMemberCenterBadges = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCenterBadges == null) {
        break missingId;
      }

      id = R.id.item_member_center_icon;
      // findChildViewById is generic, and its result is cast to ImageView on assignment. A view
      // with this id but of another class throws ClassCastException rather than taking the
      // missing-view path.
      ImageView itemMemberCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCenterIcon == null) {
        break missingId;
      }

      id = R.id.item_member_center_name;
      TextView itemMemberCenterName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCenterName == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's top element is any
      // other type.
      return new ItemMemberCenterBinding((FrameLayout) rootView, itemMemberCenterBadges,
          itemMemberCenterIcon, itemMemberCenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
