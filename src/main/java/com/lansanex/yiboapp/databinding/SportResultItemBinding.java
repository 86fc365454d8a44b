/*
 * Binds one sport_result_item layout, a LinearLayout root holding an image, a league row, name and
 * time texts and a nested RecyclerView, to typed fields. Both inflate methods end in bind, and
 * bind can also take a root inflated elsewhere. bind looks up each required child once and throws
 * on the first one missing, so a returned binding never holds a null field.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class SportResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indictor;

  @NonNull
  public final LinearLayout league;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerSportContentResult;

  @NonNull
  public final TextView time;

  private SportResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView indictor,
      @NonNull LinearLayout league, @NonNull TextView name,
      @NonNull RecyclerView recyclerSportContentResult, @NonNull TextView time) {
    this.rootView = rootView;
    this.indictor = indictor;
    this.league = league;
    this.name = name;
    this.recyclerSportContentResult = recyclerSportContentResult;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching is left to the attachToParent flag; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child; for example, if league is absent, the message ends in its id/league resource
    // name and name, recycler and time are never searched.
    missingId: {
      id = R.id.indictor;
      ImageView indictor = ViewBindings.findChildViewById(rootView, id);
      if (indictor == null) {
        break missingId;
      }

      id = R.id.league;
      LinearLayout league = ViewBindings.findChildViewById(rootView, id);
      if (league == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_sport_content_result;
      RecyclerView recyclerSportContentResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSportContentResult == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new SportResultItemBinding((LinearLayout) rootView, indictor, league, name,
          recyclerSportContentResult, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
