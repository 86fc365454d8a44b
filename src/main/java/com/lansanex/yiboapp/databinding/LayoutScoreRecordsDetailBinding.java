/*
 * Collects the views of layout_score_records_detail into one object with a field per view. The
 * layout has a LinearLayout root holding a divider View, a LinearLayout and seven TextViews.
 * inflate turns the layout resource into views and delegates to bind. bind resolves each required
 * ID against the root's descendants and stops with a NullPointerException naming the first one
 * absent. Fields are final and assigned once, so a binding stays tied to the view tree it was
 * created from.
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

public final class LayoutScoreRecordsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineSingleAmount;

  @NonNull
  public final LinearLayout llBetTime;

  @NonNull
  public final TextView txtAfterScore;

  @NonNull
  public final TextView txtBeforeScore;

  @NonNull
  public final TextView txtChangeTime;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * bind must pass the views in this exact parameter order. Seven of them share the TextView type,
   * so a swapped argument would still compile but bind the wrong view.
   */
  private LayoutScoreRecordsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View lineSingleAmount, @NonNull LinearLayout llBetTime,
      @NonNull TextView txtAfterScore, @NonNull TextView txtBeforeScore,
      @NonNull TextView txtChangeTime, @NonNull TextView txtComment, @NonNull TextView txtScore,
      @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.lineSingleAmount = lineSingleAmount;
    this.llBetTime = llBetTime;
    this.txtAfterScore = txtAfterScore;
    this.txtBeforeScore = txtBeforeScore;
    this.txtChangeTime = txtChangeTime;
    this.txtComment = txtComment;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no LayoutParams from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_score_records_detail, parent, false);
    if (attachToParent) {
      // Attachment happens here after inflation, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, because the lookups depend only on the
    // inflated subtree.
    return bind(root);
  }

  @NonNull
  public static LayoutScoreRecordsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block; success reaches the return inside
    // it.
    missingId: {
      id = R.id.lineSingleAmount;
      // Lookups search only descendants of rootView and return null when no view has the ID.
      View lineSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineSingleAmount == null) {
        break missingId;
      }

      id = R.id.llBetTime;
      LinearLayout llBetTime = ViewBindings.findChildViewById(rootView, id);
      if (llBetTime == null) {
        break missingId;
      }

      id = R.id.txtAfterScore;
      TextView txtAfterScore = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterScore == null) {
        break missingId;
      }

      id = R.id.txtBeforeScore;
      TextView txtBeforeScore = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeScore == null) {
        break missingId;
      }

      id = R.id.txtChangeTime;
      TextView txtChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTime == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutScoreRecordsDetailBinding((LinearLayout) rootView, lineSingleAmount,
          llBetTime, txtAfterScore, txtBeforeScore, txtChangeTime, txtComment, txtScore, txtTitle,
          txtType);
    }
    // Example: if only txtType is absent, eight lookups succeed, id ends as R.id.txtType, and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
