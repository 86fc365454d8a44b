/*
 * Wraps the fragment_game_lobby layout, whose root is a PullExtendLayout, and exposes seven
 * children: an AppBarLayout, a ViewPager2, a TabLayout, an ImageView, a LobbyHeaderView, a
 * TextView and an ExtendListHeader. bind looks these up one at a time in declaration order and
 * throws at the first that is missing, so every instance it builds has all seven non-null. inflate
 * creates the view tree from the layout, adds it to a parent if asked, and delegates to bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LobbyHeaderView;
import com.lansanex.yiboapp.view.pullextend.ExtendListHeader;
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout;

public final class FragmentGameLobbyBinding implements ViewBinding {
  /**
   * Typed as PullExtendLayout so getRoot returns it without a cast where it is called.
   */
  private final PullExtendLayout rootView;

  public final AppBarLayout appbarLayout;

  public final ViewPager2 categoryPager;

  public final TabLayout categoryTab;

  public final ImageView categoryTabMoreArrow;

  public final LobbyHeaderView lobbyHeaderView;

  public final TextView onlineCountText;

  public final ExtendListHeader usualGameHeader;

  private FragmentGameLobbyBinding(PullExtendLayout rootView, AppBarLayout appbarLayout,
      ViewPager2 categoryPager, TabLayout categoryTab, ImageView categoryTabMoreArrow,
      LobbyHeaderView lobbyHeaderView, TextView onlineCountText, ExtendListHeader usualGameHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.categoryPager = categoryPager;
    this.categoryTab = categoryTab;
    this.categoryTabMoreArrow = categoryTabMoreArrow;
    this.lobbyHeaderView = lobbyHeaderView;
    this.onlineCountText = onlineCountText;
    this.usualGameHeader = usualGameHeader;
  }

  @Override
  public PullExtendLayout getRoot() {
    return rootView;
  }

  public static FragmentGameLobbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, then adds the root to parent itself; this keeps the
   * inflated view the layout root, which bind casts. A true flag with a null parent fails at
   * addView.
   */
  public static FragmentGameLobbyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static FragmentGameLobbyBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first so the error path knows which one failed; once one fails,
    // the later lookups are skipped.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.category_pager;
      ViewPager2 categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      id = R.id.category_tab;
      TabLayout categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.category_tab_more_arrow;
      ImageView categoryTabMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabMoreArrow == null) {
        break missingId;
      }

      id = R.id.lobby_header_view;
      LobbyHeaderView lobbyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyHeaderView == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.usual_game_header;
      ExtendListHeader usualGameHeader = ViewBindings.findChildViewById(rootView, id);
      if (usualGameHeader == null) {
        break missingId;
      }

      // Casting to PullExtendLayout throws ClassCastException if the root is some other view, for
      // example when bind is called on a child instead of the layout root.
      return new FragmentGameLobbyBinding((PullExtendLayout) rootView, appbarLayout, categoryPager,
          categoryTab, categoryTabMoreArrow, lobbyHeaderView, onlineCountText, usualGameHeader);
    }
    // Builds the exception text from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
