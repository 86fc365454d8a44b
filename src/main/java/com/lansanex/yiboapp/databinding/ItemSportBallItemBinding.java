/*
 * Binds the item_sport_ball_item layout, a LinearLayout root with a nested LinearLayout llMore and
 * a TextView txtOpenTime, to a holder of typed references. The inflate overloads inflate the
 * layout and always finish in bind. bind checks llMore, then txtOpenTime, and throws a
 * NullPointerException with the first missing ID's resource name, so a returned holder always has
 * both fields set.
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

public final class ItemSportBallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView txtOpenTime;

  private ItemSportBallItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull TextView txtOpenTime) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.txtOpenTime = txtOpenTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only contributing layout parameters; attaching follows when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBallItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Checked only after llMore was found; if both are absent, llMore is the one reported.
      id = R.id.txtOpenTime;
      TextView txtOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemSportBallItemBinding((LinearLayout) rootView, llMore, txtOpenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
