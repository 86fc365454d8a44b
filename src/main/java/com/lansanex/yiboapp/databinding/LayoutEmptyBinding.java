/*
 * Inflates layout_empty and binds the ImageView imageEmpty and the TextView txtEmtpy below its
 * LinearLayout root. Both inflate overloads end in bind, which checks imageEmpty first and throws
 * naming the first id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Matches the id R.id.txtEmtpy that bind looks up. The field name and the id reference are
   * separate, so renaming one does not change the other.
   */
  @NonNull
  public final TextView txtEmtpy;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEmpty,
      @NonNull TextView txtEmtpy) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.txtEmtpy = txtEmtpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.txtEmtpy;
      TextView txtEmtpy = ViewBindings.findChildViewById(rootView, id);
      if (txtEmtpy == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, imageEmpty, txtEmtpy);
    }
    // If both children are absent, id still holds R.id.imageEmpty here, because the first break
    // skips the txtEmtpy lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
