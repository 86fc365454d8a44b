/*
 * Holds typed references into the extend_header layout, rooted at a RelativeLayout: an
 * ExpendPoint, a RecyclerView, and the root itself under a second name. bind resolves the two
 * children in order and throws, naming the first absent one; both inflate overloads end in bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.pullextend.ExpendPoint;

public final class ExtendHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ExpendPoint expendPoint;

  public final RecyclerView list;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  public final RelativeLayout pullToRefreshHeaderContent;

  private ExtendHeaderBinding(RelativeLayout rootView, ExpendPoint expendPoint, RecyclerView list,
      RelativeLayout pullToRefreshHeaderContent) {
    this.rootView = rootView;
    this.expendPoint = expendPoint;
    this.list = list;
    this.pullToRefreshHeaderContent = pullToRefreshHeaderContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ExtendHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards, so bind always receives the layout root;
   * with a null parent, no LayoutParams are built from the root's layout attributes.
   */
  public static ExtendHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.extend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static ExtendHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.expend_point;
      ExpendPoint expendPoint = ViewBindings.findChildViewById(rootView, id);
      if (expendPoint == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      RelativeLayout pullToRefreshHeaderContent = (RelativeLayout) rootView;

      return new ExtendHeaderBinding((RelativeLayout) rootView, expendPoint, list,
          pullToRefreshHeaderContent);
    }
    // Reached only through a break. id holds the last identifier tried, e.g. R.id.list if
    // expend_point was found but list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
