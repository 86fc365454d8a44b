/*
 * Binds the container_captcha layout, a LinearLayout holding a PictureVertifyView, a TextSeekbar,
 * a refresh image, and the accessRight and accessFailed panels with their texts. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds all seven children by id
 * and only then calls the private constructor. The lookups run in the order of the constructor's
 * parameters, and the first one that returns null stops the rest.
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
import com.lansanex.yiboapp.view.captcha.PictureVertifyView;
import com.lansanex.yiboapp.view.captcha.TextSeekbar;

public final class ContainerCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessFailed;

  @NonNull
  public final TextView accessFailedText;

  @NonNull
  public final LinearLayout accessRight;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextSeekbar seekbar;

  @NonNull
  public final PictureVertifyView vertifyView;

  private ContainerCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessFailed, @NonNull TextView accessFailedText,
      @NonNull LinearLayout accessRight, @NonNull TextView accessText, @NonNull ImageView refresh,
      @NonNull TextSeekbar seekbar, @NonNull PictureVertifyView vertifyView) {
    this.rootView = rootView;
    this.accessFailed = accessFailed;
    this.accessFailedText = accessFailedText;
    this.accessRight = accessRight;
    this.accessText = accessText;
    this.refresh = refresh;
    this.seekbar = seekbar;
    this.vertifyView = vertifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root gets parent's layout params and is added by
    // addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.container_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCaptchaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accessFailed;
      LinearLayout accessFailed = ViewBindings.findChildViewById(rootView, id);
      if (accessFailed == null) {
        break missingId;
      }

      id = R.id.accessFailedText;
      TextView accessFailedText = ViewBindings.findChildViewById(rootView, id);
      if (accessFailedText == null) {
        break missingId;
      }

      id = R.id.accessRight;
      LinearLayout accessRight = ViewBindings.findChildViewById(rootView, id);
      if (accessRight == null) {
        break missingId;
      }

      id = R.id.accessText;
      TextView accessText = ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.seekbar;
      TextSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // vertifyView is checked last, so when several ids are absent the message names the earliest
      // one in this sequence, for example accessFailed before vertifyView.
      id = R.id.vertifyView;
      PictureVertifyView vertifyView = ViewBindings.findChildViewById(rootView, id);
      if (vertifyView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type. The seven children are passed in declaration order.
      return new ContainerCaptchaBinding((LinearLayout) rootView, accessFailed, accessFailedText,
          accessRight, accessText, refresh, seekbar, vertifyView);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
