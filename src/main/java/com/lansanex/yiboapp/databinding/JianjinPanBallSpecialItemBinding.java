/*
 * Inflates or wraps the jianjin_pan_ball_special_item layout and exposes its LinearLayout root and
 * the single TextView numBtn. Unlike the two other ball item bindings, the root here is a
 * LinearLayout and txtMore is not required.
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

public final class JianjinPanBallSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numBtn;

  private JianjinPanBallSpecialItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numBtn) {
    this.rootView = rootView;
    this.numBtn = numBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianjinPanBallSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianjinPanBallSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own view; attachToParent true then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.jianjin_pan_ball_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianjinPanBallSpecialItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // There is only one lookup: the block either returns a binding or breaks with id equal to
    // R.id.num_btn.
    missingId: {
      id = R.id.num_btn;
      TextView numBtn = ViewBindings.findChildViewById(rootView, id);
      if (numBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after num_btn was found.
      return new JianjinPanBallSpecialItemBinding((LinearLayout) rootView, numBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
