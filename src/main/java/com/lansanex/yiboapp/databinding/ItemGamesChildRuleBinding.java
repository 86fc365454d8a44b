/*
 * Binds the item_games_child_rule layout, a LinearLayout row holding an icon image and a name
 * text. inflate creates the row and passes it to bind. bind looks up both children under the root
 * and returns them with the root in one binding, or throws naming the first id not found.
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

public final class ItemGamesChildRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView txtName;

  /**
   * Called only from bind, after both children have been found non-null.
   */
  private ItemGamesChildRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesChildRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it after
   * inflating.
   */
  @NonNull
  public static ItemGamesChildRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_games_child_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesChildRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imageIcon is checked before txtName, so when both are missing the exception names imageIcon.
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

      return new ItemGamesChildRuleBinding((LinearLayout) rootView, imageIcon, txtName);
    }
    // Resolves the int id to its resource name so the message names the view rather than giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
