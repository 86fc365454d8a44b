/*
 * Binds the two required views of the activity_startup layout, an ImageView and a Button under a
 * FrameLayout root. The inflate overloads inflate the layout and call bind, which looks up
 * background and then jump and reports the first absent one by resource name in a
 * NullPointerException.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button jump;

  private ActivityStartupBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull Button jump) {
    this.rootView = rootView;
    this.background = background;
    this.jump = jump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is checked first, so if both views are missing the message names background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.jump;
      Button jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      // Only reached when both lookups returned views; the root must be a FrameLayout for the cast
      // to hold.
      return new ActivityStartupBinding((FrameLayout) rootView, background, jump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
