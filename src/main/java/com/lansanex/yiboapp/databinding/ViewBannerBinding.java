/*
 * Binds view_banner, a FrameLayout root holding a BGABanner and an ImageView, imgCancel. inflate
 * creates the layout and bind returns a binding only when both views are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lansanex.yiboapp.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the BGABanner class itself, so callers can use its own API without casting.
   */
  @NonNull
  public final BGABanner bannerContent;

  @NonNull
  public final ImageView imgCancel;

  private ViewBannerBinding(@NonNull FrameLayout rootView, @NonNull BGABanner bannerContent,
      @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added manually, so bind receives this layout's root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // banner_content is looked up before img_cancel, so if both are absent only banner_content
      // is reported.
      id = R.id.banner_content;
      BGABanner bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type throws ClassCastException after
      // both lookups succeed.
      return new ViewBannerBinding((FrameLayout) rootView, bannerContent, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
