/*
 * Binds layout_dialog_account_change_filter. inflate loads the layout, and bind resolves two
 * Buttons, an EditText, four LinearLayouts and five TextViews by id, then builds an immutable
 * holder around the ConstraintLayout root. The field layoutFilter is not looked up: it is the root
 * itself, so layoutFilter and getRoot() return the same object. Lookups run in a fixed order and
 * stop at the first absent id, which bind reports in a NullPointerException.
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

public final class LayoutDialogAccountChangeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtUserName;

  /**
   * Same object as rootView; bind fills it with a cast of the root, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSubordinate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView txtChooseSubordinate;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtDateEnd;

  @NonNull
  public final TextView txtDateStart;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so the only instances come from bind, after every looked-up child has passed its null
   * check.
   */
  private LayoutDialogAccountChangeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText edtUserName,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSubordinate, @NonNull LinearLayout llType,
      @NonNull LinearLayout llUserName, @NonNull TextView txtChooseSubordinate,
      @NonNull TextView txtChooseType, @NonNull TextView txtDateEnd,
      @NonNull TextView txtDateStart, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtUserName = edtUserName;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.llSubordinate = llSubordinate;
    this.llType = llType;
    this.llUserName = llUserName;
    this.txtChooseSubordinate = txtChooseSubordinate;
    this.txtChooseType = txtChooseType;
    this.txtDateEnd = txtDateEnd;
    this.txtDateStart = txtDateStart;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAccountChangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing a parent still lets the inflater
   * build the root's layout params from the parent's type, while the view stays unattached until
   * the check below.
   */
  @NonNull
  public static LayoutDialogAccountChangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_account_change_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAccountChangeFilterBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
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

      id = R.id.edtUserName;
      // edtUserName is declared as EditText and findChildViewById casts at this assignment. A
      // plain TextView under that id would therefore throw ClassCastException instead of breaking
      // out.
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it can fail only through the cast, which
      // throws ClassCastException for a root that is not a ConstraintLayout. id is left at
      // R.id.edtUserName, which has no effect because id is set again before the next possible
      // break.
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

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.txtChooseSubordinate;
      TextView txtChooseSubordinate = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseSubordinate == null) {
        break missingId;
      }

      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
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

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new LayoutDialogAccountChangeFilterBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, edtUserName, layoutFilter, llDate, llSubordinate, llType, llUserName,
          txtChooseSubordinate, txtChooseType, txtDateEnd, txtDateStart, txtType);
    }
    // Worked case: if llDate, llSubordinate and llType are found but llUserName is absent, id is
    // R.id.llUserName when the break fires. The message then names llUserName even if later views
    // such as txtType are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
