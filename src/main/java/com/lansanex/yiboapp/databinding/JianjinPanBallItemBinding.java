/*
 * Inflates or wraps the jianjin_pan_ball_item layout and exposes its FrameLayout root with two
 * TextViews, numBtn and txtMore; bind requires both under the root before it builds the binding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class JianjinPanBallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numBtn;

  @NonNull
  public final TextView txtMore;

  private JianjinPanBallItemBinding(@NonNull FrameLayout rootView, @NonNull TextView numBtn,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.numBtn = numBtn;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianjinPanBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianjinPanBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own view; a true attachToParent then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.jianjin_pan_ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianjinPanBallItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // num_btn is checked first, so if both views are missing the message names num_btn; if only
    // txtMore is missing, id holds R.id.txtMore at the break.
    missingId: {
      id = R.id.num_btn;
      TextView numBtn = ViewBindings.findChildViewById(rootView, id);
      if (numBtn == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new JianjinPanBallItemBinding((FrameLayout) rootView, numBtn, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
