/*
 * Inflates the item_turntable_records layout, or wraps a view already inflated from it, and hands
 * out its LinearLayout root and ten child views as final fields. Both inflate overloads finish in
 * bind, and only bind calls the private constructor, so every instance has passed all ten of its
 * lookups. Callers can then read ivDetails, tvWinAmount and the rest directly, with no null checks
 * and no repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemTurntableRecordsBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout; getRoot returns it with that type, which is narrower than
   * the View the interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetails;

  /**
   * Typed as plain View, so bind accepts any view class that carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvWinAmount;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final TextView tvWinNote;

  @NonNull
  public final TextView tvWinTime;

  @NonNull
  public final TextView tvWinType;

  private ItemTurntableRecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetails,
      @NonNull View line, @NonNull LinearLayout llDetails, @NonNull LinearLayout llTitle,
      @NonNull TextView tvAccount, @NonNull TextView tvWinAmount, @NonNull TextView tvWinName,
      @NonNull TextView tvWinNote, @NonNull TextView tvWinTime, @NonNull TextView tvWinType) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.line = line;
    this.llDetails = llDetails;
    this.llTitle = llTitle;
    this.tvAccount = tvAccount;
    this.tvWinAmount = tvWinAmount;
    this.tvWinName = tvWinName;
    this.tvWinNote = tvWinNote;
    this.tvWinTime = tvWinTime;
    this.tvWinType = tvWinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurntableRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams; whichever
    // container later adds the view must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurntableRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes LayoutParams. Attaching is done
    // by hand below, which keeps root as the inflated view instead of the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.item_turntable_records, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurntableRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so after a break it still names the view that failed. If
    // tv_win_note were absent, six lookups would pass and id would equal R.id.tv_win_note when
    // control reaches the lines after the block.
    missingId: {
      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_win_amount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_note;
      TextView tvWinNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNote == null) {
        break missingId;
      }

      id = R.id.tv_win_time;
      TextView tvWinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTime == null) {
        break missingId;
      }

      id = R.id.tv_win_type;
      TextView tvWinType = ViewBindings.findChildViewById(rootView, id);
      if (tvWinType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // even though every child was found.
      return new ItemTurntableRecordsBinding((LinearLayout) rootView, ivDetails, line, llDetails,
          llTitle, tvAccount, tvWinAmount, tvWinName, tvWinNote, tvWinTime, tvWinType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
