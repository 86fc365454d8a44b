/*
 * Binds the peilv_order_listitem layout, a LinearLayout root with a Button, a LimitEditText and
 * two TextViews, to typed fields. inflate passes the inflated root to bind, which finds the four
 * child ids in order and throws a NullPointerException naming the first one missing. The item
 * field is the root itself, so item and getRoot return the same LinearLayout.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LimitEditText;

public final class PeilvOrderListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final LimitEditText inputMoney;

  /**
   * Same object as rootView; bind sets it from the root, not by id.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final TextView playRule;

  private PeilvOrderListitemBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull LimitEditText inputMoney, @NonNull LinearLayout item, @NonNull TextView numbers,
      @NonNull TextView playRule) {
    this.rootView = rootView;
    this.delete = delete;
    this.inputMoney = inputMoney;
    this.item = item;
    this.numbers = numbers;
    this.playRule = playRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeilvOrderListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeilvOrderListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.peilv_order_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeilvOrderListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.input_money;
      // Assigning to LimitEditText casts the result, so a view with this id of another class
      // throws ClassCastException.
      LimitEditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      // No lookup for item: casting the root means a non-LinearLayout root throws
      // ClassCastException here, before numbers and play_rule are checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.numbers;
      TextView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.play_rule;
      TextView playRule = ViewBindings.findChildViewById(rootView, id);
      if (playRule == null) {
        break missingId;
      }

      return new PeilvOrderListitemBinding((LinearLayout) rootView, delete, inputMoney, item,
          numbers, playRule);
    }
    // E.g. delete and input_money found but numbers absent leaves id at R.id.numbers, so the
    // message names package:id/numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
