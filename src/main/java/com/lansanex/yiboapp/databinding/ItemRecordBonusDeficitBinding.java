/*
 * Binds the item_record_bonus_deficit layout, a LinearLayout root with five text views, to typed
 * fields. inflate builds the views and calls bind. bind looks each text view up in order and
 * either returns the full binding or throws, naming the first absent id.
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

import com.lansanex.yiboapp.R;

public final class ItemRecordBonusDeficitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDml;

  @NonNull
  public final TextView tvJjbl;

  @NonNull
  public final TextView tvJjje;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvStatus;

  private ItemRecordBonusDeficitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDml,
      @NonNull TextView tvJjbl, @NonNull TextView tvJjje, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDml = tvDml;
    this.tvJjbl = tvJjbl;
    this.tvJjje = tvJjje;
    this.tvReceiveTime = tvReceiveTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBonusDeficitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBonusDeficitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens below and needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_record_bonus_deficit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBonusDeficitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run tv_dml, tv_jjbl, tv_jjje, tv_receive_time, tv_status. When two are missing, the
    // one earlier in this order is reported.
    missingId: {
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

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemRecordBonusDeficitBinding((LinearLayout) rootView, tvDml, tvJjbl, tvJjje,
          tvReceiveTime, tvStatus);
    }
    // Converts the int id of the missing view to its resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
