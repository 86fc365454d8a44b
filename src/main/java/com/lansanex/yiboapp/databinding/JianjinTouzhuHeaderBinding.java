/*
 * Inflates or wraps the jianjin_touzhu_header layout and exposes its LinearLayout root with the
 * TextViews deadTime, emptyOpenNumer, lastQihao and qihao, the FrameLayout numberList and the
 * GridView numbers. openResultPane is not a separate child: bind sets it to the root itself, so it
 * and getRoot refer to one object. bind checks the six looked-up children in order and only then
 * builds the binding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class JianjinTouzhuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deadTime;

  @NonNull
  public final TextView emptyOpenNumer;

  @NonNull
  public final TextView lastQihao;

  @NonNull
  public final FrameLayout numberList;

  @NonNull
  public final GridView numbers;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout openResultPane;

  @NonNull
  public final TextView qihao;

  private JianjinTouzhuHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView deadTime,
      @NonNull TextView emptyOpenNumer, @NonNull TextView lastQihao,
      @NonNull FrameLayout numberList, @NonNull GridView numbers,
      @NonNull LinearLayout openResultPane, @NonNull TextView qihao) {
    this.rootView = rootView;
    this.deadTime = deadTime;
    this.emptyOpenNumer = emptyOpenNumer;
    this.lastQihao = lastQihao;
    this.numberList = numberList;
    this.numbers = numbers;
    this.openResultPane = openResultPane;
    this.qihao = qihao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianjinTouzhuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianjinTouzhuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own view; when attaching, it is added next,
    // and a null parent fails there.
    View root = inflater.inflate(R.layout.jianjin_touzhu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianjinTouzhuHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is deadTime, empty_open_numer, last_qihao, number_list, numbers, qihao. If
    // numbers were missing, four lookups would pass and id would be R.id.numbers at the break.
    missingId: {
      id = R.id.deadTime;
      TextView deadTime = ViewBindings.findChildViewById(rootView, id);
      if (deadTime == null) {
        break missingId;
      }

      id = R.id.empty_open_numer;
      TextView emptyOpenNumer = ViewBindings.findChildViewById(rootView, id);
      if (emptyOpenNumer == null) {
        break missingId;
      }

      id = R.id.last_qihao;
      TextView lastQihao = ViewBindings.findChildViewById(rootView, id);
      if (lastQihao == null) {
        break missingId;
      }

      id = R.id.number_list;
      FrameLayout numberList = ViewBindings.findChildViewById(rootView, id);
      if (numberList == null) {
        break missingId;
      }

      id = R.id.numbers;
      GridView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before qihao is checked. No id is set here, so openResultPane can never
      // be the missing view that the message names.
      LinearLayout openResultPane = (LinearLayout) rootView;

      id = R.id.qihao;
      TextView qihao = ViewBindings.findChildViewById(rootView, id);
      if (qihao == null) {
        break missingId;
      }

      return new JianjinTouzhuHeaderBinding((LinearLayout) rootView, deadTime, emptyOpenNumer,
          lastQihao, numberList, numbers, openResultPane, qihao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
