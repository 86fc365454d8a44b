/*
 * Binds the views of the order_list_item layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eight child views by id in a fixed order and wraps them, with the root, in a holder
 * whose fields are final. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id; the root itself must be a LinearLayout.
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
import com.lansanex.yiboapp.view.TouzhuFuncView;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beishu;

  @NonNull
  public final TouzhuFuncView icon;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView playname;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView zhushu;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView beishu,
      @NonNull TouzhuFuncView icon, @NonNull LinearLayout middle, @NonNull TextView mode,
      @NonNull TextView nums, @NonNull TextView playname, @NonNull TextView totalFee,
      @NonNull TextView zhushu) {
    this.rootView = rootView;
    this.beishu = beishu;
    this.icon = icon;
    this.middle = middle;
    this.mode = mode;
    this.nums = nums;
    this.playname = playname;
    this.totalFee = totalFee;
    this.zhushu = zhushu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout parameters from a parent; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only supplying layout parameters, then attached by
    // hand; passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed: if
    // beishu and icon are found but middle is not, the message ends with the resource name of
    // R.id.middle, of the form package:id/middle.
    missingId: {
      id = R.id.beishu;
      TextView beishu = ViewBindings.findChildViewById(rootView, id);
      if (beishu == null) {
        break missingId;
      }

      id = R.id.icon;
      TouzhuFuncView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.playname;
      TextView playname = ViewBindings.findChildViewById(rootView, id);
      if (playname == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.zhushu;
      TextView zhushu = ViewBindings.findChildViewById(rootView, id);
      if (zhushu == null) {
        break missingId;
      }

      return new OrderListItemBinding((LinearLayout) rootView, beishu, icon, middle, mode, nums,
          playname, totalFee, zhushu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
