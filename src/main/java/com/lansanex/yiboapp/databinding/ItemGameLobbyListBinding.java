/*
 * Gives typed access to the item_game_lobby_list layout: an enter button, two images, a name label
 * and the root row. inflate builds the view tree and passes it to bind. bind looks up each child,
 * stops at the first one missing, and wraps the rest in one instance with final fields. The item
 * field is the root itself rather than a looked-up child.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemGameLobbyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView indictor;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root row without
   * getRoot.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  private ItemGameLobbyListBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView img, @NonNull ImageView indictor, @NonNull LinearLayout item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.img = img;
    this.indictor = indictor;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards only when attachToParent is true; that
   * case requires a non-null parent.
   */
  @NonNull
  public static ItemGameLobbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_lobby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.indictor;
      ImageView indictor = ViewBindings.findChildViewById(rootView, id);
      if (indictor == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing and needs no null
      // check. The cast throws ClassCastException on a root that is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemGameLobbyListBinding((LinearLayout) rootView, btnEnter, img, indictor, item,
          name);
    }
    // Reached only through a break, so id names the view that came back null. For example, it
    // holds R.id.indictor when btn_enter and img were found but indictor was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
