/*
 * Inflates layout_dialog_email_detail and exposes its LinearLayout root and the TextViews
 * txtChooseType and txtContent as non-null final fields. Both inflate paths end in bind, which
 * resolves txtChooseType before txtContent and throws a NullPointerException naming whichever id
 * is missing first.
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

public final class LayoutDialogEmailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtContent;

  private LayoutDialogEmailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChooseType, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtChooseType = txtChooseType;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets layout params that suit it. Attaching
    // is left to the addView step, which runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_email_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEmailDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type fails here
      // with a ClassCastException rather than the missing-id error.
      return new LayoutDialogEmailDetailBinding((LinearLayout) rootView, txtChooseType, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
