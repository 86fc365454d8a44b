/*
 * Binds the touzhou_ballon_gridview_item layout, a LinearLayout root wrapping a single
 * TouzhuFuncView. inflate builds the view tree and hands it to bind. bind finds the ballon child
 * once, so callers can keep the binding and reuse the reference rather than searching the view
 * again.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TouzhuFuncView;

public final class TouzhouBallonGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child held; its class must be TouzhuFuncView, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TouzhuFuncView ballon;

  private TouzhouBallonGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TouzhuFuncView ballon) {
    this.rootView = rootView;
    this.ballon = ballon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouzhouBallonGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouzhouBallonGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.touzhou_ballon_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouzhouBallonGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ballon;
      TouzhuFuncView ballon = ViewBindings.findChildViewById(rootView, id);
      if (ballon == null) {
        break missingId;
      }

      return new TouzhouBallonGridviewItemBinding((LinearLayout) rootView, ballon);
    }
    // With a single lookup, a missing ballon is the only way to get here, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
