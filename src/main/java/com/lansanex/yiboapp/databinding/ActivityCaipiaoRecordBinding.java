/*
 * Gives typed, non-null access to the views of the activity_caipiao_record layout: two buttons, a
 * checkbox, two editable fields, text views, several LinearLayout groups, a ConstraintLayout, a
 * RecycleEmptyView and a SwipeRefreshLayoutExtend. A caller either inflates the layout through one
 * of the inflate overloads, both of which end in bind, or calls bind directly on a tree it already
 * has. bind checks every required ID in field order and builds the binding only when all twenty
 * are present; otherwise it throws with the first missing resource name. The resulting object
 * holds references only and keeps no other state.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityCaipiaoRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkboxSub;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final EditText edtOrderNum;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  @NonNull
  public final TextView txtAllInCome;

  @NonNull
  public final TextView txtAllPay;

  @NonNull
  public final TextView txtAllWin;

  @NonNull
  public final TextView txtPlatform;

  @NonNull
  public final TextView txtTotal;

  private ActivityCaipiaoRecordBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CheckBox checkboxSub, @NonNull TextView dateEnd,
      @NonNull TextView dateStart, @NonNull EditText edtOrderNum, @NonNull EditText edtUserName,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llType,
      @NonNull LinearLayout llUserName, @NonNull RecycleEmptyView recyclerView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout, @NonNull TextView txtAllInCome,
      @NonNull TextView txtAllPay, @NonNull TextView txtAllWin, @NonNull TextView txtPlatform,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkboxSub = checkboxSub;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.edtOrderNum = edtOrderNum;
    this.edtUserName = edtUserName;
    this.layoutFilter = layoutFilter;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llOrderNum = llOrderNum;
    this.llType = llType;
    this.llUserName = llUserName;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAllInCome = txtAllInCome;
    this.txtAllPay = txtAllPay;
    this.txtAllWin = txtAllWin;
    this.txtPlatform = txtPlatform;
    this.txtTotal = txtTotal;
  }

  /**
   * Returns the FrameLayout that bind received, the view a caller sets as content or adds to a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then has no container layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivityCaipiaoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaipiaoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Adding to it happens below, and only when
    // attachToParent is true, which requires a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_caipiao_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaipiaoRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, while id
    // keeps the ID that failed. If both dateEnd and txtTotal are missing, the message names
    // dateEnd because it is checked first.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so the found view is cast to the declared type of the local
      // variable. A view of another class under this ID makes bind throw ClassCastException, not
      // the missing-ID exception.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkboxSub;
      CheckBox checkboxSub = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSub == null) {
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

      id = R.id.edtOrderNum;
      EditText edtOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (edtOrderNum == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      // layoutFilter must be a ConstraintLayout from the androidx constraintlayout library; the
      // same ID bound to a different layout class fails at this assignment.
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llOrderNum;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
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

      id = R.id.recyclerView;
      // These two views come from com.simon.view, so the layout must use exactly those classes for
      // these IDs, not the framework RecyclerView or SwipeRefreshLayout.
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAllInCome;
      TextView txtAllInCome = ViewBindings.findChildViewById(rootView, id);
      if (txtAllInCome == null) {
        break missingId;
      }

      id = R.id.txtAllPay;
      TextView txtAllPay = ViewBindings.findChildViewById(rootView, id);
      if (txtAllPay == null) {
        break missingId;
      }

      id = R.id.txtAllWin;
      TextView txtAllWin = ViewBindings.findChildViewById(rootView, id);
      if (txtAllWin == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatform == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twenty lookups succeed. If the root has the
      // wrong type and also lacks a child, the missing ID is reported, not a cast error.
      return new ActivityCaipiaoRecordBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          checkboxSub, dateEnd, dateStart, edtOrderNum, edtUserName, layoutFilter, llContent,
          llDate, llOrderNum, llType, llUserName, recyclerView, swipeRefreshLayout, txtAllInCome,
          txtAllPay, txtAllWin, txtPlatform, txtTotal);
    }
    // Runs only after a break. The failing int ID becomes its full resource name, such as the
    // package-qualified name of btnConfirm, so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
