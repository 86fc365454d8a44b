/*
 * Binds the item_persons_report layout, a LinearLayout row with an ImageView, a divider View and
 * four TextViews for betting, date, profit/loss and username. The static inflate overloads chain
 * into bind, and bind is the only path to the private constructor, so every instance it returns
 * has all six children set.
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

public final class ItemPersonsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDetail;

  /**
   * line is typed as a plain View, so the lookup below accepts any widget class under that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtBetting;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProfitLoss;

  @NonNull
  public final TextView txtUsername;

  private ItemPersonsReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDetail,
      @NonNull View line, @NonNull TextView txtBetting, @NonNull TextView txtDate,
      @NonNull TextView txtProfitLoss, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
    this.line = line;
    this.txtBetting = txtBetting;
    this.txtDate = txtDate;
    this.txtProfitLoss = txtProfitLoss;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the three-argument form supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_persons_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonsReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageDetail, line, txtBetting, txtDate, txtProfitLoss, txtUsername. id
    // tracks the current lookup, so a break reports the view that was not found.
    missingId: {
      id = R.id.imageDetail;
      ImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtBetting;
      TextView txtBetting = ViewBindings.findChildViewById(rootView, id);
      if (txtBetting == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtProfitLoss;
      TextView txtProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitLoss == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other root class throws ClassCastException.
      return new ItemPersonsReportBinding((LinearLayout) rootView, imageDetail, line, txtBetting,
          txtDate, txtProfitLoss, txtUsername);
    }
    // getResourceName converts the id to a readable name for the message. The exception type is
    // NullPointerException, so callers catching that type also catch layouts that lack a required
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
