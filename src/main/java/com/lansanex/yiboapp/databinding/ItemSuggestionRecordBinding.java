/*
 * Binds the item_suggestion_record layout, a ConstraintLayout root holding five required
 * TextViews, to a holder of typed references. Callers use an inflate overload, which inflates the
 * layout and delegates to bind, or call bind on an existing view. bind fetches tagDatetime,
 * tagDescription, textDatetime, textDescription and textReplyState in that order. It stops at the
 * first missing one and throws a NullPointerException with its resource name, so only a holder
 * with all five views found is ever returned.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemSuggestionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagDatetime;

  @NonNull
  public final TextView tagDescription;

  @NonNull
  public final TextView textDatetime;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textReplyState;

  private ItemSuggestionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tagDatetime, @NonNull TextView tagDescription,
      @NonNull TextView textDatetime, @NonNull TextView textDescription,
      @NonNull TextView textReplyState) {
    this.rootView = rootView;
    this.tagDatetime = tagDatetime;
    this.tagDescription = tagDescription;
    this.textDatetime = textDatetime;
    this.textDescription = textDescription;
    this.textReplyState = textReplyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the inflater returns the layout's own root, which
    // bind then expects to be a ConstraintLayout; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides the message: with both tagDatetime and textReplyState absent, only
      // tagDatetime is named.
      id = R.id.tagDatetime;
      TextView tagDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tagDatetime == null) {
        break missingId;
      }

      id = R.id.tagDescription;
      TextView tagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagDescription == null) {
        break missingId;
      }

      id = R.id.textDatetime;
      TextView textDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textDatetime == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textReplyState;
      TextView textReplyState = ViewBindings.findChildViewById(rootView, id);
      if (textReplyState == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new ItemSuggestionRecordBinding((ConstraintLayout) rootView, tagDatetime,
          tagDescription, textDatetime, textDescription, textReplyState);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
