/*
 * Inflates layout_dialog_chose_explorer and keeps typed references to its LinearLayout root and
 * three children: the TextViews onlyThis and settingDefault and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all three are found. Otherwise it throws, naming the first id it could not find.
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

public final class LayoutDialogChoseExplorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlyThis;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView settingDefault;

  private LayoutDialogChoseExplorerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlyThis, @NonNull RecyclerView recyclerView,
      @NonNull TextView settingDefault) {
    this.rootView = rootView;
    this.onlyThis = onlyThis;
    this.recyclerView = recyclerView;
    this.settingDefault = settingDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChoseExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChoseExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_dialog_chose_explorer, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChoseExplorerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, if onlyThis is found but recyclerView is not, the message names
    // the recyclerView entry.
    missingId: {
      id = R.id.onlyThis;
      TextView onlyThis = ViewBindings.findChildViewById(rootView, id);
      if (onlyThis == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingDefault;
      TextView settingDefault = ViewBindings.findChildViewById(rootView, id);
      if (settingDefault == null) {
        break missingId;
      }

      return new LayoutDialogChoseExplorerBinding((LinearLayout) rootView, onlyThis, recyclerView,
          settingDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
