/*
 * Binds the activity_add_wallet layout to two typed fields: a MaterialCardView found under
 * add_wallet_confirm and a LinearLayout found under add_wallet_input_layout. The inflate overloads
 * inflate the layout and pass its root to bind, which must find both views and requires the root
 * to be a ConstraintLayout. A missing view raises a NullPointerException naming its id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

public final class ActivityAddWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.add_wallet_confirm; any click handling is attached to the card view itself.
   */
  @NonNull
  public final MaterialCardView addWalletConfirm;

  @NonNull
  public final LinearLayout addWalletInputLayout;

  private ActivityAddWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addWalletConfirm, @NonNull LinearLayout addWalletInputLayout) {
    this.rootView = rootView;
    this.addWalletConfirm = addWalletConfirm;
    this.addWalletInputLayout = addWalletInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set, so the exception names that
    // view. The card is checked before the input layout.
    missingId: {
      id = R.id.add_wallet_confirm;
      MaterialCardView addWalletConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addWalletConfirm == null) {
        break missingId;
      }

      id = R.id.add_wallet_input_layout;
      LinearLayout addWalletInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWalletInputLayout == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivityAddWalletBinding((ConstraintLayout) rootView, addWalletConfirm,
          addWalletInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
