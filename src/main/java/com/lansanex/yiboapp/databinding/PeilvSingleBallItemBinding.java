/*
 * Holds references to the views of one inflated item layout: fourteen public view fields plus the
 * private root. inflate builds the view tree and passes its root to bind, while bind can also wrap
 * a tree that already exists. bind looks up every required id under the root and returns a binding
 * only when all of them are found. Otherwise it throws, naming the first id it could not find. The
 * root must be a ConstraintLayout, and it is stored both as the private root and as itemFrame, so
 * the instance keeps no state beyond these final view references.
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

public final class PeilvSingleBallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ball;

  @NonNull
  public final TextView ball1;

  @NonNull
  public final TextView ballSame1;

  @NonNull
  public final TextView ballSame2;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final LimitEditText input;

  @NonNull
  public final ImageView inputIcon;

  /**
   * Not a child view: bind fills this with the root itself, so itemFrame and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout itemFrame;

  @NonNull
  public final TextView peilv;

  @NonNull
  public final TextView peilvVertical;

  @NonNull
  public final TextView secondPeilv;

  @NonNull
  public final TextView secondPeilvVertical;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtBall;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private PeilvSingleBallItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ball,
      @NonNull TextView ball1, @NonNull TextView ballSame1, @NonNull TextView ballSame2,
      @NonNull FrameLayout bottom, @NonNull LimitEditText input, @NonNull ImageView inputIcon,
      @NonNull ConstraintLayout itemFrame, @NonNull TextView peilv,
      @NonNull TextView peilvVertical, @NonNull TextView secondPeilv,
      @NonNull TextView secondPeilvVertical, @NonNull LinearLayout top,
      @NonNull TextView txtBall) {
    this.rootView = rootView;
    this.ball = ball;
    this.ball1 = ball1;
    this.ballSame1 = ballSame1;
    this.ballSame2 = ballSame2;
    this.bottom = bottom;
    this.input = input;
    this.inputIcon = inputIcon;
    this.itemFrame = itemFrame;
    this.peilv = peilv;
    this.peilvVertical = peilvVertical;
    this.secondPeilv = secondPeilv;
    this.secondPeilvVertical = secondPeilvVertical;
    this.top = top;
    this.txtBall = txtBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static PeilvSingleBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params, and inflate is always told not to attach.
   * Attaching then happens through addView when attachToParent is true, so parent must be non-null
   * in that case or addView throws NullPointerException.
   */
  @NonNull
  public static PeilvSingleBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peilv_single_ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, and any miss breaks out of the labeled block
   * with id still naming that view. For example, if ball and ball1 are found but ball_same_1 is
   * not, the third check breaks with id equal to R.id.ball_same_1, and that name goes into the
   * exception.
   */
  @NonNull
  public static PeilvSingleBallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ball;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when none has the id.
      TextView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.ball1;
      TextView ball1 = ViewBindings.findChildViewById(rootView, id);
      if (ball1 == null) {
        break missingId;
      }

      id = R.id.ball_same_1;
      TextView ballSame1 = ViewBindings.findChildViewById(rootView, id);
      if (ballSame1 == null) {
        break missingId;
      }

      id = R.id.ball_same_2;
      TextView ballSame2 = ViewBindings.findChildViewById(rootView, id);
      if (ballSame2 == null) {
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

      // Taken by cast rather than lookup, because this view is the root. No id check guards it, so
      // a root of another type fails here with ClassCastException.
      ConstraintLayout itemFrame = (ConstraintLayout) rootView;

      id = R.id.peilv;
      TextView peilv = ViewBindings.findChildViewById(rootView, id);
      if (peilv == null) {
        break missingId;
      }

      id = R.id.peilv_vertical;
      TextView peilvVertical = ViewBindings.findChildViewById(rootView, id);
      if (peilvVertical == null) {
        break missingId;
      }

      id = R.id.second_peilv;
      TextView secondPeilv = ViewBindings.findChildViewById(rootView, id);
      if (secondPeilv == null) {
        break missingId;
      }

      id = R.id.second_peilv_vertical;
      TextView secondPeilvVertical = ViewBindings.findChildViewById(rootView, id);
      if (secondPeilvVertical == null) {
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

      return new PeilvSingleBallItemBinding((ConstraintLayout) rootView, ball, ball1, ballSame1,
          ballSame2, bottom, input, inputIcon, itemFrame, peilv, peilvVertical, secondPeilv,
          secondPeilvVertical, top, txtBall);
    }
    // Reached only by a break. getResourceName turns the id of the failed lookup into its full
    // resource name, and an exception is thrown instead of returning a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
