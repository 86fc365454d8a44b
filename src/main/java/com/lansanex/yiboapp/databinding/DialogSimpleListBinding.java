/*
 * Binds the dialog_simple_list layout, whose root is a MaterialCardView. inflate builds the tree
 * and passes the root to bind. bind finds a RecyclerView and a TextView and wraps them with the
 * root, or throws, naming the first missing id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

public final class DialogSimpleListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtChooseType;

  /**
   * Only bind calls this, after both children have been found.
   */
  private DialogSimpleListBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtChooseType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtChooseType = txtChooseType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the root is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This id and txtChooseType are camelCase in the resources, so the field names match them
      // exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView; a layout with another root type would fail here.
      return new DialogSimpleListBinding((MaterialCardView) rootView, recyclerView, txtChooseType);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
