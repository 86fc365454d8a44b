/*
 * Binds the channel_name_v2 layout, a ConstraintLayout holding a selection image, an icon image
 * and two text views, and exposes those four as final fields. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each child by id and builds the binding only
 * when all four exist; otherwise it throws, naming the first absent id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ChannelNameV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtMinRecharge;

  private ChannelNameV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSelect,
      @NonNull ImageView imgIcon, @NonNull TextView txtAccount, @NonNull TextView txtMinRecharge) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.imgIcon = imgIcon;
    this.txtAccount = txtAccount;
    this.txtMinRecharge = txtMinRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelNameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelNameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false keeps the root detached until bind has run on
    // it. Parent is used only for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.channel_name_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelNameV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtMinRecharge;
      TextView txtMinRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtMinRecharge == null) {
        break missingId;
      }

      return new ChannelNameV2Binding((ConstraintLayout) rootView, imageSelect, imgIcon,
          txtAccount, txtMinRecharge);
    }
    // id still holds the lookup that failed. For example, if txtAccount is absent, id is
    // R.id.txtAccount and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
