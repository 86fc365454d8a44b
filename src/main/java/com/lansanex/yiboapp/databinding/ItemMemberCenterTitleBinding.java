/*
 * Binds the item_member_center_title layout, a FrameLayout root holding a single TextView. inflate
 * creates the tree, and bind checks for that one child, throwing if it is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemMemberCenterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView memberCenterGroupTitle;

  private ItemMemberCenterTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView memberCenterGroupTitle) {
    this.rootView = rootView;
    this.memberCenterGroupTitle = memberCenterGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterTitleBinding bind(@NonNull View rootView) {
    // With only one view to find, a labelled block is not needed, and id is assigned only once.
    int id = R.id.member_center_group_title;
    TextView memberCenterGroupTitle = ViewBindings.findChildViewById(rootView, id);
    if (memberCenterGroupTitle == null) {
      // Builds the missing id's full resource name for the message, then fails with
      // NullPointerException instead of returning a half-built binding.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout. A different root type throws ClassCastException here.
    return new ItemMemberCenterTitleBinding((FrameLayout) rootView, memberCenterGroupTitle);
  }
}
