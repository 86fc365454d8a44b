/*
 * Inflates layout_dialog_promotion_manager and exposes 24 of its views as public final fields.
 * These are TextViews named *Rebate and txt*, plain View dividers named line*, and LinearLayout
 * rows named ll*. bind resolves all 24 by id in the order the fields are listed. It then either
 * passes them to the constructor in one call or throws for the first id it cannot find. Callers
 * read views through the fields, or the root through getRoot.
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

/**
 * Each field is assigned once in the constructor and cannot be null, so calling code may read them
 * without null checks for as long as it holds the binding.
 */
public final class LayoutDialogPromotionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chessRebate;

  @NonNull
  public final TextView egameRebate;

  @NonNull
  public final TextView esportRebate;

  @NonNull
  public final TextView fishingRebate;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id. The same holds for the
   * other five line fields.
   */
  @NonNull
  public final View lineChess;

  @NonNull
  public final View lineESport;

  @NonNull
  public final View lineEgame;

  @NonNull
  public final View lineReal;

  @NonNull
  public final View lineSBSport;

  @NonNull
  public final View lineSport;

  /**
   * The ll fields are LinearLayouts. A view with one of these ids that is not a LinearLayout fails
   * inside bind with a ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final LinearLayout llChessRebate;

  @NonNull
  public final LinearLayout llESportRebate;

  @NonNull
  public final LinearLayout llEgameRebate;

  @NonNull
  public final LinearLayout llFishingRebate;

  @NonNull
  public final LinearLayout llRealRebate;

  @NonNull
  public final LinearLayout llSBSportsRebate;

  @NonNull
  public final LinearLayout llSportsRebate;

  @NonNull
  public final TextView realRebate;

  @NonNull
  public final TextView sbSportRebate;

  @NonNull
  public final TextView sportRebate;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtRegisterNum;

  @NonNull
  public final TextView txtVisits;

  /**
   * Twenty-four view arguments follow the root, in the same order as the fields. Many share the
   * TextView or View type, so a swap in this signature or in the call in bind still compiles but
   * binds the wrong views.
   */
  private LayoutDialogPromotionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chessRebate, @NonNull TextView egameRebate, @NonNull TextView esportRebate,
      @NonNull TextView fishingRebate, @NonNull View lineChess, @NonNull View lineESport,
      @NonNull View lineEgame, @NonNull View lineReal, @NonNull View lineSBSport,
      @NonNull View lineSport, @NonNull LinearLayout llChessRebate,
      @NonNull LinearLayout llESportRebate, @NonNull LinearLayout llEgameRebate,
      @NonNull LinearLayout llFishingRebate, @NonNull LinearLayout llRealRebate,
      @NonNull LinearLayout llSBSportsRebate, @NonNull LinearLayout llSportsRebate,
      @NonNull TextView realRebate, @NonNull TextView sbSportRebate, @NonNull TextView sportRebate,
      @NonNull TextView txtChooseType, @NonNull TextView txtCreateTime,
      @NonNull TextView txtRegisterNum, @NonNull TextView txtVisits) {
    this.rootView = rootView;
    this.chessRebate = chessRebate;
    this.egameRebate = egameRebate;
    this.esportRebate = esportRebate;
    this.fishingRebate = fishingRebate;
    this.lineChess = lineChess;
    this.lineESport = lineESport;
    this.lineEgame = lineEgame;
    this.lineReal = lineReal;
    this.lineSBSport = lineSBSport;
    this.lineSport = lineSport;
    this.llChessRebate = llChessRebate;
    this.llESportRebate = llESportRebate;
    this.llEgameRebate = llEgameRebate;
    this.llFishingRebate = llFishingRebate;
    this.llRealRebate = llRealRebate;
    this.llSBSportsRebate = llSBSportsRebate;
    this.llSportsRebate = llSportsRebate;
    this.realRebate = realRebate;
    this.sbSportRebate = sbSportRebate;
    this.sportRebate = sportRebate;
    this.txtChooseType = txtChooseType;
    this.txtCreateTime = txtCreateTime;
    this.txtRegisterNum = txtRegisterNum;
    this.txtVisits = txtVisits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPromotionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes do not become layout params until
    // something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPromotionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root itself, which bind needs. When
    // parent is non-null, the root still takes its layout params from it.
    View root = inflater.inflate(R.layout.layout_dialog_promotion_manager, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPromotionManagerBinding bind(@NonNull View rootView) {
    // One variable is shared by all 24 lookups. After a break it holds the id of the failed
    // lookup, which is the only id the exception can report.
    int id;
    missingId: {
      // Lookups stop at the first miss, so this order decides which id a caller sees. If
      // chessRebate and txtVisits are both absent, the message names chessRebate, and txtVisits is
      // never searched.
      id = R.id.chessRebate;
      TextView chessRebate = ViewBindings.findChildViewById(rootView, id);
      if (chessRebate == null) {
        break missingId;
      }

      id = R.id.egameRebate;
      TextView egameRebate = ViewBindings.findChildViewById(rootView, id);
      if (egameRebate == null) {
        break missingId;
      }

      id = R.id.esportRebate;
      TextView esportRebate = ViewBindings.findChildViewById(rootView, id);
      if (esportRebate == null) {
        break missingId;
      }

      id = R.id.fishingRebate;
      TextView fishingRebate = ViewBindings.findChildViewById(rootView, id);
      if (fishingRebate == null) {
        break missingId;
      }

      // Each of the 24 lookups searches the tree below rootView from the top again. No earlier
      // result narrows a later search.
      id = R.id.lineChess;
      View lineChess = ViewBindings.findChildViewById(rootView, id);
      if (lineChess == null) {
        break missingId;
      }

      id = R.id.lineESport;
      View lineESport = ViewBindings.findChildViewById(rootView, id);
      if (lineESport == null) {
        break missingId;
      }

      id = R.id.lineEgame;
      View lineEgame = ViewBindings.findChildViewById(rootView, id);
      if (lineEgame == null) {
        break missingId;
      }

      id = R.id.lineReal;
      View lineReal = ViewBindings.findChildViewById(rootView, id);
      if (lineReal == null) {
        break missingId;
      }

      id = R.id.lineSBSport;
      View lineSBSport = ViewBindings.findChildViewById(rootView, id);
      if (lineSBSport == null) {
        break missingId;
      }

      id = R.id.lineSport;
      View lineSport = ViewBindings.findChildViewById(rootView, id);
      if (lineSport == null) {
        break missingId;
      }

      id = R.id.llChessRebate;
      LinearLayout llChessRebate = ViewBindings.findChildViewById(rootView, id);
      if (llChessRebate == null) {
        break missingId;
      }

      id = R.id.llESportRebate;
      LinearLayout llESportRebate = ViewBindings.findChildViewById(rootView, id);
      if (llESportRebate == null) {
        break missingId;
      }

      id = R.id.llEgameRebate;
      LinearLayout llEgameRebate = ViewBindings.findChildViewById(rootView, id);
      if (llEgameRebate == null) {
        break missingId;
      }

      id = R.id.llFishingRebate;
      LinearLayout llFishingRebate = ViewBindings.findChildViewById(rootView, id);
      if (llFishingRebate == null) {
        break missingId;
      }

      id = R.id.llRealRebate;
      LinearLayout llRealRebate = ViewBindings.findChildViewById(rootView, id);
      if (llRealRebate == null) {
        break missingId;
      }

      id = R.id.llSBSportsRebate;
      LinearLayout llSBSportsRebate = ViewBindings.findChildViewById(rootView, id);
      if (llSBSportsRebate == null) {
        break missingId;
      }

      id = R.id.llSportsRebate;
      LinearLayout llSportsRebate = ViewBindings.findChildViewById(rootView, id);
      if (llSportsRebate == null) {
        break missingId;
      }

      id = R.id.realRebate;
      TextView realRebate = ViewBindings.findChildViewById(rootView, id);
      if (realRebate == null) {
        break missingId;
      }

      id = R.id.sbSportRebate;
      TextView sbSportRebate = ViewBindings.findChildViewById(rootView, id);
      if (sbSportRebate == null) {
        break missingId;
      }

      id = R.id.sportRebate;
      TextView sportRebate = ViewBindings.findChildViewById(rootView, id);
      if (sportRebate == null) {
        break missingId;
      }

      // The four txt lookups come last, so they run only when all twenty rebate, line and ll views
      // are present.
      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtRegisterNum;
      TextView txtRegisterNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterNum == null) {
        break missingId;
      }

      id = R.id.txtVisits;
      TextView txtVisits = ViewBindings.findChildViewById(rootView, id);
      if (txtVisits == null) {
        break missingId;
      }

      // This is reached only after all 24 lookups return non-null. The cast then requires the
      // inflated root to be a LinearLayout.
      return new LayoutDialogPromotionManagerBinding((LinearLayout) rootView, chessRebate,
          egameRebate, esportRebate, fishingRebate, lineChess, lineESport, lineEgame, lineReal,
          lineSBSport, lineSport, llChessRebate, llESportRebate, llEgameRebate, llFishingRebate,
          llRealRebate, llSBSportsRebate, llSportsRebate, realRebate, sbSportRebate, sportRebate,
          txtChooseType, txtCreateTime, txtRegisterNum, txtVisits);
    }
    // getResourceName turns the int id into the package:type/entry form. For example, a missing
    // txtVisits gives a message ending in id/txtVisits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
