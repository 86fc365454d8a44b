/*
 * Binds the item_sport_record layout, a ConstraintLayout root holding an ImageView imageMore and
 * four TextViews, to a holder of typed references. The inflate methods inflate the layout and pass
 * its root to bind, which looks up each child in turn and throws a NullPointerException naming the
 * first one missing. Unlike the other children, item is not looked up: it is the root itself, so
 * item and getRoot() give the same view.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMore;

  /**
   * The same object as the private rootView; bind sets it from the cast root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tzFee;

  private ItemSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMore, @NonNull ConstraintLayout item, @NonNull TextView sportName,
      @NonNull TextView state, @NonNull TextView time, @NonNull TextView tzFee) {
    this.rootView = rootView;
    this.imageMore = imageMore;
    this.item = item;
    this.sportName = sportName;
    this.state = state;
    this.time = time;
    this.tzFee = tzFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      // No lookup is needed for item, so this step cannot fail on a missing view; a root that is
      // not a ConstraintLayout throws a ClassCastException here, before sport_name is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // The ID is sport_name while the field is sportName; tz_fee maps to tzFee the same way.
      id = R.id.sport_name;
      TextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tz_fee;
      TextView tzFee = ViewBindings.findChildViewById(rootView, id);
      if (tzFee == null) {
        break missingId;
      }

      // item and the first argument are the same root view.
      return new ItemSportRecordBinding((ConstraintLayout) rootView, imageMore, item, sportName,
          state, time, tzFee);
    }
    // If imageMore exists but state and time do not, id holds R.id.state, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
