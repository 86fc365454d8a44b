/*
 * Holds direct references to the views of the layout_peilv_bet_simple_bottom layout, so callers do
 * not repeat findViewById calls. Control runs from inflate to bind. inflate builds the view tree
 * and may attach it to a parent. bind then looks up each required child by ID, stops at the first
 * one that is absent, and only calls the private constructor when all are found. Every field is
 * final and set once there, so a binding object either has all eight child views or is never
 * created.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;
import com.lansanex.yiboapp.view.LimitEditText;

public final class LayoutPeilvBetSimpleBottomBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated tree. It is private and final, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTouzhuSeekBar customSeekbarSimple;

  @NonNull
  public final LimitEditText edtInputMoney;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewSimple;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtBetMoney;

  @NonNull
  public final TextView txtFast;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtZhuShu;

  private LayoutPeilvBetSimpleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTouzhuSeekBar customSeekbarSimple, @NonNull LimitEditText edtInputMoney,
      @NonNull HorizontalScrollView horizontalScrollViewSimple, @NonNull TextView txtBet,
      @NonNull TextView txtBetMoney, @NonNull TextView txtFast, @NonNull TextView txtReset,
      @NonNull TextView txtZhuShu) {
    this.rootView = rootView;
    this.customSeekbarSimple = customSeekbarSimple;
    this.edtInputMoney = edtInputMoney;
    this.horizontalScrollViewSimple = horizontalScrollViewSimple;
    this.txtBet = txtBet;
    this.txtBetMoney = txtBetMoney;
    this.txtFast = txtFast;
    this.txtReset = txtReset;
    this.txtZhuShu = txtZhuShu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeilvBetSimpleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. No container supplies layout params and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeilvBetSimpleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams suited to parent without
    // adding the view, which leaves the attach decision to attachToParent below.
    View root = inflater.inflate(R.layout.layout_peilv_bet_simple_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeilvBetSimpleBottomBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below instead
    // of repeating the throw eight times. Success leaves through the return inside the block.
    missingId: {
      id = R.id.customSeekbarSimple;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the ID.
      CustomTouzhuSeekBar customSeekbarSimple = ViewBindings.findChildViewById(rootView, id);
      if (customSeekbarSimple == null) {
        break missingId;
      }

      id = R.id.edtInputMoney;
      LimitEditText edtInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtInputMoney == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view_simple;
      HorizontalScrollView horizontalScrollViewSimple = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewSimple == null) {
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

      id = R.id.txtFast;
      TextView txtFast = ViewBindings.findChildViewById(rootView, id);
      if (txtFast == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPeilvBetSimpleBottomBinding((LinearLayout) rootView, customSeekbarSimple,
          edtInputMoney, horizontalScrollViewSimple, txtBet, txtBetMoney, txtFast, txtReset,
          txtZhuShu);
    }
    // Example: if txtBet is absent, id still equals R.id.txtBet, getResourceName yields a name of
    // the form package:id/txtBet, and the message is the fixed prefix followed by that name.
    // Lookups run in the order written, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
