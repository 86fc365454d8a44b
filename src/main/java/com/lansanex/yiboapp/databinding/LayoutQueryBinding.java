/*
 * Wraps the layout_query layout: a RadioGroup with four RadioButtons, a ViewPager and an
 * UnderlinePageIndicator, all under a LinearLayout root. The static inflate methods create the
 * tree and hand it to bind. bind collects each required view and builds the binding only if all
 * are present. Unlike the other views, llContent is not searched for; it is the root view itself,
 * so llContent and getRoot() return the same object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.viewpagerindicator.UnderlinePageIndicator;

public final class LayoutQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlinePageIndicator indicator;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbNoLottery;

  @NonNull
  public final RadioButton rbNoWin;

  @NonNull
  public final RadioButton rbWin;

  @NonNull
  public final ViewPager viewPager;

  private LayoutQueryBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlinePageIndicator indicator, @NonNull LinearLayout llContent,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbNoLottery,
      @NonNull RadioButton rbNoWin, @NonNull RadioButton rbWin, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llContent = llContent;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbNoLottery = rbNoLottery;
    this.rbNoWin = rbNoWin;
    this.rbWin = rbWin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_query, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueryBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to the ID being looked up, so control
    // reaches the throw below instead of the return.
    missingId: {
      id = R.id.indicator;
      UnderlinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // llContent is the root, not a descendant, and findChildViewById only searches descendants,
      // so it is taken by casting rootView rather than by lookup. No null check is needed because
      // rootView is non-null.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbNoLottery;
      RadioButton rbNoLottery = ViewBindings.findChildViewById(rootView, id);
      if (rbNoLottery == null) {
        break missingId;
      }

      id = R.id.rbNoWin;
      RadioButton rbNoWin = ViewBindings.findChildViewById(rootView, id);
      if (rbNoWin == null) {
        break missingId;
      }

      id = R.id.rbWin;
      RadioButton rbWin = ViewBindings.findChildViewById(rootView, id);
      if (rbWin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The rootView and llContent arguments are the same LinearLayout.
      return new LayoutQueryBinding((LinearLayout) rootView, indicator, llContent, radioGroup,
          rbAll, rbNoLottery, rbNoWin, rbWin, viewPager);
    }
    // Converts the numeric ID of the first absent view into its resource name for the exception
    // message. For example, it names viewPager when all earlier lookups succeeded and that one
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
