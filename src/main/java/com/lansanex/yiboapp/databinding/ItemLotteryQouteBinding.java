/*
 * Binds the item_lottery_qoute layout, a FrameLayout root with four text views: txtAllHighest,
 * txtGamesName, txtHighest and txtLowest. inflate builds the tree and passes it to bind. bind
 * fetches the four texts in that order and returns one binding with final fields, or throws naming
 * the first text not found.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemLotteryQouteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtAllHighest;

  @NonNull
  public final TextView txtGamesName;

  @NonNull
  public final TextView txtHighest;

  @NonNull
  public final TextView txtLowest;

  /**
   * Private, so every instance comes from bind with all four texts already non-null.
   */
  private ItemLotteryQouteBinding(@NonNull FrameLayout rootView, @NonNull TextView txtAllHighest,
      @NonNull TextView txtGamesName, @NonNull TextView txtHighest, @NonNull TextView txtLowest) {
    this.rootView = rootView;
    this.txtAllHighest = txtAllHighest;
    this.txtGamesName = txtGamesName;
    this.txtHighest = txtHighest;
    this.txtLowest = txtLowest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with a null parent and false, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemLotteryQouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent afterwards only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemLotteryQouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_qoute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryQouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // txtAllHighest is searched first, so a layout missing both it and txtLowest reports
    // txtAllHighest.
    missingId: {
      id = R.id.txtAllHighest;
      TextView txtAllHighest = ViewBindings.findChildViewById(rootView, id);
      if (txtAllHighest == null) {
        break missingId;
      }

      id = R.id.txtGamesName;
      TextView txtGamesName = ViewBindings.findChildViewById(rootView, id);
      if (txtGamesName == null) {
        break missingId;
      }

      id = R.id.txtHighest;
      TextView txtHighest = ViewBindings.findChildViewById(rootView, id);
      if (txtHighest == null) {
        break missingId;
      }

      id = R.id.txtLowest;
      TextView txtLowest = ViewBindings.findChildViewById(rootView, id);
      if (txtLowest == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a different root type throws ClassCastException.
      return new ItemLotteryQouteBinding((FrameLayout) rootView, txtAllHighest, txtGamesName,
          txtHighest, txtLowest);
    }
    // getResourceName yields a name such as package:id/txtLowest, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
