/*
 * Binds the activity_score_records layout, whose root is a FrameLayout, to fourteen child views:
 * two Buttons, five TextViews, one ConstraintLayout, three LinearLayouts, a RecycleEmptyView, a
 * SwipeRefreshLayoutExtend and a plain View. inflate creates the tree and hands its root to bind.
 * bind checks each id in a fixed order and builds the binding only when every one is found. The
 * public final fields then give direct access to each child with no further lookups.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityScoreRecordsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it is given to that class, and getRoot
   * returns it with that type.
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
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RecycleEmptyView recyclerView;

  /**
   * Declared as a plain View, so any widget class under this id satisfies bind, but callers get no
   * type-specific methods on it.
   */
  @NonNull
  public final View shortLine;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtType;

  /**
   * The constructor is private, and its only caller is bind, after all fourteen lookups succeed,
   * so no field is ever null.
   */
  private ActivityScoreRecordsBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView dateEnd, @NonNull TextView dateStart,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llUserName,
      @NonNull RecycleEmptyView recyclerView, @NonNull View shortLine,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout, @NonNull TextView txtChooseType,
      @NonNull TextView txtDate, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.layoutFilter = layoutFilter;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llUserName = llUserName;
    this.recyclerView = recyclerView;
    this.shortLine = shortLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtChooseType = txtChooseType;
    this.txtDate = txtDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own FrameLayout. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_score_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreRecordsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Order matters only for reporting: when several views are missing, the exception names the
    // first in this sequence. For example, with both dateEnd and txtType absent, it reports
    // dateEnd.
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

      id = R.id.layoutFilter;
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

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view is assigned to the variable's declared type, so a view of another class
      // under this id fails with ClassCastException rather than with the missing-view message.
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shortLine;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityScoreRecordsBinding((FrameLayout) rootView, btnCancel, btnConfirm, dateEnd,
          dateStart, layoutFilter, llContent, llDate, llUserName, recyclerView, shortLine,
          swipeRefreshLayout, txtChooseType, txtDate, txtType);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // <package>:id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
