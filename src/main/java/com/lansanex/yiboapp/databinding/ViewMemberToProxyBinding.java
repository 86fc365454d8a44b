/*
 * Binds the view_member_to_proxy layout, whose LinearLayout root must contain a txtMemberToProxy
 * TextView. inflate builds and optionally attaches the tree, then bind looks up that single child.
 * bind returns a holder, or throws a NullPointerException naming the id when the child is absent.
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

public final class ViewMemberToProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMemberToProxy;

  private ViewMemberToProxyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMemberToProxy) {
    this.rootView = rootView;
    this.txtMemberToProxy = txtMemberToProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberToProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberToProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.view_member_to_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberToProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtMemberToProxy;
      TextView txtMemberToProxy = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberToProxy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if the child
      // was found.
      return new ViewMemberToProxyBinding((LinearLayout) rootView, txtMemberToProxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
