/*
 * Gives typed, final references to sixteen views of the activity_team_report_forms layout under a
 * FrameLayout root: a TextView btnSearch, an UnderlinePageIndicator, a LinearLayout, a RadioGroup,
 * five RadioButtons, six more TextViews and a ViewPager. Both inflate overloads hand the new root
 * to bind, which can also be called with a root that already exists. bind looks up the sixteen
 * views in a fixed order, throws at the first absent one, and otherwise passes all of them to the
 * private constructor.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.viewpagerindicator.UnderlinePageIndicator;

public final class ActivityTeamReportFormsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final UnderlinePageIndicator indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAuthority;

  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final RadioButton rbElectronic;

  @NonNull
  public final RadioButton rbPhysicaldEucation;

  @NonNull
  public final RadioButton rbRealPerson;

  @NonNull
  public final TextView txtLastMonth;

  @NonNull
  public final TextView txtLastWeek;

  @NonNull
  public final TextView txtThisMonth;

  @NonNull
  public final TextView txtThisWeek;

  @NonNull
  public final TextView txtToday;

  @NonNull
  public final TextView txtYesterday;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind once all sixteen lookups have returned non-null views, so no
   * field of a built instance is null.
   */
  private ActivityTeamReportFormsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSearch, @NonNull UnderlinePageIndicator indicator,
      @NonNull LinearLayout llContent, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAuthority, @NonNull RadioButton rbCredit,
      @NonNull RadioButton rbElectronic, @NonNull RadioButton rbPhysicaldEucation,
      @NonNull RadioButton rbRealPerson, @NonNull TextView txtLastMonth,
      @NonNull TextView txtLastWeek, @NonNull TextView txtThisMonth, @NonNull TextView txtThisWeek,
      @NonNull TextView txtToday, @NonNull TextView txtYesterday, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.indicator = indicator;
    this.llContent = llContent;
    this.radioGroup = radioGroup;
    this.rbAuthority = rbAuthority;
    this.rbCredit = rbCredit;
    this.rbElectronic = rbElectronic;
    this.rbPhysicaldEucation = rbPhysicaldEucation;
    this.rbRealPerson = rbRealPerson;
    this.txtLastMonth = txtLastMonth;
    this.txtLastWeek = txtLastWeek;
    this.txtThisMonth = txtThisMonth;
    this.txtThisWeek = txtThisWeek;
    this.txtToday = txtToday;
    this.txtYesterday = txtYesterday;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamReportFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamReportFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflated FrameLayout itself, not the parent, comes
    // back for bind. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_report_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamReportFormsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first absent
    // view and skips the rest. For example, if only txtThisWeek is absent, twelve lookups succeed
    // and the thirteenth breaks with id equal to R.id.txtThisWeek.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic lookup's result is cast on assignment. A view with this id that is not an
      // UnderlinePageIndicator therefore throws ClassCastException here instead of breaking out,
      // and the same holds for every typed lookup in this block.
      UnderlinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAuthority;
      RadioButton rbAuthority = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthority == null) {
        break missingId;
      }

      id = R.id.rbCredit;
      RadioButton rbCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rbElectronic;
      RadioButton rbElectronic = ViewBindings.findChildViewById(rootView, id);
      if (rbElectronic == null) {
        break missingId;
      }

      id = R.id.rbPhysicaldEucation;
      RadioButton rbPhysicaldEucation = ViewBindings.findChildViewById(rootView, id);
      if (rbPhysicaldEucation == null) {
        break missingId;
      }

      id = R.id.rbRealPerson;
      RadioButton rbRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbRealPerson == null) {
        break missingId;
      }

      id = R.id.txtLastMonth;
      TextView txtLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMonth == null) {
        break missingId;
      }

      id = R.id.txtLastWeek;
      TextView txtLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtLastWeek == null) {
        break missingId;
      }

      id = R.id.txtThisMonth;
      TextView txtThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtThisMonth == null) {
        break missingId;
      }

      id = R.id.txtThisWeek;
      TextView txtThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtThisWeek == null) {
        break missingId;
      }

      id = R.id.txtToday;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      id = R.id.txtYesterday;
      TextView txtYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtYesterday == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // all sixteen lookups have succeeded.
      return new ActivityTeamReportFormsBinding((FrameLayout) rootView, btnSearch, indicator,
          llContent, radioGroup, rbAuthority, rbCredit, rbElectronic, rbPhysicaldEucation,
          rbRealPerson, txtLastMonth, txtLastWeek, txtThisMonth, txtThisWeek, txtToday,
          txtYesterday, viewPager);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, such as one
    // ending in id/txtThisWeek, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
