/*
 * Binds the dialog_changlong_bet layout, a LinearLayout holding a RecyclerView, cancel and confirm
 * texts, and two total texts. Inflation and binding follow one path: inflate loads the layout, and
 * bind finds the five children by id in the order the constructor takes them. The binding is built
 * only if none is null; a missing child makes bind throw a NullPointerException naming that
 * child's id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogChanglongBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTotalMoney;

  @NonNull
  public final TextView textTotalOrder;

  private DialogChanglongBetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull TextView textTotalMoney,
      @NonNull TextView textTotalOrder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTotalMoney = textTotalMoney;
    this.textTotalOrder = textTotalOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanglongBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to generate layout params from, so the root's
    // own layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanglongBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches. With attachToParent true and a null parent, the code
    // reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.dialog_changlong_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanglongBetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // recyclerView is the first lookup, so if it and textConfirm are both absent, the message
      // names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTotalMoney;
      TextView textTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMoney == null) {
        break missingId;
      }

      id = R.id.textTotalOrder;
      TextView textTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOrder == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a layout with another root
      // type.
      return new DialogChanglongBetBinding((LinearLayout) rootView, recyclerView, textCancel,
          textConfirm, textTotalMoney, textTotalOrder);
    }
    // Only the break path reaches here, with id naming the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
