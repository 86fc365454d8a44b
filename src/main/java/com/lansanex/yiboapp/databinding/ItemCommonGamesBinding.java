/*
 * Binds item_common_games's icon image and name text on a FrameLayout root. Both inflate overloads
 * pass the new root to bind, which requires imageIcon and then txtName and throws for the first
 * one missing.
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

public final class ItemCommonGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView txtName;

  private ItemCommonGamesBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind searched; both bound views sit beneath it.
    return rootView;
  }

  @NonNull
  public static ItemCommonGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a container itself, and the root's
    // layout attributes are not applied as LayoutParams until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that came back
    // null; with only imageIcon missing, the message names imageIcon.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ItemCommonGamesBinding((FrameLayout) rootView, imageIcon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
