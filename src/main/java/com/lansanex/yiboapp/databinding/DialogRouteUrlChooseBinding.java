/*
 * Gives typed access to the views of the dialog_route_url_choose layout: a RecyclerView for the
 * routes and three TextViews for connection, connection type and IP. inflate builds the layout and
 * calls bind. bind finds the four children in a fixed order and fails on the first one it does not
 * find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogRouteUrlChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the three TextViews are final and non-null once bind succeeds.
   */
  @NonNull
  public final RecyclerView rcyRouteUrls;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectType;

  @NonNull
  public final TextView tvIp;

  private DialogRouteUrlChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyRouteUrls, @NonNull TextView tvConnect,
      @NonNull TextView tvConnectType, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.rcyRouteUrls = rcyRouteUrls;
    this.tvConnect = tvConnect;
    this.tvConnectType = tvConnectType;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteUrlChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the caller must place getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteUrlChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_route_url_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteUrlChooseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order rcy_route_urls, tv_connect, tv_connect_type, tv_ip, so the
    // error names the first of these that is missing.
    missingId: {
      id = R.id.rcy_route_urls;
      RecyclerView rcyRouteUrls = ViewBindings.findChildViewById(rootView, id);
      if (rcyRouteUrls == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connect_type;
      TextView tvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectType == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRouteUrlChooseBinding((LinearLayout) rootView, rcyRouteUrls, tvConnect,
          tvConnectType, tvIp);
    }
    // Builds the error text from the resource name so the failing layout id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
