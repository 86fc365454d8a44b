/*
 * Binds touzhu_record_content, whose LinearLayout root contains an included empty-state layout.
 * The single field wraps that include in ListviewEmptyViewBinding; bind fails with the ID's name
 * when the include is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class TouzhuRecordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, so callers reach the empty-state views as empty.<field> instead of looking
   * them up again.
   */
  @NonNull
  public final ListviewEmptyViewBinding empty;

  private TouzhuRecordContentBinding(@NonNull LinearLayout rootView,
      @NonNull ListviewEmptyViewBinding empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouzhuRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouzhuRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by a manual addView keeps bind working on this layout's root;
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.touzhu_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouzhuRecordContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.empty;
      // Found as a plain View first, so a missing R.id.empty is reported by this class, while
      // problems inside the include are left to ListviewEmptyViewBinding.bind.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

      return new TouzhuRecordContentBinding((LinearLayout) rootView, binding_empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
