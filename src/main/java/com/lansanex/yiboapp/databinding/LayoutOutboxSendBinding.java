/*
 * Binds layout_outbox_send, a FrameLayout root holding one TextView, btnSend, to a final field.
 * inflate builds the tree and bind looks up btnSend, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutOutboxSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * Private; instances come only from bind, after btnSend has been found.
   */
  private LayoutOutboxSendBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSend) {
    this.rootView = rootView;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutboxSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutboxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view joins it below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_outbox_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutboxSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one lookup, a break always leaves id at R.id.btnSend.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root must be a FrameLayout, unlike the other bindings' LinearLayout roots; any other
      // type throws ClassCastException here.
      return new LayoutOutboxSendBinding((FrameLayout) rootView, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
