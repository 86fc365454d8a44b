/*
 * Binds the activity_scanner layout: a LinearLayout root holding a SurfaceView, an included title
 * section and a ViewfinderView. The title is not stored as a bare view. bind finds its root view
 * and wraps it in a TopTitleBinding, so callers reach its children through the title field.
 * Lookups run in the order scanner_view, title, viewfinder_content, and the first one that is
 * missing ends the bind with an exception.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.zxing.view.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView scannerView;

  /**
   * This is a nested binding built from the title view, so its children are reached as fields of
   * this object rather than through this class.
   */
  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScannerBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView scannerView, @NonNull TopTitleBinding title,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.title = title;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually so that bind receives the inflated root. A null parent
    // with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This runs before viewfinder_content is checked, so the nested bind of the title happens
      // even when the later lookup fails and this method throws.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      return new ActivityScannerBinding((LinearLayout) rootView, scannerView, binding_title,
          viewfinderContent);
    }
    // id is whichever of the three ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
