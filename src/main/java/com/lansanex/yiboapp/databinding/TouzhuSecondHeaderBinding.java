/*
 * Binds touzhu_second_header, a FrameLayout root with a TextView lotName and an ImageView
 * toggleRecentResultBar. bind requires both; TouzhuLayoutBinding also calls it on the view under
 * R.id.second_touzhu_bar, so that view must carry both children.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class TouzhuSecondHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final ImageView toggleRecentResultBar;

  private TouzhuSecondHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView lotName,
      @NonNull ImageView toggleRecentResultBar) {
    this.rootView = rootView;
    this.lotName = lotName;
    this.toggleRecentResultBar = toggleRecentResultBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouzhuSecondHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouzhuSecondHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind sees the header root rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.touzhu_second_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouzhuSecondHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // lot_name is checked before toggle_recent_result_bar, so when both are missing the message
      // names lot_name.
      id = R.id.lot_name;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.toggle_recent_result_bar;
      ImageView toggleRecentResultBar = ViewBindings.findChildViewById(rootView, id);
      if (toggleRecentResultBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; when this runs nested from TouzhuLayoutBinding, the view
      // with ID second_touzhu_bar must be that FrameLayout.
      return new TouzhuSecondHeaderBinding((FrameLayout) rootView, lotName, toggleRecentResultBar);
    }
    // The failed id is turned into its resource name so the exception text is readable rather than
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
