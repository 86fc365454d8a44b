/*
 * Binds the layout_recharge_top layout, whose LinearLayout root holds two TextViews,
 * txtRechargeTips and txtRechargeremark. inflate creates the tree and passes it to bind, which
 * looks up both text views. bind either returns a complete binding or throws a
 * NullPointerException naming the absent view.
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

public final class LayoutRechargeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRechargeTips;

  @NonNull
  public final TextView txtRechargeremark;

  private LayoutRechargeTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRechargeTips, @NonNull TextView txtRechargeremark) {
    this.rootView = rootView;
    this.txtRechargeTips = txtRechargeTips;
    this.txtRechargeremark = txtRechargeremark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; add getRoot() to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_recharge_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names txtRechargeTips.
      id = R.id.txtRechargeTips;
      TextView txtRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips == null) {
        break missingId;
      }

      id = R.id.txtRechargeremark;
      TextView txtRechargeremark = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeremark == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRechargeTopBinding((LinearLayout) rootView, txtRechargeTips,
          txtRechargeremark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
