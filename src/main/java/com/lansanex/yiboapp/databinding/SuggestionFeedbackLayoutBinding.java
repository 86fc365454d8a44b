/*
 * Binds the suggestion_feedback_layout screen: a LinearLayout root containing a feedback EditText,
 * a send button, a text view, two inner LinearLayouts and an included title bar. bind walks the
 * required IDs in a fixed order and wraps the included title in its own TopTitleBinding. It
 * returns one object that gives typed access to both levels. A failure anywhere, in this layout or
 * inside the title, surfaces as a NullPointerException naming the missing ID.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class SuggestionFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFaceback;

  @NonNull
  public final LinearLayout faceback;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout linearLayout01;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final Button sendBtn;

  /**
   * This is the nested binding for the included title, so its views are reached as
   * title.middleTitle and so on.
   */
  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final TextView userFaceback;

  private SuggestionFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editFaceback, @NonNull LinearLayout faceback,
      @NonNull LinearLayout linearLayout01, @NonNull LinearLayout linearLayoutFocus,
      @NonNull Button sendBtn, @NonNull TopTitleBinding title, @NonNull TextView userFaceback) {
    this.rootView = rootView;
    this.editFaceback = editFaceback;
    this.faceback = faceback;
    this.linearLayout01 = linearLayout01;
    this.linearLayoutFocus = linearLayoutFocus;
    this.sendBtn = sendBtn;
    this.title = title;
    this.userFaceback = userFaceback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_faceback;
      EditText editFaceback = ViewBindings.findChildViewById(rootView, id);
      if (editFaceback == null) {
        break missingId;
      }

      id = R.id.faceback;
      LinearLayout faceback = ViewBindings.findChildViewById(rootView, id);
      if (faceback == null) {
        break missingId;
      }

      // The field is assigned from the root instead of searched, because findChildViewById looks
      // only at descendants and would not find the root's own ID.
      LinearLayout linearLayout01 = (LinearLayout) rootView;

      id = R.id.linearLayout_focus;
      LinearLayout linearLayoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFocus == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      // The view is typed as plain View because only its presence is checked here;
      // TopTitleBinding.bind then does the typed lookups inside it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This call throws its own NullPointerException for an ID missing inside the title, before
      // user_faceback is looked up, so the message can name a title child rather than one of this
      // layout's.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.user_faceback;
      TextView userFaceback = ViewBindings.findChildViewById(rootView, id);
      if (userFaceback == null) {
        break missingId;
      }

      return new SuggestionFeedbackLayoutBinding((LinearLayout) rootView, editFaceback, faceback,
          linearLayout01, linearLayoutFocus, sendBtn, binding_title, userFaceback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
