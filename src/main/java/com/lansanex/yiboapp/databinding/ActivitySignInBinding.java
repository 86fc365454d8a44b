/*
 * Binds the activity_sign_in layout, whose root is a RelativeLayout, to eleven child views: a
 * CalendarView, three ImageViews, four TextViews and three LinearLayouts. inflate builds the tree
 * and passes its root to bind. bind looks up each id in field order and constructs the binding
 * only once all are present. The fields are public and final, so a binding always points to the
 * views found during that single bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.calendarview.weiget.CalendarView;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This CalendarView is the app's own class from its view.calendarview.weiget package, not
   * android.widget.CalendarView, and the lookup in bind assigns to that type.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageLeftMoth;

  @NonNull
  public final ImageView imageRightMoth;

  @NonNull
  public final LinearLayout llMoth;

  @NonNull
  public final LinearLayout llSignIn;

  /**
   * Typed as TextView, so bind accepts any view under this id that is a TextView, and callers get
   * only TextView methods.
   */
  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView signInDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSignInRecord;

  /**
   * Typed as LinearLayout even though its name starts with txt. The view under this id must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtWeek;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView imageBg,
      @NonNull ImageView imageLeftMoth, @NonNull ImageView imageRightMoth,
      @NonNull LinearLayout llMoth, @NonNull LinearLayout llSignIn, @NonNull TextView signInBtn,
      @NonNull TextView signInDay, @NonNull TextView txtMonth, @NonNull TextView txtSignInRecord,
      @NonNull LinearLayout txtWeek) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imageBg = imageBg;
    this.imageLeftMoth = imageLeftMoth;
    this.imageRightMoth = imageRightMoth;
    this.llMoth = llMoth;
    this.llSignIn = llSignIn;
    this.signInBtn = signInBtn;
    this.signInDay = signInDay;
    this.txtMonth = txtMonth;
    this.txtSignInRecord = txtSignInRecord;
    this.txtWeek = txtWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that root is the RelativeLayout itself. Attaching happens
    // afterward, and a null parent with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The eleven lookups follow field order, so with calendarView and txtWeek both missing, the
      // exception names calendarView.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageLeftMoth;
      ImageView imageLeftMoth = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMoth == null) {
        break missingId;
      }

      id = R.id.imageRightMoth;
      ImageView imageRightMoth = ViewBindings.findChildViewById(rootView, id);
      if (imageRightMoth == null) {
        break missingId;
      }

      id = R.id.llMoth;
      LinearLayout llMoth = ViewBindings.findChildViewById(rootView, id);
      if (llMoth == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      TextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInDay;
      TextView signInDay = ViewBindings.findChildViewById(rootView, id);
      if (signInDay == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSignInRecord;
      TextView txtSignInRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInRecord == null) {
        break missingId;
      }

      id = R.id.txtWeek;
      LinearLayout txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new ActivitySignInBinding((RelativeLayout) rootView, calendarView, imageBg,
          imageLeftMoth, imageRightMoth, llMoth, llSignIn, signInBtn, signInDay, txtMonth,
          txtSignInRecord, txtWeek);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
