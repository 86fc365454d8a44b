/*
 * Wraps the view tree of the activity_red_packet_new layout in an object whose final fields hold
 * the views that layout needs, so callers reach them without repeated lookups. Either inflate
 * overload creates the tree and passes its root to bind. bind finds eleven descendant views by id,
 * uses the root itself as the main LinearLayout, and builds the binding through the private
 * constructor. Because bind throws at the first id it cannot find, a binding only exists when
 * every view was found.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.ScrollTextView;

public final class ActivityRedPacketNewBinding implements ViewBinding {
  /**
   * Same object as actRedPacketNewMain, since bind passes the root view for both; getRoot hands it
   * out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actRedPacketNewBtn;

  @NonNull
  public final ScrollTextView actRedPacketNewInfo;

  @NonNull
  public final LinearLayout actRedPacketNewMain;

  @NonNull
  public final TextView actRedPacketNewRule;

  @NonNull
  public final TextView actRedPacketStatus;

  @NonNull
  public final TextView actRedPacketTime1;

  @NonNull
  public final TextView actRedPacketTime2;

  @NonNull
  public final TextView actRedPacketTime3;

  @NonNull
  public final TextView actRedPacketTime4;

  @NonNull
  public final TextView actRedPacketTime5;

  @NonNull
  public final TextView actRedPacketTime6;

  @NonNull
  public final TextView closeBtn;

  /**
   * Private, so bind is the only way to build a binding, and bind has already checked every
   * argument against null.
   */
  private ActivityRedPacketNewBinding(@NonNull LinearLayout rootView, @NonNull Button actRedPacketNewBtn,
      @NonNull ScrollTextView actRedPacketNewInfo, @NonNull LinearLayout actRedPacketNewMain,
      @NonNull TextView actRedPacketNewRule, @NonNull TextView actRedPacketStatus,
      @NonNull TextView actRedPacketTime1, @NonNull TextView actRedPacketTime2,
      @NonNull TextView actRedPacketTime3, @NonNull TextView actRedPacketTime4,
      @NonNull TextView actRedPacketTime5, @NonNull TextView actRedPacketTime6,
      @NonNull TextView closeBtn) {
    this.rootView = rootView;
    this.actRedPacketNewBtn = actRedPacketNewBtn;
    this.actRedPacketNewInfo = actRedPacketNewInfo;
    this.actRedPacketNewMain = actRedPacketNewMain;
    this.actRedPacketNewRule = actRedPacketNewRule;
    this.actRedPacketStatus = actRedPacketStatus;
    this.actRedPacketTime1 = actRedPacketTime1;
    this.actRedPacketTime2 = actRedPacketTime2;
    this.actRedPacketTime3 = actRedPacketTime3;
    this.actRedPacketTime4 = actRedPacketTime4;
    this.actRedPacketTime5 = actRedPacketTime5;
    this.actRedPacketTime6 = actRedPacketTime6;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build fitting layout parameters;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_packet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below; the checks
    // run in the order shown, so only the first missing id is reported.
    missingId: {
      id = R.id.act_red_packet_new_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself; the result is
      // cast to the declared type at this assignment, so a view with this id but another class
      // throws ClassCastException instead of yielding null.
      Button actRedPacketNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketNewBtn == null) {
        break missingId;
      }

      id = R.id.act_red_packet_new_info;
      ScrollTextView actRedPacketNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketNewInfo == null) {
        break missingId;
      }

      // The root itself is the main LinearLayout, so it is cast instead of looked up; a root of
      // another class fails here with ClassCastException.
      LinearLayout actRedPacketNewMain = (LinearLayout) rootView;

      id = R.id.act_red_packet_new_rule;
      TextView actRedPacketNewRule = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketNewRule == null) {
        break missingId;
      }

      id = R.id.act_red_packet_status;
      TextView actRedPacketStatus = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketStatus == null) {
        break missingId;
      }

      id = R.id.act_red_packet_time_1;
      TextView actRedPacketTime1 = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketTime1 == null) {
        break missingId;
      }

      id = R.id.act_red_packet_time_2;
      TextView actRedPacketTime2 = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketTime2 == null) {
        break missingId;
      }

      id = R.id.act_red_packet_time_3;
      TextView actRedPacketTime3 = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketTime3 == null) {
        break missingId;
      }

      id = R.id.act_red_packet_time_4;
      TextView actRedPacketTime4 = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketTime4 == null) {
        break missingId;
      }

      id = R.id.act_red_packet_time_5;
      TextView actRedPacketTime5 = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketTime5 == null) {
        break missingId;
      }

      id = R.id.act_red_packet_time_6;
      TextView actRedPacketTime6 = ViewBindings.findChildViewById(rootView, id);
      if (actRedPacketTime6 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      return new ActivityRedPacketNewBinding((LinearLayout) rootView, actRedPacketNewBtn,
          actRedPacketNewInfo, actRedPacketNewMain, actRedPacketNewRule, actRedPacketStatus,
          actRedPacketTime1, actRedPacketTime2, actRedPacketTime3, actRedPacketTime4,
          actRedPacketTime5, actRedPacketTime6, closeBtn);
    }
    // getResourceName turns the numeric id into a readable name; if act_red_packet_time_3 was the
    // first view missing, the message ends with <package>:id/act_red_packet_time_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
