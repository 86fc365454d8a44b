/*
 * Gives typed access to one row of the item_route_url layout: a signal ImageView, a RadioButton
 * for choosing the route, and delay and name TextViews under a LinearLayout root. inflate builds
 * the row and calls bind. bind resolves each child by id and throws NullPointerException naming
 * the first id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemRouteUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouteSignal;

  /**
   * Typed as RadioButton, so the view with id rb_route_choose must be a RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton rbRouteChoose;

  @NonNull
  public final TextView tvRouteDelay;

  @NonNull
  public final TextView tvRouteName;

  private ItemRouteUrlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRouteSignal,
      @NonNull RadioButton rbRouteChoose, @NonNull TextView tvRouteDelay,
      @NonNull TextView tvRouteName) {
    this.rootView = rootView;
    this.ivRouteSignal = ivRouteSignal;
    this.rbRouteChoose = rbRouteChoose;
    this.tvRouteDelay = tvRouteDelay;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteUrlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_route_signal, rb_route_choose, tv_route_delay, tv_route_name; the first null
    // ends the block with id pointing at it.
    missingId: {
      id = R.id.iv_route_signal;
      ImageView ivRouteSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteSignal == null) {
        break missingId;
      }

      id = R.id.rb_route_choose;
      RadioButton rbRouteChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbRouteChoose == null) {
        break missingId;
      }

      id = R.id.tv_route_delay;
      TextView tvRouteDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDelay == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // All four children were found; the root must still be a LinearLayout, or the cast throws.
      return new ItemRouteUrlBinding((LinearLayout) rootView, ivRouteSignal, rbRouteChoose,
          tvRouteDelay, tvRouteName);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
