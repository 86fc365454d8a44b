/*
 * Binds view_cl_odds, a LinearLayout root with two TextViews, textName and textOdds. bind looks
 * them up in that order and returns a binding only when both exist, throwing with the first
 * missing ID's resource name otherwise.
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

public final class ViewClOddsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOdds;

  private ViewClOddsBinding(@NonNull LinearLayout rootView, @NonNull TextView textName,
      @NonNull TextView textOdds) {
    this.rootView = rootView;
    this.textName = textName;
    this.textOdds = textOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation plus a manual addView means bind always receives this layout's own
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cl_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClOddsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // textName is checked first, so with both views missing the exception names textName, not
      // textOdds.
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOdds;
      TextView textOdds = ViewBindings.findChildViewById(rootView, id);
      if (textOdds == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException even when
      // both text views are present.
      return new ViewClOddsBinding((LinearLayout) rootView, textName, textOdds);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
