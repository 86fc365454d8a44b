/*
 * Binds the touzhu_number_gridview_item_lhc layout, a RelativeLayout root with three TextViews:
 * ball, txtName and txtSymbol. bind looks them up in that order and returns a binding only when
 * all three exist; otherwise it throws, naming the first missing ID.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class TouzhuNumberGridviewItemLhcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ball;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSymbol;

  private TouzhuNumberGridviewItemLhcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ball, @NonNull TextView txtName, @NonNull TextView txtSymbol) {
    this.rootView = rootView;
    this.ball = ball;
    this.txtName = txtName;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouzhuNumberGridviewItemLhcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouzhuNumberGridviewItemLhcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always receives this layout's own
    // root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.touzhu_number_gridview_item_lhc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouzhuNumberGridviewItemLhcBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookup order decides the error text: with both txtName and txtSymbol absent, the exception
      // names txtName and never reaches txtSymbol.
      id = R.id.ball;
      TextView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout, unlike the LinearLayout roots of the other grid
      // item bindings; a mismatched root throws ClassCastException.
      return new TouzhuNumberGridviewItemLhcBinding((RelativeLayout) rootView, ball, txtName,
          txtSymbol);
    }
    // id still holds the failed lookup, and getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
