/*
 * Binds the plan_follow_dialog_item layout, a LinearLayout root with an EditText, an ImageView and
 * two TextViews, to typed final fields. inflate turns the layout into views and calls bind. bind
 * resolves the four children by ID and returns a binding only when all of them exist. The first
 * absent child ends the call with a NullPointerException that carries its resource name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PlanFollowDialogItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etDialogItemMoney;

  public final ImageView ivDialogItemDelete;

  public final TextView tvDialogItemName;

  public final TextView tvDialogItemOdd;

  private PlanFollowDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogItemMoney, @NonNull ImageView ivDialogItemDelete,
      @NonNull TextView tvDialogItemName, @NonNull TextView tvDialogItemOdd) {
    this.rootView = rootView;
    this.etDialogItemMoney = etDialogItemMoney;
    this.ivDialogItemDelete = ivDialogItemDelete;
    this.tvDialogItemName = tvDialogItemName;
    this.tvDialogItemOdd = tvDialogItemOdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFollowDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFollowDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout's own root is returned. A true
    // attachToParent adds it with addView afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_follow_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFollowDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so a break leaves id pointing at the
    // first missing child. For example, if et_dialog_item_money is found but iv_dialog_item_delete
    // is not, the message names id/iv_dialog_item_delete.
    missingId: {
      id = R.id.et_dialog_item_money;
      EditText etDialogItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (etDialogItemMoney == null) {
        break missingId;
      }

      id = R.id.iv_dialog_item_delete;
      ImageView ivDialogItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_item_name;
      TextView tvDialogItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_item_odd;
      TextView tvDialogItemOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemOdd == null) {
        break missingId;
      }

      // The root's cast to LinearLayout is unchecked, so a root of another type fails here with
      // ClassCastException, not with the NullPointerException used for missing children.
      return new PlanFollowDialogItemBinding((LinearLayout) rootView, etDialogItemMoney,
          ivDialogItemDelete, tvDialogItemName, tvDialogItemOdd);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
