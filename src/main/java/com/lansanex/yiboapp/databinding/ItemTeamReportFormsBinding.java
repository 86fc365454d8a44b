/*
 * Binds the item_team_report_forms layout, a FrameLayout root with two ImageViews and two
 * TextViews, to a holder of typed references. Both inflate methods inflate the layout and end in
 * bind. bind fetches iamgeSelect, imageLottery, txtLotteryName and txtType in that order and
 * throws a NullPointerException naming the first one missing. A returned holder therefore has all
 * four child fields set, and keeps them since they are final.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemTeamReportFormsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name matches the view ID R.id.iamgeSelect used in bind, so both must change
   * together.
   */
  @NonNull
  public final ImageView iamgeSelect;

  @NonNull
  public final ImageView imageLottery;

  @NonNull
  public final TextView txtLotteryName;

  @NonNull
  public final TextView txtType;

  private ItemTeamReportFormsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iamgeSelect, @NonNull ImageView imageLottery,
      @NonNull TextView txtLotteryName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.iamgeSelect = iamgeSelect;
    this.imageLottery = imageLottery;
    this.txtLotteryName = txtLotteryName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamReportFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamReportFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than parent, which is what
    // bind needs; attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_report_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamReportFormsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iamgeSelect;
      ImageView iamgeSelect = ViewBindings.findChildViewById(rootView, id);
      if (iamgeSelect == null) {
        break missingId;
      }

      id = R.id.imageLottery;
      ImageView imageLottery = ViewBindings.findChildViewById(rootView, id);
      if (imageLottery == null) {
        break missingId;
      }

      id = R.id.txtLotteryName;
      TextView txtLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found.
      return new ItemTeamReportFormsBinding((FrameLayout) rootView, iamgeSelect, imageLottery,
          txtLotteryName, txtType);
    }
    // id still holds the failed lookup's ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
