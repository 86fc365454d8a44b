/*
 * Gives typed access to the two views of the item_game_lobby_category_tab layout, an icon
 * ImageView and a title TextView, under a LinearLayout root. inflate builds the layout and calls
 * bind. bind looks up both ids and throws NullPointerException naming the first one absent.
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

public final class ItemGameLobbyCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after a successful bind, like the title below.
   */
  @NonNull
  public final ImageView gameLobbyCategoryTabIcon;

  @NonNull
  public final TextView gameLobbyCategoryTabTitle;

  private ItemGameLobbyCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameLobbyCategoryTabIcon, @NonNull TextView gameLobbyCategoryTabTitle) {
    this.rootView = rootView;
    this.gameLobbyCategoryTabIcon = gameLobbyCategoryTabIcon;
    this.gameLobbyCategoryTabTitle = gameLobbyCategoryTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and has no parent for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_lobby_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing the title is never looked up; id then still holds the icon's id for
    // the error.
    missingId: {
      id = R.id.game_lobby_category_tab_icon;
      ImageView gameLobbyCategoryTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyCategoryTabIcon == null) {
        break missingId;
      }

      id = R.id.game_lobby_category_tab_title;
      TextView gameLobbyCategoryTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyCategoryTabTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new ItemGameLobbyCategoryTabBinding((LinearLayout) rootView, gameLobbyCategoryTabIcon,
          gameLobbyCategoryTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
