/*
 * Turns the layout_item layout into a typed holder. The root LinearLayout is exposed as both
 * getRoot and llLabel, and two children, tvHeadLine and view, are found by id. inflate builds the
 * tree and bind checks both children, throwing with the missing id's name if either is absent.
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

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvHeadLine;

  @NonNull
  public final View view;

  private LayoutItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLabel,
      @NonNull TextView tvHeadLine, @NonNull View view) {
    this.rootView = rootView;
    this.llLabel = llLabel;
    this.tvHeadLine = tvHeadLine;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as llLabel through a cast, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout llLabel = (LinearLayout) rootView;

      // The id is tv_head_line while the field is tvHeadLine, so an error message for this view
      // shows tv_head_line.
      id = R.id.tv_head_line;
      TextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and llLabel receive the same object.
      return new LayoutItemBinding((LinearLayout) rootView, llLabel, tvHeadLine, view);
    }
    // id holds whichever of the two lookups failed first; if tv_head_line is missing, view is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
