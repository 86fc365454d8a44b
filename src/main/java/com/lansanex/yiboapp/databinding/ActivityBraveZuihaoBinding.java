/*
 * Wraps the view tree of the activity_brave_zuihao layout in one object whose public fields give
 * typed access to a SwipeMenuListView, three plain View bars, three TextViews, the root row and a
 * nested binding for the empty view. Both inflate overloads build the tree from the layout and
 * pass it to bind. bind looks up each child by ID and either returns a complete binding or throws
 * an exception naming the first ID it could not find. The constructor only stores what bind found,
 * and getRoot hands back the tree for display.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lansanex.yiboapp.R;

public final class ActivityBraveZuihaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView cListview;

  @NonNull
  public final View centerBar;

  @NonNull
  public final ListviewEmptyViewBinding empty;

  @NonNull
  public final TextView fanBei;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View leftBar;

  @NonNull
  public final TextView liLv;

  @NonNull
  public final View rightBar;

  @NonNull
  public final TextView sameBei;

  private ActivityBraveZuihaoBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView cListview, @NonNull View centerBar,
      @NonNull ListviewEmptyViewBinding empty, @NonNull TextView fanBei,
      @NonNull LinearLayout item, @NonNull View leftBar, @NonNull TextView liLv,
      @NonNull View rightBar, @NonNull TextView sameBei) {
    this.rootView = rootView;
    this.cListview = cListview;
    this.centerBar = centerBar;
    this.empty = empty;
    this.fanBei = fanBei;
    this.item = item;
    this.leftBar = leftBar;
    this.liLv = liLv;
    this.rightBar = rightBar;
    this.sameBei = sameBei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBraveZuihaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraveZuihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step. With attachToParent true and a null parent, the call fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_brave_zuihao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraveZuihaoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so after a break it names the first missing view in
    // the order below. For example, with fan_bei and li_lv both absent, the message names fan_bei.
    missingId: {
      id = R.id.cListview;
      SwipeMenuListView cListview = ViewBindings.findChildViewById(rootView, id);
      if (cListview == null) {
        break missingId;
      }

      id = R.id.center_bar;
      View centerBar = ViewBindings.findChildViewById(rootView, id);
      if (centerBar == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The found empty view is wrapped in ListviewEmptyViewBinding instead of being stored as a
      // plain View, so callers reach its parts through that binding.
      ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

      id = R.id.fan_bei;
      TextView fanBei = ViewBindings.findChildViewById(rootView, id);
      if (fanBei == null) {
        break missingId;
      }

      // item is the root itself, taken by cast and not by lookup because findChildViewById
      // searches only below the root. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.left_bar;
      View leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.li_lv;
      TextView liLv = ViewBindings.findChildViewById(rootView, id);
      if (liLv == null) {
        break missingId;
      }

      id = R.id.right_bar;
      View rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      id = R.id.same_bei;
      TextView sameBei = ViewBindings.findChildViewById(rootView, id);
      if (sameBei == null) {
        break missingId;
      }

      return new ActivityBraveZuihaoBinding((LinearLayout) rootView, cListview, centerBar,
          binding_empty, fanBei, item, leftBar, liLv, rightBar, sameBei);
    }
    // This line is reached only through a break. getResourceName turns the failed int ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
