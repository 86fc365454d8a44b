/*
 * Binds a touzhu_number_gridview_item view, a LinearLayout root holding one TextView, ball;
 * inflate builds the layout, and bind returns a binding only when ball is present.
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

public final class TouzhuNumberGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ball;

  private TouzhuNumberGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ball) {
    this.rootView = rootView;
    this.ball = ball;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouzhuNumberGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouzhuNumberGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind gets the item root rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.touzhu_number_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouzhuNumberGridviewItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The sole lookup, so any failure message can only name ball.
      id = R.id.ball;
      TextView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even when
      // ball is found.
      return new TouzhuNumberGridviewItemBinding((LinearLayout) rootView, ball);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
