/*
 * Binds the view_pay_layout layout to a holder for two RecyclerViews (channels and recyclerView),
 * two arrow ImageViews and three plain Views under a LinearLayout root. inflate creates the tree
 * and hands it to bind. bind resolves all seven children in a fixed order and constructs the
 * holder only once each one is found; otherwise it throws naming the first missing id. No adapters
 * or layout managers are set on the RecyclerViews here, so callers configure them through the
 * exposed fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ViewPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channels;

  @NonNull
  public final ImageView imageArrow1;

  @NonNull
  public final ImageView imageArrow2;

  /**
   * line0, lineArrow1 and lineArrow2 are typed as plain View, so their lookups accept any view
   * type under those ids.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View lineArrow1;

  @NonNull
  public final View lineArrow2;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView channels,
      @NonNull ImageView imageArrow1, @NonNull ImageView imageArrow2, @NonNull View line0,
      @NonNull View lineArrow1, @NonNull View lineArrow2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.channels = channels;
    this.imageArrow1 = imageArrow1;
    this.imageArrow2 = imageArrow2;
    this.line0 = line0;
    this.lineArrow1 = lineArrow1;
    this.lineArrow2 = lineArrow2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in this order: channels, imageArrow1, imageArrow2, line0, lineArrow1,
    // lineArrow2, recyclerView. For example, with both line0 and recyclerView absent, the break
    // happens at line0 and only R.id.line0 is reported.
    missingId: {
      id = R.id.channels;
      RecyclerView channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.imageArrow1;
      ImageView imageArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow1 == null) {
        break missingId;
      }

      id = R.id.imageArrow2;
      ImageView imageArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow2 == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.lineArrow1;
      View lineArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (lineArrow1 == null) {
        break missingId;
      }

      id = R.id.lineArrow2;
      View lineArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (lineArrow2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewPayLayoutBinding((LinearLayout) rootView, channels, imageArrow1, imageArrow2,
          line0, lineArrow1, lineArrow2, recyclerView);
    }
    // Only one id is reported per failure, so once that view is restored the next missing one in
    // the order surfaces on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
