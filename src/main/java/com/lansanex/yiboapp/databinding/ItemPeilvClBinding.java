/*
 * Binds the item_peilv_cl layout: a RelativeLayout root containing a ConstraintLayout, two
 * LinearLayouts, a HorizontalScrollView, eight TextViews and two plain Views, fourteen children in
 * all, each kept in a public final field. inflate produces the tree, and bind looks up all
 * fourteen children by id in declaration order, building the binding only when every one is found.
 * Callers then fill in or toggle these views through the fields; the binding holds no other state.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemPeilvClBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View dividerCpName;

  @NonNull
  public final LinearLayout linearOdds;

  @NonNull
  public final LinearLayout linearStage;

  @NonNull
  public final HorizontalScrollView scrollOdds;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textCpName;

  @NonNull
  public final TextView textPlayName;

  @NonNull
  public final TextView textQihao;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textStageCount;

  @NonNull
  public final TextView textTime;

  /**
   * Declared as a TextView, unlike viewPKPrimary, which is a plain View. Each field type must
   * match the widget class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewPK;

  @NonNull
  public final View viewPKPrimary;

  private ItemPeilvClBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull View dividerCpName,
      @NonNull LinearLayout linearOdds, @NonNull LinearLayout linearStage,
      @NonNull HorizontalScrollView scrollOdds, @NonNull TextView textCover,
      @NonNull TextView textCpName, @NonNull TextView textPlayName, @NonNull TextView textQihao,
      @NonNull TextView textResult, @NonNull TextView textStageCount, @NonNull TextView textTime,
      @NonNull TextView viewPK, @NonNull View viewPKPrimary) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.dividerCpName = dividerCpName;
    this.linearOdds = linearOdds;
    this.linearStage = linearStage;
    this.scrollOdds = scrollOdds;
    this.textCover = textCover;
    this.textCpName = textCpName;
    this.textPlayName = textPlayName;
    this.textQihao = textQihao;
    this.textResult = textResult;
    this.textStageCount = textStageCount;
    this.textTime = textTime;
    this.viewPK = viewPK;
    this.viewPKPrimary = viewPKPrimary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeilvClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeilvClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens, if requested, through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_peilv_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeilvClBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups follow, and id is reassigned before each, so breaking out leaves it on the
    // failing one. If textQihao is absent, for example, the first eight lookups succeed, id holds
    // R.id.textQihao, and the exception names it.
    missingId: {
      id = R.id.constraintParent;
      // findChildViewById returns the view with this id found under rootView, or null; the
      // assignment casts the result to the declared type.
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.dividerCpName;
      View dividerCpName = ViewBindings.findChildViewById(rootView, id);
      if (dividerCpName == null) {
        break missingId;
      }

      id = R.id.linearOdds;
      LinearLayout linearOdds = ViewBindings.findChildViewById(rootView, id);
      if (linearOdds == null) {
        break missingId;
      }

      id = R.id.linearStage;
      LinearLayout linearStage = ViewBindings.findChildViewById(rootView, id);
      if (linearStage == null) {
        break missingId;
      }

      id = R.id.scrollOdds;
      HorizontalScrollView scrollOdds = ViewBindings.findChildViewById(rootView, id);
      if (scrollOdds == null) {
        break missingId;
      }

      id = R.id.textCover;
      TextView textCover = ViewBindings.findChildViewById(rootView, id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.textCpName;
      TextView textCpName = ViewBindings.findChildViewById(rootView, id);
      if (textCpName == null) {
        break missingId;
      }

      id = R.id.textPlayName;
      TextView textPlayName = ViewBindings.findChildViewById(rootView, id);
      if (textPlayName == null) {
        break missingId;
      }

      id = R.id.textQihao;
      TextView textQihao = ViewBindings.findChildViewById(rootView, id);
      if (textQihao == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.textStageCount;
      TextView textStageCount = ViewBindings.findChildViewById(rootView, id);
      if (textStageCount == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.viewPK;
      TextView viewPK = ViewBindings.findChildViewById(rootView, id);
      if (viewPK == null) {
        break missingId;
      }

      id = R.id.viewPKPrimary;
      View viewPKPrimary = ViewBindings.findChildViewById(rootView, id);
      if (viewPKPrimary == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ItemPeilvClBinding((RelativeLayout) rootView, constraintParent, dividerCpName,
          linearOdds, linearStage, scrollOdds, textCover, textCpName, textPlayName, textQihao,
          textResult, textStageCount, textTime, viewPK, viewPKPrimary);
    }
    // Only the first missing view is reported, even when several are absent, because the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
