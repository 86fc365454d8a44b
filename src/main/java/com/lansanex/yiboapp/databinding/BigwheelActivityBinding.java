/*
 * Binds bigwheel_activity, a ScrollView root containing a RecyclerView, a Button and four
 * TextViews held as final fields. inflate builds the tree and delegates to bind. bind resolves six
 * ids in a fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. All six must exist for an instance to be created, so there is no partial
 * binding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class BigwheelActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView hitUserTv;

  @NonNull
  public final RecyclerView panView;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView txtActivCondition;

  @NonNull
  public final TextView txtActivRemark;

  @NonNull
  public final TextView txtActivRule;

  /**
   * Private; its seven arguments come only from bind, each already checked non-null.
   */
  private BigwheelActivityBinding(@NonNull ScrollView rootView, @NonNull TextView hitUserTv,
      @NonNull RecyclerView panView, @NonNull Button start, @NonNull TextView txtActivCondition,
      @NonNull TextView txtActivRemark, @NonNull TextView txtActivRule) {
    this.rootView = rootView;
    this.hitUserTv = hitUserTv;
    this.panView = panView;
    this.start = start;
    this.txtActivCondition = txtActivCondition;
    this.txtActivRemark = txtActivRemark;
    this.txtActivRule = txtActivRule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView typed as such, so callers can use scroll methods without casting.
    return rootView;
  }

  @NonNull
  public static BigwheelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigwheelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here. The explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bigwheel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigwheelActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups start from the ScrollView's children, so the ScrollView itself is never matched.
      id = R.id.hit_user_tv;
      TextView hitUserTv = ViewBindings.findChildViewById(rootView, id);
      if (hitUserTv == null) {
        break missingId;
      }

      id = R.id.pan_view;
      // A view of a class other than RecyclerView under pan_view makes this assignment throw
      // ClassCastException instead of returning null.
      RecyclerView panView = ViewBindings.findChildViewById(rootView, id);
      if (panView == null) {
        break missingId;
      }

      id = R.id.start;
      // Assigned as Button; a plain TextView under start would fail here with ClassCastException.
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.txtActivCondition;
      TextView txtActivCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtActivCondition == null) {
        break missingId;
      }

      id = R.id.txtActivRemark;
      TextView txtActivRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtActivRemark == null) {
        break missingId;
      }

      id = R.id.txtActivRule;
      // Last of six checks; reaching the constructor means every id resolved.
      TextView txtActivRule = ViewBindings.findChildViewById(rootView, id);
      if (txtActivRule == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException at this cast.
      return new BigwheelActivityBinding((ScrollView) rootView, hitUserTv, panView, start,
          txtActivCondition, txtActivRemark, txtActivRule);
    }
    // If txtActivRule is missing after five lookups succeed, id equals R.id.txtActivRule, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
