/*
 * Wraps the game_item layout, whose root is a FrameLayout. inflate builds the tree and passes it
 * to bind, which looks up img and name and returns the binding, or throws naming the first one not
 * found. The root is stored twice, as the private root and as the public item field.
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

public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This is the same object that getRoot() returns. bind fills it by casting the root, not by an
   * ID lookup, so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView name;

  private GameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. addView attaches the root when asked, and
   * that step needs a non-null parent.
   */
  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root that is not a FrameLayout
      // throws ClassCastException here instead of reaching the error below.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new GameItemBinding((FrameLayout) rootView, img, item, name);
    }
    // For example, with img present but name absent, id is R.id.name at the break, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
