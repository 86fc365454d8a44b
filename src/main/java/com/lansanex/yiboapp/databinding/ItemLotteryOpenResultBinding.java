/*
 * Binds the item_lottery_open_result layout, a ConstraintLayout root holding a LinearLayout llNum,
 * five text views and two plain views. inflate creates the tree and calls bind. bind looks up the
 * eight children one after another and stores them with the root in one instance, or stops at the
 * first absent id and throws with its name. Callers may also call bind directly on an already
 * inflated root of this layout.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemLotteryOpenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind only checks that a view with this id exists, not its class.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView txtBigOrSmall;

  @NonNull
  public final TextView txtFirstsd;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final View view2;

  /**
   * Takes nine arguments, the root plus eight children, in the same order as the lookups in bind.
   */
  private ItemLotteryOpenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyView, @NonNull LinearLayout llNum, @NonNull TextView txtBigOrSmall,
      @NonNull TextView txtFirstsd, @NonNull TextView txtTerm, @NonNull TextView txtTime,
      @NonNull TextView txtTotal, @NonNull View view2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNum = llNum;
    this.txtBigOrSmall = txtBigOrSmall;
    this.txtFirstsd = txtFirstsd;
    this.txtTerm = txtTerm;
    this.txtTime = txtTime;
    this.txtTotal = txtTotal;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the root is returned unattached and parent may be null; when it
   * is true, parent must be non-null.
   */
  @NonNull
  public static ItemLotteryOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryOpenResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eight lookups run in order. For example, if emptyView, llNum, txtBigOrSmall and
    // txtFirstsd are found but txtTerm is not, the fifth lookup breaks with id set to
    // R.id.txtTerm, and txtTime onward are never searched.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.txtBigOrSmall;
      TextView txtBigOrSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtBigOrSmall == null) {
        break missingId;
      }

      id = R.id.txtFirstsd;
      TextView txtFirstsd = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstsd == null) {
        break missingId;
      }

      id = R.id.txtTerm;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.view2;
      // Like emptyView, this is typed as plain View, so only its presence is checked.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemLotteryOpenResultBinding((ConstraintLayout) rootView, emptyView, llNum,
          txtBigOrSmall, txtFirstsd, txtTerm, txtTime, txtTotal, view2);
    }
    // The message is built from the resource name, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
