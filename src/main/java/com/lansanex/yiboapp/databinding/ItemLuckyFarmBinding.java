/*
 * Binds the item_lucky_farm layout, a LinearLayout root with three TextView children. The inflate
 * overloads create the tree, and bind looks up txtFan, txtGamesType and txtHighestMoney in that
 * order before building the instance. If any of them is missing, bind throws, and no binding is
 * returned.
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

public final class ItemLuckyFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFan;

  @NonNull
  public final TextView txtGamesType;

  @NonNull
  public final TextView txtHighestMoney;

  private ItemLuckyFarmBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFan,
      @NonNull TextView txtGamesType, @NonNull TextView txtHighestMoney) {
    this.rootView = rootView;
    this.txtFan = txtFan;
    this.txtGamesType = txtGamesType;
    this.txtHighestMoney = txtHighestMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind
    // needs, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_lucky_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyFarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets three sequential lookups share one error path. The first null jumps
    // past the return to the throw below.
    missingId: {
      id = R.id.txtFan;
      TextView txtFan = ViewBindings.findChildViewById(rootView, id);
      if (txtFan == null) {
        break missingId;
      }

      id = R.id.txtGamesType;
      TextView txtGamesType = ViewBindings.findChildViewById(rootView, id);
      if (txtGamesType == null) {
        break missingId;
      }

      id = R.id.txtHighestMoney;
      TextView txtHighestMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtHighestMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new ItemLuckyFarmBinding((LinearLayout) rootView, txtFan, txtGamesType,
          txtHighestMoney);
    }
    // Only the first missing id is named. For example, if txtGamesType and txtHighestMoney are
    // both absent, the message names txtGamesType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
