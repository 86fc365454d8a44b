/*
 * Binds the views of the filter layout to typed final fields, so callers reach each child without
 * their own lookups. Both inflate methods inflate the layout resource and pass the new root to
 * bind. bind looks up each required child by id, in field order, and stops at the first one it
 * cannot find. Only bind calls the private constructor, so no field of an instance is null. The
 * root must be a ConstraintLayout, and layoutFilter holds that same root object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkboxInclude;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final EditText edtOrder;

  @NonNull
  public final EditText etName;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInclude;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView tvChooseState;

  @NonNull
  public final TextView tvInclude;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrder;

  /**
   * Private, so bind is the only way to build an instance. It stores the references exactly as
   * given and checks nothing itself.
   */
  private LayoutFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CheckBox checkboxInclude, @NonNull TextView dateEnd,
      @NonNull TextView dateStart, @NonNull EditText edtOrder, @NonNull EditText etName,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llInclude, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrderId, @NonNull LinearLayout llState, @NonNull View shortLine,
      @NonNull TextView tvChooseState, @NonNull TextView tvInclude, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView txtDate, @NonNull TextView txtOrder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkboxInclude = checkboxInclude;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.edtOrder = edtOrder;
    this.etName = etName;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.llInclude = llInclude;
    this.llName = llName;
    this.llOrderId = llOrderId;
    this.llState = llState;
    this.shortLine = shortLine;
    this.tvChooseState = tvChooseState;
    this.tvInclude = tvInclude;
    this.tvName = tvName;
    this.tvState = tvState;
    this.txtDate = txtDate;
    this.txtOrder = txtOrder;
  }

  /**
   * Returns the view passed to bind, which for both inflate methods is the newly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the root's own layout
   * attributes take effect only once a caller adds it to a container.
   */
  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build LayoutParams that
    // suit that parent without adding the view. The add, when requested, is the separate step
    // below.
    View root = inflater.inflate(R.layout.layout_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matches the field order, and it decides which id the exception names. If both
   * dateEnd and et_name are absent, the block breaks at dateEnd and the message names dateEnd.
   */
  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic and its type comes from this assignment. A view that has this
      // id but is not a Button fails with ClassCastException, not with the missing-view message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_include;
      CheckBox checkboxInclude = ViewBindings.findChildViewById(rootView, id);
      if (checkboxInclude == null) {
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

      id = R.id.edtOrder;
      EditText edtOrder = ViewBindings.findChildViewById(rootView, id);
      if (edtOrder == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the lookups only cover views below it. A root
      // that is not a ConstraintLayout throws ClassCastException here, but only when every earlier
      // lookup found its view.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_include;
      LinearLayout llInclude = ViewBindings.findChildViewById(rootView, id);
      if (llInclude == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOrderId;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.shortLine;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.tv_choose_state;
      TextView tvChooseState = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseState == null) {
        break missingId;
      }

      id = R.id.tv_include;
      TextView tvInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvInclude == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutFilter, so those two fields always hold
      // the same object.
      return new LayoutFilterBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          checkboxInclude, dateEnd, dateStart, edtOrder, etName, layoutFilter, llDate, llInclude,
          llName, llOrderId, llState, shortLine, tvChooseState, tvInclude, tvName, tvState, txtDate,
          txtOrder);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child surfaces as this one NullPointerException, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
