/*
 * Gives typed access to the item_game_lobby_grid layout: two ImageViews, img and indictor, and a
 * name TextView under a LinearLayout root. inflate creates the view tree and calls bind. bind
 * checks each id in turn and throws on the first one missing.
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

public final class ItemGameLobbyGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The field name is kept exactly as the resource id indictor, since bind looks it up by
   * R.id.indictor.
   */
  @NonNull
  public final ImageView indictor;

  @NonNull
  public final TextView name;

  private ItemGameLobbyGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView indictor, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.indictor = indictor;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLobbyGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.item_game_lobby_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyGridBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked as img, indictor, name; a failure jumps past the constructor with id set
    // to the missing one.
    missingId: {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout for the cast.
      return new ItemGameLobbyGridBinding((LinearLayout) rootView, img, indictor, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
