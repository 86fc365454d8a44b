/*
 * Binds item_play_choose, a ConstraintLayout root holding one TextView, tvPlayChoose. With a
 * single child, bind skips the labeled-block exit and checks that one lookup inline.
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

public final class ItemPlayChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlayChoose;

  private ItemPlayChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlayChoose) {
    this.rootView = rootView;
    this.tvPlayChoose = tvPlayChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayChooseBinding bind(@NonNull View rootView) {
    // The resource id is tv_play_choose, although the field is named tvPlayChoose.
    TextView tvPlayChoose = ViewBindings.findChildViewById(rootView, R.id.tv_play_choose);
    if (tvPlayChoose == null) {
      // If the TextView is absent, its resource name goes into the message and a
      // NullPointerException is thrown, so no binding is ever built with a null field.
      String missingId = rootView.getResources().getResourceName(R.id.tv_play_choose);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
    return new ItemPlayChooseBinding((ConstraintLayout) rootView, tvPlayChoose);
  }
}
