/*
 * Binds item_chat_order_list's play-content and play-name text views on a LinearLayout root.
 * inflate hands the new tree to bind, which checks tv_play_content and then tv_play_name and
 * throws for the first one absent.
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

public final class ItemChatOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayContent;

  @NonNull
  public final TextView tvPlayName;

  /**
   * Private, so instances come only from bind with both views already resolved.
   */
  private ItemChatOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlayContent, @NonNull TextView tvPlayName) {
    this.rootView = rootView;
    this.tvPlayContent = tvPlayContent;
    this.tvPlayName = tvPlayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied as LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_order_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If neither view exists, only tv_play_content is reported, since it is checked first.
    missingId: {
      id = R.id.tv_play_content;
      TextView tvPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayContent == null) {
        break missingId;
      }

      id = R.id.tv_play_name;
      TextView tvPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayName == null) {
        break missingId;
      }

      return new ItemChatOrderListBinding((LinearLayout) rootView, tvPlayContent, tvPlayName);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
