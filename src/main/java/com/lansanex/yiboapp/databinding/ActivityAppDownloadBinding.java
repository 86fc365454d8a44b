/*
 * Binds the activity_app_download layout by inflating it or taking an already inflated root, then
 * looking up its image views and the included title view by ID and holding them in final fields.
 * Both inflate overloads end in bind. bind either returns a binding with every field set or throws
 * NullPointerException naming the first ID it could not find. The root view also serves as the
 * background layout.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityAppDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView androidStoreIcon;

  @NonNull
  public final LinearLayout appDownloadBackgroundLayout;

  @NonNull
  public final ImageView appstoreIcon;

  @NonNull
  public final ImageView qrcodeLogo;

  /**
   * Holds the binding object that TopTitleBinding.bind creates for the view found under
   * R.id.title, not that view itself.
   */
  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final ImageView webLogo;

  private ActivityAppDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView androidStoreIcon, @NonNull LinearLayout appDownloadBackgroundLayout,
      @NonNull ImageView appstoreIcon, @NonNull ImageView qrcodeLogo,
      @NonNull TopTitleBinding title, @NonNull ImageView webLogo) {
    this.rootView = rootView;
    this.androidStoreIcon = androidStoreIcon;
    this.appDownloadBackgroundLayout = appDownloadBackgroundLayout;
    this.appstoreIcon = appstoreIcon;
    this.qrcodeLogo = qrcodeLogo;
    this.title = title;
    this.webLogo = webLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is done by hand below. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.android_store_icon;
      ImageView androidStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (androidStoreIcon == null) {
        break missingId;
      }

      // There is no lookup here because the background layout is the root itself, so this field
      // and rootView point to the same object. A root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout appDownloadBackgroundLayout = (LinearLayout) rootView;

      id = R.id.appstore_icon;
      ImageView appstoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (appstoreIcon == null) {
        break missingId;
      }

      id = R.id.qrcode_logo;
      ImageView qrcodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound right after it is found, before web_logo is checked.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.web_logo;
      ImageView webLogo = ViewBindings.findChildViewById(rootView, id);
      if (webLogo == null) {
        break missingId;
      }

      return new ActivityAppDownloadBinding((LinearLayout) rootView, androidStoreIcon,
          appDownloadBackgroundLayout, appstoreIcon, qrcodeLogo, binding_title, webLogo);
    }
    // Only a break reaches this line, and id still holds the ID that failed. For example, a layout
    // without qrcode_logo leaves id at R.id.qrcode_logo, and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
