/*
 * Binds the popup_bonus_deficit layout into typed references. These are a LinearLayout root, two
 * LinearLayout sections, an ImageView, a title TextView, a RecyclerView and nine further
 * TextViews. Callers get an instance from either inflate overload, or from bind on a tree that is
 * already inflated. Every route ends in bind, which resolves all fourteen children by id before
 * the private constructor runs. Nothing here sets text or listeners; the fields only expose the
 * views.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PopupBonusDeficitBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout; a view with this id of another class makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout popupBonusDeficitBonusInfo;

  @NonNull
  public final ImageView popupBonusDeficitClose;

  @NonNull
  public final LinearLayout popupBonusDeficitDeficitInfo;

  @NonNull
  public final TextView popupBonusDeficitTitle;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvBonusStatus;

  @NonNull
  public final TextView tvDml;

  @NonNull
  public final TextView tvJjbl;

  @NonNull
  public final TextView tvJjje;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the same alphabetical id order that bind uses, so adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private PopupBonusDeficitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupBonusDeficitBonusInfo, @NonNull ImageView popupBonusDeficitClose,
      @NonNull LinearLayout popupBonusDeficitDeficitInfo, @NonNull TextView popupBonusDeficitTitle,
      @NonNull RecyclerView rcv, @NonNull TextView tvBonusStatus, @NonNull TextView tvDml,
      @NonNull TextView tvJjbl, @NonNull TextView tvJjje, @NonNull TextView tvLose,
      @NonNull TextView tvMoney, @NonNull TextView tvReceiveTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.popupBonusDeficitBonusInfo = popupBonusDeficitBonusInfo;
    this.popupBonusDeficitClose = popupBonusDeficitClose;
    this.popupBonusDeficitDeficitInfo = popupBonusDeficitDeficitInfo;
    this.popupBonusDeficitTitle = popupBonusDeficitTitle;
    this.rcv = rcv;
    this.tvBonusStatus = tvBonusStatus;
    this.tvDml = tvDml;
    this.tvJjbl = tvJjbl;
    this.tvJjje = tvJjje;
    this.tvLose = tvLose;
    this.tvMoney = tvMoney;
    this.tvReceiveTime = tvReceiveTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that bind cast, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout width and height attributes are not turned into layout
   * params, so a caller that adds the root somewhere must supply params.
   */
  @NonNull
  public static PopupBonusDeficitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBonusDeficitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root, not the parent, and bind below
    // needs that root.
    View root = inflater.inflate(R.layout.popup_bonus_deficit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBonusDeficitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // Fourteen lookups in a fixed order; the first absent view ends the block, with id still
    // naming it.
    missingId: {
      id = R.id.popup_bonus_deficit_bonus_info;
      LinearLayout popupBonusDeficitBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupBonusDeficitBonusInfo == null) {
        break missingId;
      }

      id = R.id.popup_bonus_deficit_close;
      ImageView popupBonusDeficitClose = ViewBindings.findChildViewById(rootView, id);
      if (popupBonusDeficitClose == null) {
        break missingId;
      }

      id = R.id.popup_bonus_deficit_deficit_info;
      LinearLayout popupBonusDeficitDeficitInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupBonusDeficitDeficitInfo == null) {
        break missingId;
      }

      id = R.id.popup_bonus_deficit_title;
      TextView popupBonusDeficitTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupBonusDeficitTitle == null) {
        break missingId;
      }

      // The lookup searches all descendants of the root, not only its direct children, so rcv may
      // be nested inside one of the sections.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_bonus_status;
      TextView tvBonusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusStatus == null) {
        break missingId;
      }

      id = R.id.tv_dml;
      TextView tvDml = ViewBindings.findChildViewById(rootView, id);
      if (tvDml == null) {
        break missingId;
      }

      id = R.id.tv_jjbl;
      TextView tvJjbl = ViewBindings.findChildViewById(rootView, id);
      if (tvJjbl == null) {
        break missingId;
      }

      id = R.id.tv_jjje;
      TextView tvJjje = ViewBindings.findChildViewById(rootView, id);
      if (tvJjje == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new PopupBonusDeficitBinding((LinearLayout) rootView, popupBonusDeficitBonusInfo,
          popupBonusDeficitClose, popupBonusDeficitDeficitInfo, popupBonusDeficitTitle, rcv,
          tvBonusStatus, tvDml, tvJjbl, tvJjje, tvLose, tvMoney, tvReceiveTime, tvStatus, tvTime);
    }
    // For example, if every view up to tv_lose is found but tv_money is absent, id holds
    // R.id.tv_money and the exception message ends in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
