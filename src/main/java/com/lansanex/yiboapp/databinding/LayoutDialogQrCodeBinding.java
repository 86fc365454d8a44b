/*
 * Inflates layout_dialog_qr_code and binds the two ImageViews imageClose and imageQRCode under its
 * FrameLayout root. bind looks up imageClose first, then imageQRCode. It returns a holder only if
 * both exist and otherwise throws with the missing id's name.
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

import com.lansanex.yiboapp.R;

public final class LayoutDialogQrCodeBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot and the cast in bind use that type, and a
   * LinearLayout root is rejected.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageQRCode;

  private LayoutDialogQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageQRCode) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageQRCode = imageQRCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root for bind. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageQRCode;
      ImageView imageQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQRCode == null) {
        break missingId;
      }

      // A view tree whose root is not a FrameLayout fails here with a ClassCastException, after
      // both children have already been found.
      return new LayoutDialogQrCodeBinding((FrameLayout) rootView, imageClose, imageQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
