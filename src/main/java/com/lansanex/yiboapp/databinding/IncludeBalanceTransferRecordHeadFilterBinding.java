/*
 * Wraps include_balance_transfer_record_head_filter, whose ConstraintLayout root holds a filter
 * panel. The panel has cancel and confirm buttons, start and end date texts, four LinearLayout
 * rows, and state, type and order texts. inflate builds the tree and passes it to bind. bind
 * checks twelve child IDs in a fixed order and constructs the binding only if each one is found;
 * otherwise it throws naming the first one not found. The layoutFilter field is not looked up by
 * ID: it is the root itself, so getRoot() and layoutFilter refer to the same object.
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

public final class IncludeBalanceTransferRecordHeadFilterBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as a ConstraintLayout.
   */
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

  /**
   * This is the same instance getRoot() returns. bind sets it from a cast of the root rather than
   * an ID lookup, so it never appears in the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llThirdType;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvAllState;

  @NonNull
  public final TextView tvAllTransferState;

  @NonNull
  public final TextView tvTransferType;

  @NonNull
  public final TextView txtOrder;

  private IncludeBalanceTransferRecordHeadFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView dateEnd,
      @NonNull TextView dateStart, @NonNull ConstraintLayout layoutFilter,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llState, @NonNull LinearLayout llThirdType,
      @NonNull LinearLayout llUserName, @NonNull TextView tvAllState,
      @NonNull TextView tvAllTransferState, @NonNull TextView tvTransferType,
      @NonNull TextView txtOrder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.llState = llState;
    this.llThirdType = llThirdType;
    this.llUserName = llUserName;
    this.tvAllState = tvAllState;
    this.tvAllTransferState = tvAllTransferState;
    this.tvTransferType = tvTransferType;
    this.txtOrder = txtOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static IncludeBalanceTransferRecordHeadFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching is the separate addView
   * call, so a non-null parent is required whenever attachToParent is true.
   */
  @NonNull
  public static IncludeBalanceTransferRecordHeadFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_balance_transfer_record_head_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBalanceTransferRecordHeadFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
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

      // This step leaves id at R.id.dateStart. That does no harm, because id is reassigned for
      // llDate before any further break can happen. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // The IDs mix naming styles (llDate next to ll_state), and the field names are derived from
      // them, so ll_state becomes llState.
      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_third_type;
      LinearLayout llThirdType = ViewBindings.findChildViewById(rootView, id);
      if (llThirdType == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_all_state;
      TextView tvAllState = ViewBindings.findChildViewById(rootView, id);
      if (tvAllState == null) {
        break missingId;
      }

      id = R.id.tv_all_transfer_state;
      TextView tvAllTransferState = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTransferState == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object as layoutFilter, and a root of the
      // wrong type would already have failed at the earlier cast.
      return new IncludeBalanceTransferRecordHeadFilterBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, dateEnd, dateStart, layoutFilter, llDate, llState, llThirdType, llUserName,
          tvAllState, tvAllTransferState, tvTransferType, txtOrder);
    }
    // For example, if every view up to llUserName is present but tv_all_state is missing, the
    // message names tv_all_state and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
