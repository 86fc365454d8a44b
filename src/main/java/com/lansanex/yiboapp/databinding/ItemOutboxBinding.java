/*
 * Binds the item_outbox layout: a FrameLayout root with four TextViews for a name, content, time
 * and type, exposed as final fields. inflate creates the view tree and passes it to bind, which
 * looks up the four children in a fixed order and either returns a binding with every field set or
 * throws.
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

public final class ItemOutboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSendContent;

  @NonNull
  public final TextView txtSendTime;

  @NonNull
  public final TextView txtSendType;

  private ItemOutboxBinding(@NonNull FrameLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtSendContent, @NonNull TextView txtSendTime,
      @NonNull TextView txtSendType) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtSendContent = txtSendContent;
    this.txtSendTime = txtSendTime;
    this.txtSendType = txtSendType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is not attached here; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_outbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutboxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failed lookups a single exit. id always holds the id of the view
    // being looked up, so the message after the block reports exactly the first absent one.
    missingId: {
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSendContent;
      TextView txtSendContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSendContent == null) {
        break missingId;
      }

      id = R.id.txtSendTime;
      TextView txtSendTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSendTime == null) {
        break missingId;
      }

      id = R.id.txtSendType;
      TextView txtSendType = ViewBindings.findChildViewById(rootView, id);
      if (txtSendType == null) {
        break missingId;
      }

      return new ItemOutboxBinding((FrameLayout) rootView, txtName, txtSendContent, txtSendTime,
          txtSendType);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/txtSendType when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
