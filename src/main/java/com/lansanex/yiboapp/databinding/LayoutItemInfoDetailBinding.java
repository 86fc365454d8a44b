/*
 * Turns the layout_item_info_detail layout into a typed holder for seven children of a
 * ConstraintLayout root: a bottom_line View and three label/number TextView pairs (left, mid,
 * right). inflate builds the tree and hands its root to bind. bind resolves the children by id in
 * that order and builds the binding, or throws naming the first id it could not find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutItemInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id bottom_line, so error messages use that name rather than bottomLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtLeftNum;

  @NonNull
  public final TextView txtMid;

  @NonNull
  public final TextView txtMidNum;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtRightNum;

  /**
   * Arguments follow the lookup order in bind, and the root is passed first.
   */
  private LayoutItemInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView txtLeft, @NonNull TextView txtLeftNum,
      @NonNull TextView txtMid, @NonNull TextView txtMidNum, @NonNull TextView txtRight,
      @NonNull TextView txtRightNum) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.txtLeft = txtLeft;
    this.txtLeftNum = txtLeftNum;
    this.txtMid = txtMid;
    this.txtMidNum = txtMidNum;
    this.txtRight = txtRight;
    this.txtRightNum = txtRightNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so after a break, id identifies exactly the view that
    // was null.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Each text view is looked up just before its paired number view, so if txtLeft and
      // txtLeftNum are both absent, only txtLeft is reported.
      id = R.id.txtLeft;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtLeftNum;
      TextView txtLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftNum == null) {
        break missingId;
      }

      id = R.id.txtMid;
      TextView txtMid = ViewBindings.findChildViewById(rootView, id);
      if (txtMid == null) {
        break missingId;
      }

      id = R.id.txtMidNum;
      TextView txtMidNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMidNum == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtRightNum;
      TextView txtRightNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRightNum == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException even
      // after every child was found.
      return new LayoutItemInfoDetailBinding((ConstraintLayout) rootView, bottomLine, txtLeft,
          txtLeftNum, txtMid, txtMidNum, txtRight, txtRightNum);
    }
    // For example, a missing txtMidNum gives a message ending in package:id/txtMidNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
