/*
 * Binds the item_bonus_value layout, whose single required view is the bonusItemName text view.
 * Both inflate overloads end in bind, which builds the binding around the LinearLayout root or
 * throws when that view is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemBonusValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusItemName;

  private ItemBonusValueBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusItemName) {
    this.rootView = rootView;
    this.bonusItemName = bonusItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by hand below so that the returned
    // view is the inflated root, which bind must cast.
    View root = inflater.inflate(R.layout.item_bonus_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, a failure always reports bonusItemName.
    missingId: {
      id = R.id.bonusItemName;
      TextView bonusItemName = ViewBindings.findChildViewById(rootView, id);
      if (bonusItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ItemBonusValueBinding((LinearLayout) rootView, bonusItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
