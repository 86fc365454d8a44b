/*
 * Binds the item_six_lottery_info layout, which has a LinearLayout root, a nested LinearLayout
 * llContent and a TextView txtGames. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up llContent, then txtGames, and returns a holder only when both exist. If one
 * is absent, the labeled block is left early and the missing view's resource name is thrown in a
 * NullPointerException.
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

public final class ItemSixLotteryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtGames;

  private ItemSixLotteryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView txtGames) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.txtGames = txtGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSixLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSixLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the addView that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_six_lottery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSixLotteryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // llContent is checked first, so if both children are absent the error names llContent.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtGames;
      TextView txtGames = ViewBindings.findChildViewById(rootView, id);
      if (txtGames == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new ItemSixLotteryInfoBinding((LinearLayout) rootView, llContent, txtGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
