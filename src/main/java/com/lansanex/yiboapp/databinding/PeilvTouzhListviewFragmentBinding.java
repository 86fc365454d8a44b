/*
 * Holds references to a LinearLayout root containing a ListView and an included empty-state
 * layout, which is wrapped in its own ListviewEmptyViewBinding. inflate builds the tree and calls
 * bind. bind resolves the include, binds it, then finds the list, and throws naming the first id
 * it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PeilvTouzhListviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout, not a View; its own root is available through
   * empty.getRoot().
   */
  @NonNull
  public final ListviewEmptyViewBinding empty;

  @NonNull
  public final ListView listview;

  private PeilvTouzhListviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListviewEmptyViewBinding empty, @NonNull ListView listview) {
    this.rootView = rootView;
    this.empty = empty;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeilvTouzhListviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, and parent must be non-null in that
   * case.
   */
  @NonNull
  public static PeilvTouzhListviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peilv_touzh_listview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeilvTouzhListviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // Looked up as a plain View, because the nested bind below checks the included layout's own
      // views.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Bound before listview is looked up, so a view missing inside the include throws from
      // ListviewEmptyViewBinding.bind before the listview id is checked.
      ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException.
      return new PeilvTouzhListviewFragmentBinding((LinearLayout) rootView, binding_empty, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
