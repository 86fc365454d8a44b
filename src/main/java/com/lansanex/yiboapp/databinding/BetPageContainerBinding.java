/*
 * Binds bet_page_container, whose FrameLayout root also serves as the flContent field. It exposes
 * a CoordinatorLayout, a DrawerLayout and a LotteryMenuView found beneath that root. bind checks
 * drawer_coord, then layout_drawer, then view_nav, and throws a NullPointerException with the
 * first missing id. flContent needs no lookup because it is the root itself.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LotteryMenuView;

public final class BetPageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout drawerCoord;

  /**
   * Same object as the one getRoot() returns, so changes made through either reference affect a
   * single view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LotteryMenuView viewNav;

  private BetPageContainerBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout drawerCoord, @NonNull FrameLayout flContent,
      @NonNull DrawerLayout layoutDrawer, @NonNull LotteryMenuView viewNav) {
    this.rootView = rootView;
    this.drawerCoord = drawerCoord;
    this.flContent = flContent;
    this.layoutDrawer = layoutDrawer;
    this.viewNav = viewNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach getRoot(); no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; addView below
    // attaches it only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bet_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetPageContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.drawer_coord;
      CoordinatorLayout drawerCoord = ViewBindings.findChildViewById(rootView, id);
      if (drawerCoord == null) {
        break missingId;
      }

      // The root is reused instead of searched, because findChildViewById looks only at
      // descendants and could not return rootView. The cast runs before the remaining lookups, so
      // a non-FrameLayout root throws ClassCastException before layout_drawer is checked.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.layout_drawer;
      DrawerLayout layoutDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawer == null) {
        break missingId;
      }

      id = R.id.view_nav;
      // Assigned to this app's LotteryMenuView type, so a different view class under view_nav
      // fails with ClassCastException at this line.
      LotteryMenuView viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      // flContent and the root argument are the same FrameLayout, cast twice.
      return new BetPageContainerBinding((FrameLayout) rootView, drawerCoord, flContent,
          layoutDrawer, viewNav);
    }
    // If drawer_coord and layout_drawer exist but view_nav does not, id holds R.id.view_nav and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
