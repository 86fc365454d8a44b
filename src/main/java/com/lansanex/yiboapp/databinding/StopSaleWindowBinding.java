/*
 * Binds the stop_sale_window layout, a RelativeLayout root with two image views, close and img, to
 * typed fields. inflate creates the view tree and passes it to bind, and bind can also be called
 * on a root inflated elsewhere; either way, the two images are located once and kept for the
 * binding's lifetime.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class StopSaleWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  private StopSaleWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopSaleWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopSaleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stop_sale_window, parent, false);
    // Attaching is done here with addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopSaleWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new StopSaleWindowBinding((RelativeLayout) rootView, close, img);
    }
    // This point is reached only through a break; id then holds close or img, whichever lookup
    // failed first, and its full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
