/*
 * Binds the item_lobby_shortcut layout: a ConstraintLayout root with a badge image, a divider
 * view, an icon image and a label. inflate builds the tree and delegates to bind. bind finds the
 * four children in order and either returns one instance holding them or throws naming the first
 * missing id. All fields are final, so the references never change after bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemLobbyShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shortcutBadge;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View shortcutDivider;

  @NonNull
  public final ImageView shortcutImg;

  @NonNull
  public final TextView shortcutText;

  private ItemLobbyShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shortcutBadge, @NonNull View shortcutDivider,
      @NonNull ImageView shortcutImg, @NonNull TextView shortcutText) {
    this.rootView = rootView;
    this.shortcutBadge = shortcutBadge;
    this.shortcutDivider = shortcutDivider;
    this.shortcutImg = shortcutImg;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLobbyShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent's layout params apply, then adds the root when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemLobbyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lobby_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLobbyShortcutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shortcut_badge;
      ImageView shortcutBadge = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBadge == null) {
        break missingId;
      }

      id = R.id.shortcut_divider;
      // Because this lookup is typed as View, it can only fail when the view is absent, never
      // because of its class.
      View shortcutDivider = ViewBindings.findChildViewById(rootView, id);
      if (shortcutDivider == null) {
        break missingId;
      }

      id = R.id.shortcut_img;
      ImageView shortcutImg = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImg == null) {
        break missingId;
      }

      id = R.id.shortcut_text;
      TextView shortcutText = ViewBindings.findChildViewById(rootView, id);
      if (shortcutText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemLobbyShortcutBinding((ConstraintLayout) rootView, shortcutBadge,
          shortcutDivider, shortcutImg, shortcutText);
    }
    // Only reached after a break, so id holds the failing lookup, such as shortcut_img when the
    // badge and divider were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
