/*
 * Wraps the dialog_chess_view layout in an object of typed view references. Both inflate overloads
 * build the tree from the layout and pass its root to bind. bind, which also serves a tree that
 * already exists, looks up twenty required children by id and hands them with the root to the
 * private constructor. Callers then reach each widget through a final field instead of their own
 * lookups. If any child is absent, construction stops with an exception naming the first missing
 * id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogChessViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, whose return type narrows View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterGame;

  @NonNull
  public final Button btnNbTransferIn;

  @NonNull
  public final Button btnNbTransferOut;

  @NonNull
  public final Button btnRechargeNow;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final EditText etInputNbMoney;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCloseWindow;

  @NonNull
  public final TextView tvFirstGameName;

  @NonNull
  public final TextView tvNbChessBalance;

  /**
   * tvNbMoney1 to tvNbMoney6 are six separate fields, each bound to its own id (tv_nb_money1 to
   * tv_nb_money6), not an array.
   */
  @NonNull
  public final TextView tvNbMoney1;

  @NonNull
  public final TextView tvNbMoney2;

  @NonNull
  public final TextView tvNbMoney3;

  @NonNull
  public final TextView tvNbMoney4;

  @NonNull
  public final TextView tvNbMoney5;

  @NonNull
  public final TextView tvNbMoney6;

  @NonNull
  public final TextView tvNbMoneyAllIn;

  @NonNull
  public final TextView tvNbMoneyAllOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so every instance comes from bind, where each argument has already been found
   * non-null; the constructor itself checks nothing and only stores the references.
   */
  private DialogChessViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnterGame,
      @NonNull Button btnNbTransferIn, @NonNull Button btnNbTransferOut,
      @NonNull Button btnRechargeNow, @NonNull Button btnRefresh, @NonNull EditText etInputNbMoney,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCloseWindow,
      @NonNull TextView tvFirstGameName, @NonNull TextView tvNbChessBalance,
      @NonNull TextView tvNbMoney1, @NonNull TextView tvNbMoney2, @NonNull TextView tvNbMoney3,
      @NonNull TextView tvNbMoney4, @NonNull TextView tvNbMoney5, @NonNull TextView tvNbMoney6,
      @NonNull TextView tvNbMoneyAllIn, @NonNull TextView tvNbMoneyAllOut,
      @NonNull TextView tvTitle, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnEnterGame = btnEnterGame;
    this.btnNbTransferIn = btnNbTransferIn;
    this.btnNbTransferOut = btnNbTransferOut;
    this.btnRechargeNow = btnRechargeNow;
    this.btnRefresh = btnRefresh;
    this.etInputNbMoney = etInputNbMoney;
    this.pbProgress = pbProgress;
    this.tvCloseWindow = tvCloseWindow;
    this.tvFirstGameName = tvFirstGameName;
    this.tvNbChessBalance = tvNbChessBalance;
    this.tvNbMoney1 = tvNbMoney1;
    this.tvNbMoney2 = tvNbMoney2;
    this.tvNbMoney3 = tvNbMoney3;
    this.tvNbMoney4 = tvNbMoney4;
    this.tvNbMoney5 = tvNbMoney5;
    this.tvNbMoney6 = tvNbMoney6;
    this.tvNbMoneyAllIn = tvNbMoneyAllIn;
    this.tvNbMoneyAllOut = tvNbMoneyAllOut;
    this.tvTitle = tvTitle;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Returns the same root on every call; all the public fields point to views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogChessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so root is the layout's own
    // top view and not parent; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_chess_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though root is already
    // inside parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all twenty ids; any other root type fails with
   * ClassCastException at the final cast, after every lookup has succeeded.
   */
  @NonNull
  public static DialogChessViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks past the return straight to the error code, and id still holds the
    // failing id. The label and the String below can both be named missingId because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Lookups run in a fixed order and only the first gap is reported; if btn_refresh and
      // tv_title are both missing, the message names btn_refresh.
      id = R.id.btn_enter_game;
      Button btnEnterGame = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterGame == null) {
        break missingId;
      }

      id = R.id.btn_nb_transfer_in;
      Button btnNbTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (btnNbTransferIn == null) {
        break missingId;
      }

      id = R.id.btn_nb_transfer_out;
      Button btnNbTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (btnNbTransferOut == null) {
        break missingId;
      }

      id = R.id.btn_recharge_now;
      Button btnRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeNow == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.et_input_nb_money;
      EditText etInputNbMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputNbMoney == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_close_window;
      TextView tvCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseWindow == null) {
        break missingId;
      }

      id = R.id.tv_first_game_name;
      TextView tvFirstGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGameName == null) {
        break missingId;
      }

      id = R.id.tv_nb_chess_balance;
      TextView tvNbChessBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNbChessBalance == null) {
        break missingId;
      }

      id = R.id.tv_nb_money1;
      TextView tvNbMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_nb_money2;
      TextView tvNbMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_nb_money3;
      TextView tvNbMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_nb_money4;
      TextView tvNbMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_nb_money5;
      TextView tvNbMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_nb_money6;
      TextView tvNbMoney6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoney6 == null) {
        break missingId;
      }

      id = R.id.tv_nb_money_all_in;
      TextView tvNbMoneyAllIn = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoneyAllIn == null) {
        break missingId;
      }

      id = R.id.tv_nb_money_all_out;
      TextView tvNbMoneyAllOut = ViewBindings.findChildViewById(rootView, id);
      if (tvNbMoneyAllOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new DialogChessViewBinding((LinearLayout) rootView, btnEnterGame, btnNbTransferIn,
          btnNbTransferOut, btnRechargeNow, btnRefresh, etInputNbMoney, pbProgress, tvCloseWindow,
          tvFirstGameName, tvNbChessBalance, tvNbMoney1, tvNbMoney2, tvNbMoney3, tvNbMoney4,
          tvNbMoney5, tvNbMoney6, tvNbMoneyAllIn, tvNbMoneyAllOut, tvTitle, tvWalletBalance);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message ends in
    // id/tv_wallet_balance instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
