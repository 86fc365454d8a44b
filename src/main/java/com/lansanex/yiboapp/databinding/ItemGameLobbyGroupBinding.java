/*
 * Gives typed access to the views of the item_game_lobby_group layout: a root LinearLayout, three
 * inner LinearLayouts and three triangle images. Either inflate overload builds the view tree and
 * hands it to bind, which looks up every child by id and packs them into one instance. bind can
 * also be called directly on a view that is already inflated. All fields are final and set once in
 * the private constructor, so a binding stays tied to the root it was built from. A missing child
 * stops binding with an exception naming that id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemGameLobbyGroupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameLobbyGroupExpandLayout;

  @NonNull
  public final LinearLayout groupRowGameLayout;

  @NonNull
  public final ImageView instructTriangleLeft;

  @NonNull
  public final ImageView instructTriangleMiddle;

  @NonNull
  public final ImageView instructTriangleRight;

  @NonNull
  public final LinearLayout subGameLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemGameLobbyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameLobbyGroupExpandLayout, @NonNull LinearLayout groupRowGameLayout,
      @NonNull ImageView instructTriangleLeft, @NonNull ImageView instructTriangleMiddle,
      @NonNull ImageView instructTriangleRight, @NonNull LinearLayout subGameLayout) {
    this.rootView = rootView;
    this.gameLobbyGroupExpandLayout = gameLobbyGroupExpandLayout;
    this.groupRowGameLayout = groupRowGameLayout;
    this.instructTriangleLeft = instructTriangleLeft;
    this.instructTriangleMiddle = instructTriangleMiddle;
    this.instructTriangleRight = instructTriangleRight;
    this.subGameLayout = subGameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemGameLobbyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent can still supply layout params, then adds the
   * root itself; passing true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemGameLobbyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_lobby_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. If instruct_triangle_middle is absent, id holds that id
    // when the break happens, and the later lookups never run.
    missingId: {
      id = R.id.game_lobby_group_expand_layout;
      LinearLayout gameLobbyGroupExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyGroupExpandLayout == null) {
        break missingId;
      }

      id = R.id.groupRowGameLayout;
      LinearLayout groupRowGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRowGameLayout == null) {
        break missingId;
      }

      id = R.id.instruct_triangle_left;
      ImageView instructTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (instructTriangleLeft == null) {
        break missingId;
      }

      id = R.id.instruct_triangle_middle;
      ImageView instructTriangleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (instructTriangleMiddle == null) {
        break missingId;
      }

      id = R.id.instruct_triangle_right;
      ImageView instructTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (instructTriangleRight == null) {
        break missingId;
      }

      id = R.id.subGameLayout;
      LinearLayout subGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subGameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemGameLobbyGroupBinding((LinearLayout) rootView, gameLobbyGroupExpandLayout,
          groupRowGameLayout, instructTriangleLeft, instructTriangleMiddle, instructTriangleRight,
          subGameLayout);
    }
    // getResourceName turns the int id into a readable name, such as package:id/subGameLayout, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
