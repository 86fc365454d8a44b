/*
 * Wraps the framelayout layout. inflate builds the view tree from the layout resource and passes
 * it to bind. bind finds the required children and returns a binding that holds them, or throws
 * naming the first missing ID. The root must be a LinearLayout, because bind casts it, and the
 * nested title section is wrapped by TopTitleBinding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class FramelayoutBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * This holds a nested binding for the included title section rather than a single view.
   */
  @NonNull
  public final TopTitleBinding title;

  private FramelayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params from it. Attaching is
   * done separately by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramelayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is passed to TopTitleBinding.bind, so its own children are bound through
      // that class.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      return new FramelayoutBinding((LinearLayout) rootView, rootLayout, binding_title);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view. For example, if rootLayout is found but title is not, it names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
