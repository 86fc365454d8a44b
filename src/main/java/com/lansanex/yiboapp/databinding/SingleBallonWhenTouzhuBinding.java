/*
 * Wraps the single_ballon_when_touzhu layout, whose root is itself a TouzhuFuncView exposed as
 * ballon. As a result, ballon and getRoot are the same object and no child is looked up by id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TouzhuFuncView;

public final class SingleBallonWhenTouzhuBinding implements ViewBinding {
  @NonNull
  private final TouzhuFuncView rootView;

  @NonNull
  public final TouzhuFuncView ballon;

  private SingleBallonWhenTouzhuBinding(@NonNull TouzhuFuncView rootView,
      @NonNull TouzhuFuncView ballon) {
    this.rootView = rootView;
    this.ballon = ballon;
  }

  @Override
  @NonNull
  public TouzhuFuncView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBallonWhenTouzhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBallonWhenTouzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.single_ballon_when_touzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBallonWhenTouzhuBinding bind(@NonNull View rootView) {
    // With no id lookups, there are only two failures here: this null check, which raises
    // NullPointerException with the message rootView, and the cast below, which throws
    // ClassCastException for other view types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TouzhuFuncView ballon = (TouzhuFuncView) rootView;

    return new SingleBallonWhenTouzhuBinding((TouzhuFuncView) rootView, ballon);
  }
}
