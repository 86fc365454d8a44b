/*
 * Maps the views of the chase-number query filter layout onto typed final fields. An inflate call
 * inflates the layout and hands its root to bind. bind finds each required child by id and gives
 * up at the first absent one, throwing an exception that names it. Because only bind calls the
 * private constructor, every field of an instance is filled. The root is expected to be a
 * ConstraintLayout, and it doubles as layoutFilter.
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

public final class LayoutFilterChaseNumQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtChaseNum;

  /**
   * Holds the root view itself, not a child looked up by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llChaseNum;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSubordinate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView txtChaseUnm;

  @NonNull
  public final TextView txtChooseSubordinate;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtDateEnd;

  @NonNull
  public final TextView txtDateStart;

  @NonNull
  public final TextView txtGames;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind reaches this constructor, after each view has been found. The constructor keeps the
   * references and adds no checks.
   */
  private LayoutFilterChaseNumQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText edtChaseNum,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llChaseNum,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llGames, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llSubordinate, @NonNull LinearLayout llType,
      @NonNull TextView txtChaseUnm, @NonNull TextView txtChooseSubordinate,
      @NonNull TextView txtChooseType, @NonNull TextView txtDateEnd, @NonNull TextView txtDateStart,
      @NonNull TextView txtGames, @NonNull TextView txtStatus, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtChaseNum = edtChaseNum;
    this.layoutFilter = layoutFilter;
    this.llChaseNum = llChaseNum;
    this.llDate = llDate;
    this.llGames = llGames;
    this.llStatus = llStatus;
    this.llSubordinate = llSubordinate;
    this.llType = llType;
    this.txtChaseUnm = txtChaseUnm;
    this.txtChooseSubordinate = txtChooseSubordinate;
    this.txtChooseType = txtChooseType;
    this.txtDateEnd = txtDateEnd;
    this.txtDateStart = txtDateStart;
    this.txtGames = txtGames;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
  }

  /**
   * The returned view is whatever was passed to bind. After inflate it is the inflated root,
   * attached or not.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no container is involved and the root gets no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static LayoutFilterChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView, so a parent is
   * required whenever attaching.
   */
  @NonNull
  public static LayoutFilterChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent lets the root's layout
    // attributes be resolved against that parent. The optional add is done explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_filter_chase_num_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields, which fixes which id is reported. If llGames and
   * txtType are both absent, the block stops at llGames and only llGames is named.
   */
  @NonNull
  public static LayoutFilterChaseNumQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so after a break it holds the id of the first view that
    // could not be found.
    missingId: {
      id = R.id.btnCancel;
      // The element type is inferred from this declaration. A view with this id but of a different
      // class triggers ClassCastException, not the missing-view message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtChaseNum;
      EditText edtChaseNum = ViewBindings.findChildViewById(rootView, id);
      if (edtChaseNum == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // rootView. This cast throws ClassCastException for a root that is not a ConstraintLayout,
      // but only after the lookups above have all succeeded.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.llChaseNum;
      LinearLayout llChaseNum = ViewBindings.findChildViewById(rootView, id);
      if (llChaseNum == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      id = R.id.txtChaseUnm;
      TextView txtChaseUnm = ViewBindings.findChildViewById(rootView, id);
      if (txtChaseUnm == null) {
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

      id = R.id.txtGames;
      TextView txtGames = ViewBindings.findChildViewById(rootView, id);
      if (txtGames == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // rootView fills both the root parameter and the layoutFilter parameter, so the two fields
      // always refer to one object.
      return new LayoutFilterChaseNumQueryBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          edtChaseNum, layoutFilter, llChaseNum, llDate, llGames, llStatus, llSubordinate, llType,
          txtChaseUnm, txtChooseSubordinate, txtChooseType, txtDateEnd, txtDateStart, txtGames,
          txtStatus, txtType);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
