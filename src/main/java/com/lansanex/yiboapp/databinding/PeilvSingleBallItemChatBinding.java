/*
 * Holds references to the views of a second variant of the single-ball item layout. Compared with
 * PeilvSingleBallItemBinding, it has no ball1, ballSame1, ballSame2, peilvVertical or
 * secondPeilvVertical. inflate builds the tree and passes its root to bind. bind finds the eight
 * child ids under the root and either returns a binding with every field set or throws, naming the
 * first missing id. The root must be a ConstraintLayout and also serves as itemFrame.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LimitEditText;

public final class PeilvSingleBallItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ball;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final LimitEditText input;

  @NonNull
  public final ImageView inputIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemFrame;

  @NonNull
  public final TextView peilv;

  @NonNull
  public final TextView secondPeilv;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtBall;

  /**
   * Private, so only bind creates instances, and only once all nine views are non-null.
   */
  private PeilvSingleBallItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ball,
      @NonNull FrameLayout bottom, @NonNull LimitEditText input, @NonNull ImageView inputIcon,
      @NonNull ConstraintLayout itemFrame, @NonNull TextView peilv, @NonNull TextView secondPeilv,
      @NonNull LinearLayout top, @NonNull TextView txtBall) {
    this.rootView = rootView;
    this.ball = ball;
    this.bottom = bottom;
    this.input = input;
    this.inputIcon = inputIcon;
    this.itemFrame = itemFrame;
    this.peilv = peilv;
    this.secondPeilv = secondPeilv;
    this.top = top;
    this.txtBall = txtBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root has no layout params from a container.
   */
  @NonNull
  public static PeilvSingleBallItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true the root is added here with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static PeilvSingleBallItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peilv_single_ball_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id is set before each one. If ball, bottom and input
   * exist but inputIcon does not, the fourth check breaks with id equal to R.id.inputIcon.
   */
  @NonNull
  public static PeilvSingleBallItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ball;
      TextView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.input;
      LimitEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputIcon;
      ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because child lookups do not match the root itself.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemFrame = (ConstraintLayout) rootView;

      id = R.id.peilv;
      TextView peilv = ViewBindings.findChildViewById(rootView, id);
      if (peilv == null) {
        break missingId;
      }

      id = R.id.second_peilv;
      TextView secondPeilv = ViewBindings.findChildViewById(rootView, id);
      if (secondPeilv == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_ball;
      TextView txtBall = ViewBindings.findChildViewById(rootView, id);
      if (txtBall == null) {
        break missingId;
      }

      return new PeilvSingleBallItemChatBinding((ConstraintLayout) rootView, ball, bottom, input,
          inputIcon, itemFrame, peilv, secondPeilv, top, txtBall);
    }
    // Only reached by a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
