/*
 * Gives typed references to a ViewPager, a PagerSlidingTabStrip and an included title layout under
 * the LinearLayout root of activity_touzhu_record. Inflating passes the root to bind, which finds
 * all three by id, wraps the title view in a TopTitleBinding, and throws naming the first view
 * that is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;
import com.yyydjk.library.astuetz.PagerSlidingTabStrip;

public final class ActivityTouzhuRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TopTitleBinding title;

  private ActivityTouzhuRecordBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouzhuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouzhuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflated root, not the parent, is returned.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_touzhu_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouzhuRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the current lookup's id at each break. For example, if tabs is missing, pager is
    // found, id holds R.id.tabs at the break, and title is never looked up or wrapped.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTouzhuRecordBinding((LinearLayout) rootView, pager, tabs, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
