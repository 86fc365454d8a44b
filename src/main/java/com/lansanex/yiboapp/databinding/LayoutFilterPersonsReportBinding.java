/*
 * Gives typed access to the views of the persons-report filter layout. Either inflate method
 * inflates the layout and delegates to bind. bind resolves each required child by id, aborting at
 * the first missing one with an exception that names it. Instances come only from bind, so no
 * field is null. The root must be a ConstraintLayout, and it is also stored as layoutFilter.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutFilterPersonsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final EditText edtUserName;

  /**
   * Assigned the root view directly rather than a found child, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSubordinate;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView txtChooseSubordinate;

  @NonNull
  public final TextView txtDate;

  /**
   * Reachable only through bind, which has already confirmed every view exists.
   */
  private LayoutFilterPersonsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView dateEnd,
      @NonNull TextView dateStart, @NonNull EditText edtUserName,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSubordinate, @NonNull LinearLayout llUserName, @NonNull View shortLine,
      @NonNull TextView txtChooseSubordinate, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.edtUserName = edtUserName;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.llSubordinate = llSubordinate;
    this.llUserName = llUserName;
    this.shortLine = shortLine;
    this.txtChooseSubordinate = txtChooseSubordinate;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root carries no LayoutParams until someone adds it to a
   * container.
   */
  @NonNull
  public static LayoutFilterPersonsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is invoked on it.
   */
  @NonNull
  public static LayoutFilterPersonsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its LayoutParams type is used, but attaching is left to the explicit
    // step below.
    View root = inflater.inflate(R.layout.layout_filter_persons_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order. If dateStart and txtDate are both missing, the message names
   * dateStart, because it is reached first.
   */
  @NonNull
  public static LayoutFilterPersonsReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup means that when a break exits, id identifies the view that was
    // not found.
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

      id = R.id.dateEnd;
      TextView dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextView dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // Cast instead of looked up, because the lookups only search below rootView. A root that is
      // not a ConstraintLayout throws ClassCastException here, once the lookups above have passed.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llSubordinate;
      LinearLayout llSubordinate = ViewBindings.findChildViewById(rootView, id);
      if (llSubordinate == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.shortLine;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.txtChooseSubordinate;
      TextView txtChooseSubordinate = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseSubordinate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The same rootView fills both the root and layoutFilter.
      return new LayoutFilterPersonsReportBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, dateEnd, dateStart, edtUserName, layoutFilter, llDate, llSubordinate,
          llUserName, shortLine, txtChooseSubordinate, txtDate);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
