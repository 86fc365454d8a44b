/*
 * Turns the layout_games_info layout into a typed holder for thirteen child views under a
 * ConstraintLayout root: two LinearLayouts named let and single, a View named line, and ten
 * TextViews. inflate builds the tree and calls bind. bind resolves each child by id in declaration
 * order and either constructs the binding or throws naming the first missing id. Unlike the filter
 * layouts, no field here aliases the root; getRoot is the only way to reach it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Every public field is set once in the constructor and never reassigned, so references stay tied
 * to the tree that was bound.
 */
public final class LayoutGamesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout let;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout single;

  @NonNull
  public final TextView txtBallName;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtGun;

  @NonNull
  public final TextView txtGunLet;

  @NonNull
  public final TextView txtLetDraw;

  @NonNull
  public final TextView txtLetLost;

  @NonNull
  public final TextView txtLetWin;

  @NonNull
  public final TextView txtLost;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtWin;

  /**
   * Parameter order matches the single constructor call in bind, so a change to one must be
   * mirrored in the other.
   */
  private LayoutGamesInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout let,
      @NonNull View line, @NonNull LinearLayout single, @NonNull TextView txtBallName,
      @NonNull TextView txtDraw, @NonNull TextView txtGun, @NonNull TextView txtGunLet,
      @NonNull TextView txtLetDraw, @NonNull TextView txtLetLost, @NonNull TextView txtLetWin,
      @NonNull TextView txtLost, @NonNull TextView txtMore, @NonNull TextView txtWin) {
    this.rootView = rootView;
    this.let = let;
    this.line = line;
    this.single = single;
    this.txtBallName = txtBallName;
    this.txtDraw = txtDraw;
    this.txtGun = txtGun;
    this.txtGunLet = txtGunLet;
    this.txtLetDraw = txtLetDraw;
    this.txtLetLost = txtLetLost;
    this.txtLetWin = txtLetWin;
    this.txtLost = txtLost;
    this.txtMore = txtMore;
    this.txtWin = txtWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind always gets the layout root. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_games_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: let, line, single, then the TextViews in alphabetical name order.
    // When several ids are missing, only the first in that order reaches the exception message.
    missingId: {
      id = R.id.let;
      LinearLayout let = ViewBindings.findChildViewById(rootView, id);
      if (let == null) {
        break missingId;
      }

      // line is typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.single;
      LinearLayout single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.txtBallName;
      TextView txtBallName = ViewBindings.findChildViewById(rootView, id);
      if (txtBallName == null) {
        break missingId;
      }

      id = R.id.txtDraw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      // For example, a layout without txtGun leaves id = R.id.txtGun. The break skips the
      // remaining eight lookups and the return, and control goes straight to the throw.
      id = R.id.txtGun;
      TextView txtGun = ViewBindings.findChildViewById(rootView, id);
      if (txtGun == null) {
        break missingId;
      }

      id = R.id.txtGunLet;
      TextView txtGunLet = ViewBindings.findChildViewById(rootView, id);
      if (txtGunLet == null) {
        break missingId;
      }

      id = R.id.txtLetDraw;
      TextView txtLetDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtLetDraw == null) {
        break missingId;
      }

      id = R.id.txtLetLost;
      TextView txtLetLost = ViewBindings.findChildViewById(rootView, id);
      if (txtLetLost == null) {
        break missingId;
      }

      id = R.id.txtLetWin;
      TextView txtLetWin = ViewBindings.findChildViewById(rootView, id);
      if (txtLetWin == null) {
        break missingId;
      }

      id = R.id.txtLost;
      TextView txtLost = ViewBindings.findChildViewById(rootView, id);
      if (txtLost == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtWin;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      // The root is cast here only. A root that is not a ConstraintLayout throws
      // ClassCastException after all lookups have passed.
      return new LayoutGamesInfoBinding((ConstraintLayout) rootView, let, line, single, txtBallName,
          txtDraw, txtGun, txtGunLet, txtLetDraw, txtLetLost, txtLetWin, txtLost, txtMore, txtWin);
    }
    // The id is turned into its package:id/name resource name so the message identifies the view,
    // as in package:id/txtGun for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
