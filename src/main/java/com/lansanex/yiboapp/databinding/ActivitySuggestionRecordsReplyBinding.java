/*
 * Gives typed, final references to the views of the activity_suggestion_records_reply layout, so
 * callers need no id lookups of their own. Both inflate overloads end in bind, which also accepts
 * a root that already exists. bind finds each required view by id, throws at the first one that is
 * absent, and otherwise passes all of them to the private constructor. The view with id title is
 * kept as a TopTitleBinding rather than as a view.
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

public final class ActivitySuggestionRecordsReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyDescription;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView replyTitle;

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

  /**
   * A nested binding made from the view with id title. The view itself is not stored, so its
   * children are reached through this object.
   */
  @NonNull
  public final TopTitleBinding title;

  private ActivitySuggestionRecordsReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyDescription, @NonNull TextView replyTime,
      @NonNull TextView replyTitle, @NonNull TextView tagDatetime,
      @NonNull TextView tagDescription, @NonNull TextView textDatetime,
      @NonNull TextView textDescription, @NonNull TextView textReplyState,
      @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.replyDescription = replyDescription;
    this.replyTime = replyTime;
    this.replyTitle = replyTitle;
    this.tagDatetime = tagDatetime;
    this.tagDescription = tagDescription;
    this.textDatetime = textDatetime;
    this.textDescription = textDescription;
    this.textReplyState = textReplyState;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionRecordsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionRecordsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root itself comes back rather than the parent,
    // and a given parent only lends layout params. Attaching is done by the addView below, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_suggestion_records_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionRecordsReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // view, and the views after it are never looked up. For example, if replyTime is absent,
    // replyDescription is found, id holds R.id.replyTime when the block is left, and the message
    // ends with id/replyTime.
    missingId: {
      id = R.id.replyDescription;
      TextView replyDescription = ViewBindings.findChildViewById(rootView, id);
      if (replyDescription == null) {
        break missingId;
      }

      id = R.id.replyTime;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.replyTitle;
      TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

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

      id = R.id.title;
      // Looked up as a plain View because only its id is required here. TopTitleBinding.bind then
      // wraps it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // every lookup has succeeded.
      return new ActivitySuggestionRecordsReplyBinding((LinearLayout) rootView, replyDescription,
          replyTime, replyTitle, tagDatetime, tagDescription, textDatetime, textDescription,
          textReplyState, binding_title);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
