/*
 * Binds the channel_name layout. It either inflates the layout or wraps an existing root, finds
 * the channel text view and the icon image view, and holds them in final fields. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * when both children were found.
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

public final class ChannelNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView icon;

  private ChannelNameBinding(@NonNull LinearLayout rootView, @NonNull TextView channel,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.channel = channel;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and parent is passed only so the inflater can build
    // layout params for it. When attachToParent is true, parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.channel_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ChannelNameBinding((LinearLayout) rootView, channel, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
