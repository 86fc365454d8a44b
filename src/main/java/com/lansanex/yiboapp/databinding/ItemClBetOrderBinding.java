/*
 * Binds the item_cl_bet_order layout's guideline and five text views on a ConstraintLayout root.
 * The inflate overloads build the tree and pass its root to bind, which resolves the six ids in a
 * fixed order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemClBetOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tagBet;

  @NonNull
  public final TextView tagStage;

  @NonNull
  public final TextView textBet;

  @NonNull
  public final TextView textRuleName;

  @NonNull
  public final TextView textStage;

  /**
   * Reached only from bind, after all six lookups succeeded.
   */
  private ItemClBetOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull TextView tagBet, @NonNull TextView tagStage, @NonNull TextView textBet,
      @NonNull TextView textRuleName, @NonNull TextView textStage) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tagBet = tagBet;
    this.tagStage = tagStage;
    this.textBet = textBet;
    this.textRuleName = textRuleName;
    this.textStage = textStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClBetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClBetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back here so the call returns the inflated ConstraintLayout, not parent;
    // it is then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cl_bet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClBetOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is guideLine, tagBet, tagStage, textBet, textRuleName, textStage; for a layout lacking
    // both tagStage and textStage, the message names tagStage.
    missingId: {
      id = R.id.guideLine;
      // The generic lookup casts to Guideline, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tagBet;
      TextView tagBet = ViewBindings.findChildViewById(rootView, id);
      if (tagBet == null) {
        break missingId;
      }

      id = R.id.tagStage;
      TextView tagStage = ViewBindings.findChildViewById(rootView, id);
      if (tagStage == null) {
        break missingId;
      }

      id = R.id.textBet;
      TextView textBet = ViewBindings.findChildViewById(rootView, id);
      if (textBet == null) {
        break missingId;
      }

      id = R.id.textRuleName;
      TextView textRuleName = ViewBindings.findChildViewById(rootView, id);
      if (textRuleName == null) {
        break missingId;
      }

      id = R.id.textStage;
      TextView textStage = ViewBindings.findChildViewById(rootView, id);
      if (textStage == null) {
        break missingId;
      }

      return new ItemClBetOrderBinding((ConstraintLayout) rootView, guideLine, tagBet, tagStage,
          textBet, textRuleName, textStage);
    }
    // Can throw Resources.NotFoundException if the id is not defined in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
