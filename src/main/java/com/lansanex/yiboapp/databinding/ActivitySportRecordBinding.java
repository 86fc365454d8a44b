/*
 * Binds the views of the activity_sport_record layout, whose root is a FrameLayout holding
 * twenty-one required children. These are two buttons, five TextViews, three EditText inputs,
 * seven LinearLayout rows, a FrameLayout, a ConstraintLayout, a RecycleEmptyView and a
 * SwipeRefreshLayoutExtend. Callers use an inflate overload, which inflates the layout and calls
 * bind, or call bind directly on an existing view tree. bind checks each id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws with the first missing
 * id's name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySportRecordBinding implements ViewBinding {
  /**
   * Root of the layout, a FrameLayout here, unlike the LinearLayout roots of the two sport
   * bindings above; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final EditText edGuestName;

  @NonNull
  public final EditText edtHomeName;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as the androidx ConstraintLayout; like every field here it is required, so bind fails if
   * the layout omits this id.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGuestName;

  @NonNull
  public final LinearLayout llHomeName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSubordinate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Typed with the RecycleEmptyView class from the com.simon.view package, so callers get that
   * class's API without casting.
   */
  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  @NonNull
  public final TextView txtChooseSubordinate;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtStatus;

  /**
   * Takes twenty-two references, the root plus one per field, in the order bind passes them;
   * swapping two arguments of the same type, such as dateEnd and dateStart, would still compile
   * but bind the wrong views.
   */
  private ActivitySportRecordBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView dateEnd, @NonNull TextView dateStart,
      @NonNull EditText edGuestName, @NonNull EditText edtHomeName, @NonNull EditText edtUserName,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout layoutFilter,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llGuestName,
      @NonNull LinearLayout llHomeName, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llSubordinate, @NonNull LinearLayout llType,
      @NonNull LinearLayout llUserName, @NonNull RecycleEmptyView recyclerView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout,
      @NonNull TextView txtChooseSubordinate, @NonNull TextView txtChooseType,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.edGuestName = edGuestName;
    this.edtHomeName = edtHomeName;
    this.edtUserName = edtUserName;
    this.flContent = flContent;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.llGuestName = llGuestName;
    this.llHomeName = llHomeName;
    this.llStatus = llStatus;
    this.llSubordinate = llSubordinate;
    this.llType = llType;
    this.llUserName = llUserName;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtChooseSubordinate = txtChooseSubordinate;
    this.txtChooseType = txtChooseType;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so on a break id names the failure; for
    // example, if only txtStatus is missing, all twenty earlier lookups run and id ends as
    // R.id.txtStatus.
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

      id = R.id.edGuestName;
      EditText edGuestName = ViewBindings.findChildViewById(rootView, id);
      if (edGuestName == null) {
        break missingId;
      }

      id = R.id.edtHomeName;
      EditText edtHomeName = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeName == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llGuestName;
      LinearLayout llGuestName = ViewBindings.findChildViewById(rootView, id);
      if (llGuestName == null) {
        break missingId;
      }

      id = R.id.llHomeName;
      LinearLayout llHomeName = ViewBindings.findChildViewById(rootView, id);
      if (llHomeName == null) {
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

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so the assignment casts to the declared type; a view of
      // another type under this id fails with ClassCastException here, not with the missing-id
      // message.
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The same typed assignment holds for SwipeRefreshLayoutExtend: the view with this id must
      // be that class or a subclass.
      SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the root must be a FrameLayout
      // for this cast to hold.
      return new ActivitySportRecordBinding((FrameLayout) rootView, btnCancel, btnConfirm, dateEnd,
          dateStart, edGuestName, edtHomeName, edtUserName, flContent, layoutFilter, llDate,
          llGuestName, llHomeName, llStatus, llSubordinate, llType, llUserName, recyclerView,
          swipeRefreshLayout, txtChooseSubordinate, txtChooseType, txtStatus);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
