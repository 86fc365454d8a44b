/*
 * Binds the item_score_records layout to typed fields; its LinearLayout root holds a nested
 * LinearLayout and four text views. inflate creates the views and passes the root to bind. bind
 * finds each child in order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ItemScoreRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the text views, unlike rootView, which is the bound view itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtChangeScore;

  @NonNull
  public final TextView txtChangeTime;

  @NonNull
  public final TextView txtNowScore;

  @NonNull
  public final TextView txtType;

  /**
   * Called only from bind, which has already checked every argument for null.
   */
  private ItemScoreRecordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView txtChangeScore, @NonNull TextView txtChangeTime,
      @NonNull TextView txtNowScore, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.txtChangeScore = txtChangeScore;
    this.txtChangeTime = txtChangeTime;
    this.txtNowScore = txtNowScore;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_records, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) never reaches this line because it always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llContent;
      // The generic result is cast to LinearLayout on assignment, so a view of another type with
      // this id throws ClassCastException.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtChangeScore;
      TextView txtChangeScore = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeScore == null) {
        break missingId;
      }

      id = R.id.txtChangeTime;
      TextView txtChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTime == null) {
        break missingId;
      }

      id = R.id.txtNowScore;
      TextView txtNowScore = ViewBindings.findChildViewById(rootView, id);
      if (txtNowScore == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemScoreRecordsBinding((LinearLayout) rootView, llContent, txtChangeScore,
          txtChangeTime, txtNowScore, txtType);
    }
    // getResourceName gives the full name of id, which still holds the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
