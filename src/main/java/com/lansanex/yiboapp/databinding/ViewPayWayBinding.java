/*
 * Binds the view_pay_way layout, a LinearLayout root holding three RecyclerViews (channels,
 * recyclerBank, recyclerView) and a line0 View. inflate creates and optionally attaches the tree,
 * then calls bind. bind requires all four children and throws a NullPointerException naming the
 * first missing one rather than returning a partial holder.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ViewPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channels;

  @NonNull
  public final View line0;

  @NonNull
  public final RecyclerView recyclerBank;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPayWayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView channels,
      @NonNull View line0, @NonNull RecyclerView recyclerBank, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.channels = channels;
    this.line0 = line0;
    this.recyclerBank = recyclerBank;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup. For example, if recyclerBank is missing, channels and
    // line0 pass and the break leaves id as R.id.recyclerBank for the message.
    missingId: {
      id = R.id.channels;
      RecyclerView channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.recyclerBank;
      RecyclerView recyclerBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ViewPayWayBinding((LinearLayout) rootView, channels, line0, recyclerBank,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
