/*
 * Binds the item_bonus layout's four text views to fields. inflate parses the layout and passes
 * its root to bind, which looks up the ids in the fixed order txt1 to txt4 and stops at the first
 * one absent. Only when all four resolve is the binding built around the LinearLayout root.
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

public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBonusTxt1;

  @NonNull
  public final TextView itemBonusTxt2;

  @NonNull
  public final TextView itemBonusTxt3;

  @NonNull
  public final TextView itemBonusTxt4;

  /**
   * Private, so bind is the only way in, and all four fields hold views that were found.
   */
  private ItemBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBonusTxt1,
      @NonNull TextView itemBonusTxt2, @NonNull TextView itemBonusTxt3,
      @NonNull TextView itemBonusTxt4) {
    this.rootView = rootView;
    this.itemBonusTxt1 = itemBonusTxt1;
    this.itemBonusTxt2 = itemBonusTxt2;
    this.itemBonusTxt3 = itemBonusTxt3;
    this.itemBonusTxt4 = itemBonusTxt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because lookups run in order, a layout missing both txt2 and txt4 reports only
    // item_bonus_txt2; id always holds the lookup that failed when the block is left.
    missingId: {
      id = R.id.item_bonus_txt1;
      TextView itemBonusTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusTxt1 == null) {
        break missingId;
      }

      id = R.id.item_bonus_txt2;
      TextView itemBonusTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusTxt2 == null) {
        break missingId;
      }

      id = R.id.item_bonus_txt3;
      TextView itemBonusTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusTxt3 == null) {
        break missingId;
      }

      id = R.id.item_bonus_txt4;
      TextView itemBonusTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusTxt4 == null) {
        break missingId;
      }

      return new ItemBonusBinding((LinearLayout) rootView, itemBonusTxt1, itemBonusTxt2,
          itemBonusTxt3, itemBonusTxt4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
