/*
 * Binds the register message item layout, whose root is a CustomItemMessageView, to typed fields
 * so callers reach its EditText and label TextView directly. Callers either go through inflate,
 * which always ends in bind, or pass an already inflated view to bind. bind checks each required
 * child and fails fast if one is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.custom.CustomItemMessageView;

public final class LinearlayoutRegisterMessageItemBinding implements ViewBinding {
  @NonNull
  private final CustomItemMessageView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomItemMessageView llRoot;

  @NonNull
  public final TextView tvLabel;

  private LinearlayoutRegisterMessageItemBinding(@NonNull CustomItemMessageView rootView,
      @NonNull EditText etContent, @NonNull CustomItemMessageView llRoot, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llRoot = llRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CustomItemMessageView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LinearlayoutRegisterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearlayoutRegisterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // addView below does the attaching. A null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.linearlayout_register_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearlayoutRegisterMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root itself is exposed as llRoot. The cast throws ClassCastException if the view
      // passed to bind is not a CustomItemMessageView.
      CustomItemMessageView llRoot = (CustomItemMessageView) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LinearlayoutRegisterMessageItemBinding((CustomItemMessageView) rootView, etContent,
          llRoot, tvLabel);
    }
    // id still holds the last id looked up, so if et_content is found but tv_label is not, the
    // message names tv_label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
