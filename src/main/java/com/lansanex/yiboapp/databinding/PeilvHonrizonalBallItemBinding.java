/*
 * Binds the peilv_honrizonal_ball_item layout, a LinearLayout root whose children include a
 * RecyclerView, an XEditText, a LinearLayout and three TextViews, to typed final fields. Both
 * inflate overloads end in bind, which looks up the six ids in a fixed order, stops at the first
 * one absent and throws a NullPointerException carrying that id's resource name. Once built, the
 * holder's fields never change; callers read and modify the views through them.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XEditText;

public final class PeilvHonrizonalBallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView helpNumbers;

  @NonNull
  public final XEditText input;

  @NonNull
  public final LinearLayout llPeilv;

  @NonNull
  public final TextView peilv;

  @NonNull
  public final TextView peilvSecond;

  @NonNull
  public final TextView txtBall;

  private PeilvHonrizonalBallItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView helpNumbers, @NonNull XEditText input, @NonNull LinearLayout llPeilv,
      @NonNull TextView peilv, @NonNull TextView peilvSecond, @NonNull TextView txtBall) {
    this.rootView = rootView;
    this.helpNumbers = helpNumbers;
    this.input = input;
    this.llPeilv = llPeilv;
    this.peilv = peilv;
    this.peilvSecond = peilvSecond;
    this.txtBall = txtBall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeilvHonrizonalBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeilvHonrizonalBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.peilv_honrizonal_ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeilvHonrizonalBallItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.help_numbers;
      RecyclerView helpNumbers = ViewBindings.findChildViewById(rootView, id);
      if (helpNumbers == null) {
        break missingId;
      }

      id = R.id.input;
      // Assigning to XEditText casts the found view, so a view with this id of another class
      // throws ClassCastException here.
      XEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ll_peilv;
      LinearLayout llPeilv = ViewBindings.findChildViewById(rootView, id);
      if (llPeilv == null) {
        break missingId;
      }

      id = R.id.peilv;
      TextView peilv = ViewBindings.findChildViewById(rootView, id);
      if (peilv == null) {
        break missingId;
      }

      // peilv_second is checked separately from peilv; both are required.
      id = R.id.peilv_second;
      TextView peilvSecond = ViewBindings.findChildViewById(rootView, id);
      if (peilvSecond == null) {
        break missingId;
      }

      id = R.id.txt_ball;
      TextView txtBall = ViewBindings.findChildViewById(rootView, id);
      if (txtBall == null) {
        break missingId;
      }

      return new PeilvHonrizonalBallItemBinding((LinearLayout) rootView, helpNumbers, input,
          llPeilv, peilv, peilvSecond, txtBall);
    }
    // For example, with every id found up to peilv_second but txt_ball absent, id is R.id.txt_ball
    // and the message ends in package:id/txt_ball.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
