/*
 * Gives typed, non-null access to the views of the rain_red_packet layout, whose root must be a
 * LinearLayout holding the downtimer and scrollMoney text views and a RedPacketsLayout. The
 * inflate methods build the layout and hand its root to bind, and bind can also be called on a
 * root that already exists. An instance is only created after all three lookups succeed, so every
 * public field is set once the object exists.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.RedPacketsLayout;

public final class RainRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downtimer;

  @NonNull
  public final RedPacketsLayout packetsLayout;

  @NonNull
  public final TextView scrollMoney;

  private RainRedPacketBinding(@NonNull LinearLayout rootView, @NonNull TextView downtimer,
      @NonNull RedPacketsLayout packetsLayout, @NonNull TextView scrollMoney) {
    this.rootView = rootView;
    this.downtimer = downtimer;
    this.packetsLayout = packetsLayout;
    this.scrollMoney = scrollMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout parameters and
    // attaching is done below. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.rain_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block leaves it pointing at the first
    // view that was not found, and the exception message then names that view.
    missingId: {
      id = R.id.downtimer;
      TextView downtimer = ViewBindings.findChildViewById(rootView, id);
      if (downtimer == null) {
        break missingId;
      }

      id = R.id.packets_layout;
      RedPacketsLayout packetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packetsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_money;
      TextView scrollMoney = ViewBindings.findChildViewById(rootView, id);
      if (scrollMoney == null) {
        break missingId;
      }

      return new RainRedPacketBinding((LinearLayout) rootView, downtimer, packetsLayout,
          scrollMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
