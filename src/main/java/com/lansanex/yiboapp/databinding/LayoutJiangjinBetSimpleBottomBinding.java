/*
 * Binds the layout_jiangjin_bet_simple_bottom tree, a LinearLayout root holding a
 * CustomTouzhuSeekBar and four TextViews, to final fields. Callers go through an inflate overload,
 * or call bind on a tree they already have. bind resolves the five views in declared order and
 * either returns the binding or throws a NullPointerException naming the first missing id.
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
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;

public final class LayoutJiangjinBetSimpleBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomTouzhuSeekBar. findChildViewById returns a generic type that is
   * checked only at the assignment in bind, so a view with this id of another class fails there
   * with ClassCastException.
   */
  @NonNull
  public final CustomTouzhuSeekBar customSeekbarSimple;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtBetMoney;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtZhuShu;

  private LayoutJiangjinBetSimpleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTouzhuSeekBar customSeekbarSimple, @NonNull TextView txtBet,
      @NonNull TextView txtBetMoney, @NonNull TextView txtReset, @NonNull TextView txtZhuShu) {
    this.rootView = rootView;
    this.customSeekbarSimple = customSeekbarSimple;
    this.txtBet = txtBet;
    this.txtBetMoney = txtBetMoney;
    this.txtReset = txtReset;
    this.txtZhuShu = txtZhuShu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiangjinBetSimpleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiangjinBetSimpleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only shapes the layout params; the explicit addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jiangjin_bet_simple_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiangjinBetSimpleBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before every lookup, so after a break it holds the id of the view just found
    // missing; customSeekbarSimple is checked first.
    missingId: {
      id = R.id.customSeekbarSimple;
      CustomTouzhuSeekBar customSeekbarSimple = ViewBindings.findChildViewById(rootView, id);
      if (customSeekbarSimple == null) {
        break missingId;
      }

      id = R.id.txtBet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txtBetMoney;
      TextView txtBetMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtBetMoney == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtZhuShu;
      TextView txtZhuShu = ViewBindings.findChildViewById(rootView, id);
      if (txtZhuShu == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast; a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutJiangjinBetSimpleBottomBinding((LinearLayout) rootView, customSeekbarSimple,
          txtBet, txtBetMoney, txtReset, txtZhuShu);
    }
    // getResourceName gives the full name, such as package:id/txtReset when txtReset is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
