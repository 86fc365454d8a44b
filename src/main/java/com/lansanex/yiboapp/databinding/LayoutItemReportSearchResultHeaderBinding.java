/*
 * Wraps the layout_item_report_search_result_header layout, whose root is a LinearLayout, in a
 * binding that exposes only that root. No child views are bound, so bind just rejects null and
 * casts.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class LayoutItemReportSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemReportSearchResultHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReportSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReportSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_report_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReportSearchResultHeaderBinding bind(@NonNull View rootView) {
    // No lookup would dereference rootView, so this check is the only guard against building a
    // binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutItemReportSearchResultHeaderBinding((LinearLayout) rootView);
  }
}
