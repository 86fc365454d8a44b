/*
 * Binds the item_games_play_rule layout: a root LinearLayout with two inner LinearLayouts, llMore
 * and rootLayout. inflate or bind yields one instance whose final fields hold these views. bind
 * throws if either inner layout cannot be found under the root.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemGamesPlayRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Found by searching under the root for the id rootLayout, so it is not the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemGamesPlayRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesPlayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps the parent's layout params on the root. The root is
   * added to parent only if asked, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemGamesPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_games_play_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesPlayRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If llMore is missing, the break happens at once and the message names llMore, even when
    // rootLayout is also absent.
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemGamesPlayRuleBinding((LinearLayout) rootView, llMore, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
