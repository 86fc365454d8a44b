/*
 * Binds the item_register_banner_image layout, a RelativeLayout root with one ImageView, to typed
 * fields, and fails in bind if that image is absent.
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

public final class ItemRegisterBannerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view; bind guarantees it is non-null.
   */
  @NonNull
  public final ImageView Bannerimage;

  private ItemRegisterBannerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView Bannerimage) {
    this.rootView = rootView;
    this.Bannerimage = Bannerimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it below when
    // attachToParent is true, and that then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_register_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterBannerImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the throw below can name it.
    int id;
    missingId: {
      id = R.id.Bannerimage;
      ImageView Bannerimage = ViewBindings.findChildViewById(rootView, id);
      if (Bannerimage == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other view.
      return new ItemRegisterBannerImageBinding((RelativeLayout) rootView, Bannerimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
