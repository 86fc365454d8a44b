/*
 * Inflates or wraps the item_lottery_query layout and exposes its LinearLayout root and nine
 * TextView children as final public fields, so callers reach each view without repeated
 * findViewById calls. Both inflate overloads end in bind. bind resolves every child by resource id
 * in a fixed order and calls the private constructor only after all nine are found, so a returned
 * binding never holds a null field. Beyond these view references the instance keeps no state, and
 * nothing is reassigned after construction.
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

public final class ItemLotteryQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQihao;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtBetContent;

  @NonNull
  public final TextView txtBetNum;

  @NonNull
  public final TextView txtLotteryName;

  @NonNull
  public final TextView txtLotteryStatus;

  @NonNull
  public final TextView txtLotteryTime;

  @NonNull
  public final TextView txtPaijiang;

  private ItemLotteryQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQihao,
      @NonNull TextView tvUsername, @NonNull TextView txtBet, @NonNull TextView txtBetContent,
      @NonNull TextView txtBetNum, @NonNull TextView txtLotteryName,
      @NonNull TextView txtLotteryStatus, @NonNull TextView txtLotteryTime,
      @NonNull TextView txtPaijiang) {
    this.rootView = rootView;
    this.tvQihao = tvQihao;
    this.tvUsername = tvUsername;
    this.txtBet = txtBet;
    this.txtBetContent = txtBetContent;
    this.txtBetNum = txtBetNum;
    this.txtLotteryName = txtLotteryName;
    this.txtLotteryStatus = txtLotteryStatus;
    this.txtLotteryTime = txtLotteryTime;
    this.txtPaijiang = txtPaijiang;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than the plain View that
   * ViewBinding declares, so callers need no cast to use LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until a container later sets
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true the
    // inflater would return parent rather than the new row, and bind must receive the row itself.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_lottery_query, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding anchored to the new root. parent must be
      // non-null whenever attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below. Lookups stop
    // at the first null, so only one id is ever reported. For example, if both txtBet and
    // txtPaijiang are absent, the message names txtBet, which is checked first.
    missingId: {
      id = R.id.tv_qihao;
      TextView tvQihao = ViewBindings.findChildViewById(rootView, id);
      if (tvQihao == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtBet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txtBetContent;
      TextView txtBetContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBetContent == null) {
        break missingId;
      }

      id = R.id.txtBetNum;
      TextView txtBetNum = ViewBindings.findChildViewById(rootView, id);
      if (txtBetNum == null) {
        break missingId;
      }

      id = R.id.txtLotteryName;
      TextView txtLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryName == null) {
        break missingId;
      }

      id = R.id.txtLotteryStatus;
      TextView txtLotteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryStatus == null) {
        break missingId;
      }

      id = R.id.txtLotteryTime;
      TextView txtLotteryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryTime == null) {
        break missingId;
      }

      id = R.id.txtPaijiang;
      TextView txtPaijiang = ViewBindings.findChildViewById(rootView, id);
      if (txtPaijiang == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException, and only after all nine lookups have succeeded.
      return new ItemLotteryQueryBinding((LinearLayout) rootView, tvQihao, tvUsername, txtBet,
          txtBetContent, txtBetNum, txtLotteryName, txtLotteryStatus, txtLotteryTime, txtPaijiang);
    }
    // Converts the int id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
