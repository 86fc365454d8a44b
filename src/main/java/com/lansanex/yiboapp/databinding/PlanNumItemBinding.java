/*
 * Binds the plan_num_item layout, whose LinearLayout root must contain a TextView with id ball and
 * a view with id mark; inflate creates the tree, and bind resolves both children or throws
 * NullPointerException naming the first one that is absent.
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

public final class PlanNumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ball;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mark;

  private PlanNumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ball,
      @NonNull View mark) {
    this.rootView = rootView;
    this.ball = ball;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_num_item, parent, false);
    // A null parent combined with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanNumItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // ball is checked before mark, so if both are missing the message names ball.
    missingId: {
      id = R.id.ball;
      TextView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PlanNumItemBinding((LinearLayout) rootView, ball, mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
