/*
 * Binds the peilv_order_listitem_title layout, a LinearLayout root with one TextView, to a typed
 * field. inflate passes the inflated root to bind, which finds tv_item_title or throws a
 * NullPointerException naming it.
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

public final class PeilvOrderListitemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  private PeilvOrderListitemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeilvOrderListitemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no parent layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeilvOrderListitemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.peilv_order_listitem_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeilvOrderListitemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PeilvOrderListitemTitleBinding((LinearLayout) rootView, tvItemTitle);
    }
    // Only tv_item_title can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
