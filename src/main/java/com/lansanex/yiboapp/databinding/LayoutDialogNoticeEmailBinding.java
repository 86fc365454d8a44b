/*
 * Inflates layout_dialog_notice_email and binds a RecyclerView plus txtClose and txtNoTips under
 * its LinearLayout root, the same ids and types that LayoutDialogNoticeBinding resolves from
 * layout_dialog_notice. Callers reach bind through either inflate overload or call it on an
 * existing view. It returns a holder only when all three children are found.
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

public final class LayoutDialogNoticeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtNoTips;

  private LayoutDialogNoticeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtClose,
      @NonNull TextView txtNoTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtClose = txtClose;
    this.txtNoTips = txtNoTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoticeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoticeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root rather than parent, and bind
    // needs that root. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.layout_dialog_notice_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided its root is a LinearLayout that
   * contains the three ids. findChildViewById searches below rootView, so the root's own id is
   * never matched.
   */
  @NonNull
  public static LayoutDialogNoticeEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtNoTips;
      TextView txtNoTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTips == null) {
        break missingId;
      }

      return new LayoutDialogNoticeEmailBinding((LinearLayout) rootView, recyclerView, txtClose,
          txtNoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
