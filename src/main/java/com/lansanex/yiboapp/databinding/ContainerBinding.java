/*
 * Binds the container layout, whose root is a DrawerLayout holding a guide frame with its image
 * and a MenuHeader navigation view. bind resolves the three children by id and reuses the root for
 * the drawer field, so getRoot and layoutDrawer return the same object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.MenuHeader;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView imageGuide;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final MenuHeader viewNav;

  private ContainerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull ImageView imageGuide, @NonNull DrawerLayout layoutDrawer,
      @NonNull MenuHeader viewNav) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.imageGuide = imageGuide;
    this.layoutDrawer = layoutDrawer;
    this.viewNav = viewNav;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only afterwards, so with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.flGuide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.imageGuide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the drawer is taken by
      // casting the root. A root that is not a DrawerLayout throws ClassCastException here, before
      // the view_nav check runs.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.view_nav;
      MenuHeader viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      return new ContainerBinding((DrawerLayout) rootView, flGuide, imageGuide, layoutDrawer,
          viewNav);
    }
    // This line is reached only by a break, with id set to the child that was null, such as
    // R.id.view_nav when the navigation header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
