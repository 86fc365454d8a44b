/*
 * Gives typed access to the views of the active_recyclerview layout: a LinearLayout root, a view
 * with id empty, a RecyclerView and a SwipeRefreshLayout. inflate builds the layout and hands it
 * to bind. bind looks each child up by id and either returns the instance or throws on the first
 * id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActiveRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActiveRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent to resolve its layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout parameters; attaching is done
    // separately below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.active_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so one error path serves all three views.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on another kind of
      // root throws ClassCastException.
      return new ActiveRecyclerviewBinding((LinearLayout) rootView, empty, recyclerView,
          swipeRefreshLayout);
    }
    // Puts the resource name of the missing id, not its number, into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
