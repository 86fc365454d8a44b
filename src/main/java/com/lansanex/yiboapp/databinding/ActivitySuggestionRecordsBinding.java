/*
 * Binds the activity_suggestion_records layout: a LinearLayout root holding a RecyclerView and two
 * child views that are each wrapped in their own binding class. The inflate overloads inflate the
 * layout and call bind. bind finds empty_list, recyclerView and title in that order and binds each
 * wrapped view through ListviewEmptyViewBinding or TopTitleBinding as soon as it is found. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivitySuggestionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding rather than a raw view, so the child layout's own views are reached through
   * this object.
   */
  @NonNull
  public final ListviewEmptyViewBinding emptyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleBinding title;

  private ActivitySuggestionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ListviewEmptyViewBinding emptyList, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestion_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list;
      // Looked up as a plain View, since only the nested binding's bind needs it and works out its
      // inner views from there.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Built before recyclerView and title are checked, so the nested binding exists even when a
      // later lookup fails and the whole bind throws.
      ListviewEmptyViewBinding binding_emptyList = ListviewEmptyViewBinding.bind(emptyList);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      // The title is wrapped the same way as emptyList, and the root must be a LinearLayout for
      // this cast to hold.
      return new ActivitySuggestionRecordsBinding((LinearLayout) rootView, binding_emptyList,
          recyclerView, binding_title);
    }
    // id still holds whichever of the three ids broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
