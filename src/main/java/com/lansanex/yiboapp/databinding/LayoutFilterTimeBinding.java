/*
 * Turns the layout_filter_time layout into a typed holder for its views. Either inflate call
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor, or it throws, so every public field is non-null once
 * an instance exists. layoutFilter is the root itself, not a child.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutFilterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView txtDateEnd;

  @NonNull
  public final TextView txtDateStart;

  @NonNull
  public final View view;

  private LayoutFilterTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout layoutFilter,
      @NonNull LinearLayout llDate, @NonNull TextView txtDateEnd, @NonNull TextView txtDateStart,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.txtDateEnd = txtDateEnd;
    this.txtDateStart = txtDateStart;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching happens in the next step. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in lookup order, and later views are never checked.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root stands in for layoutFilter, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.txtDateEnd;
      TextView txtDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtDateEnd == null) {
        break missingId;
      }

      id = R.id.txtDateStart;
      TextView txtDateStart = ViewBindings.findChildViewById(rootView, id);
      if (txtDateStart == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutFilterTimeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          layoutFilter, llDate, txtDateEnd, txtDateStart, view);
    }
    // For example, if the layout lacks txtDateEnd, the block breaks with id = R.id.txtDateEnd, and
    // the message ends with that resource's name in package:id/txtDateEnd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
