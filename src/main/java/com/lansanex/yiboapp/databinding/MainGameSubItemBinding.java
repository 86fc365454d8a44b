/*
 * Binds the main game sub-item layout, a ConstraintLayout with an image, an indicator image and a
 * name text. The root is exposed a second time as item, obtained by cast rather than lookup.
 * inflate delegates to bind, which checks the children in order and throws on the first missing
 * one.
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

public final class MainGameSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView indictor;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  private MainGameSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView indictor, @NonNull ConstraintLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.indictor = indictor;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static MainGameSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the root's layout params. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_game_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameSubItemBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before name is ever checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and item are the same object. Building only after every check keeps all four
      // public fields non-null.
      return new MainGameSubItemBinding((ConstraintLayout) rootView, img, indictor, item, name);
    }
    // With img and indictor present but name absent, id equals R.id.name here, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
