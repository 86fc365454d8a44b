/*
 * Binds the dialog_luzi_view layout. The inflate overloads produce the view tree and pass it to
 * bind. bind finds the two required children, a close Button and a TextView, and stores them with
 * the LinearLayout root. If either child is absent, it throws instead of returning.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogLuziViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvDropPopWindow;

  /**
   * Private; instances come only from bind, once both children are known to exist.
   */
  private DialogLuziViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView tvDropPopWindow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDropPopWindow = tvDropPopWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuziViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; adding to parent happens afterwards and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_luzi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuziViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The id is written tv_drop_popWindow in mixed case, and an error message would print it
      // that way; the field name tvDropPopWindow follows the same id.
      id = R.id.tv_drop_popWindow;
      TextView tvDropPopWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvDropPopWindow == null) {
        break missingId;
      }

      // The cast means the root must be a LinearLayout.
      return new DialogLuziViewBinding((LinearLayout) rootView, btnClose, tvDropPopWindow);
    }
    // Reached only via break, with id set to the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
