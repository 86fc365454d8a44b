/*
 * Turns the recharge-coupon layout into typed view references: inflate builds the tree and passes
 * it to bind, which finds four required children by id or throws. The root LinearLayout and those
 * children are then fixed for callers to use directly.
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

public final class ActivityRechargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivOnOff;

  /**
   * Private, so instances come only from bind after every view is found, which keeps the non-null
   * fields true.
   */
  private ActivityRechargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etCardNumber, @NonNull EditText etPassword,
      @NonNull ImageView ivOnOff) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCardNumber = etCardNumber;
    this.etPassword = etPassword;
    this.ivOnOff = ivOnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand, so the inflated layout is returned
    // rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recharge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a null result breaks out with id naming the first
    // missing view; later ones go unchecked.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_on_off;
      ImageView ivOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOff == null) {
        break missingId;
      }

      return new ActivityRechargeCouponBinding((LinearLayout) rootView, btnConfirm, etCardNumber,
          etPassword, ivOnOff);
    }
    // Example: without et_card_number, id holds R.id.et_card_number and the message ends with its
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
