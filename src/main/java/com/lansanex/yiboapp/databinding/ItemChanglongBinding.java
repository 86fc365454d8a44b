/*
 * Binds item_changlong's name and sort-number text views to fields on a LinearLayout root. inflate
 * builds the tree and bind checks tv_name, then tv_sort_num, creating the binding only if both
 * exist and otherwise throwing with the first missing id.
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

public final class ItemChanglongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSortNum;

  private ItemChanglongBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSortNum) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSortNum = tvSortNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root itself, the view under which both bound text views were found.
    return rootView;
  }

  @NonNull
  public static ItemChanglongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanglongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in this call so it returns the row root; when attachToParent is true
    // the row is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_changlong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanglongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      // If neither view exists, only tv_name is reported, since it is checked first.
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemChanglongBinding((LinearLayout) rootView, tvName, tvSortNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
