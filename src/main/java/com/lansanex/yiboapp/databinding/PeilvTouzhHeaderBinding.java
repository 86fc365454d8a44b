/*
 * Holds references to the views of a header layout: ten child views, including a RecyclerView, a
 * GridView and two plain View separators, under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind resolves each id under the root in a fixed order and returns
 * only when all ten are present; otherwise it throws with the name of the first absent id. The
 * binding only holds references and sets no adapters, listeners or text, so callers must configure
 * the RecyclerView and GridView themselves.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PeilvTouzhHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deadTime;

  @NonNull
  public final TextView emptyOpenNumer;

  /**
   * Only the reference is kept here; layout manager and adapter are left to the caller.
   */
  @NonNull
  public final RecyclerView jianjinHeaderOpenResultConclusionRecycle;

  @NonNull
  public final TextView lastQihao;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutRight;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineDash;

  /**
   * Only the reference is kept; no adapter is set by this binding.
   */
  @NonNull
  public final GridView numbers;

  @NonNull
  public final TextView qihaoXin;

  /**
   * Private, so instances only come out of bind, after its null checks.
   */
  private PeilvTouzhHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deadTime,
      @NonNull TextView emptyOpenNumer, @NonNull RecyclerView jianjinHeaderOpenResultConclusionRecycle,
      @NonNull TextView lastQihao, @NonNull FrameLayout layoutLeft,
      @NonNull FrameLayout layoutRight, @NonNull View line, @NonNull View lineDash,
      @NonNull GridView numbers, @NonNull TextView qihaoXin) {
    this.rootView = rootView;
    this.deadTime = deadTime;
    this.emptyOpenNumer = emptyOpenNumer;
    this.jianjinHeaderOpenResultConclusionRecycle = jianjinHeaderOpenResultConclusionRecycle;
    this.lastQihao = lastQihao;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.line = line;
    this.lineDash = lineDash;
    this.numbers = numbers;
    this.qihaoXin = qihaoXin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static PeilvTouzhHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attachment is done separately with addView when
   * attachToParent is true, which requires parent to be non-null then.
   */
  @NonNull
  public static PeilvTouzhHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peilv_touzh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so a break leaves id naming the view that was missing.
   * For example, if the first five lookups succeed but layoutRight is absent, the exception names
   * the layoutRight id, and later ids such as line or numbers are never checked.
   */
  @NonNull
  public static PeilvTouzhHeaderBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.jianjin_header_open_result_conclusion_recycle;
      // The result is assigned straight to RecyclerView by inference. A view with this id of
      // another class would fail with ClassCastException rather than the missing-view exception.
      RecyclerView jianjinHeaderOpenResultConclusionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (jianjinHeaderOpenResultConclusionRecycle == null) {
        break missingId;
      }

      id = R.id.last_qihao;
      TextView lastQihao = ViewBindings.findChildViewById(rootView, id);
      if (lastQihao == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      FrameLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      FrameLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_dash;
      View lineDash = ViewBindings.findChildViewById(rootView, id);
      if (lineDash == null) {
        break missingId;
      }

      id = R.id.numbers;
      GridView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.qihaoXin;
      TextView qihaoXin = ViewBindings.findChildViewById(rootView, id);
      if (qihaoXin == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all child
      // lookups have succeeded.
      return new PeilvTouzhHeaderBinding((ConstraintLayout) rootView, deadTime, emptyOpenNumer,
          jianjinHeaderOpenResultConclusionRecycle, lastQihao, layoutLeft, layoutRight, line,
          lineDash, numbers, qihaoXin);
    }
    // Reached only through a break: the failed id is turned into its resource name for the
    // message, and NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
