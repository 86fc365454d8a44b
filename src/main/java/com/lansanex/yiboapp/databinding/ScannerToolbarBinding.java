/*
 * Binds the scanner_toolbar layout, whose root is an AppCompat Toolbar holding a back ImageView
 * and a title TextView. bind looks both children up by id, then reuses the root as the toolbar
 * field, so getRoot and toolbar are the same object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ScannerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView scannerToolbarBack;

  @NonNull
  public final TextView scannerToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ScannerToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView scannerToolbarBack,
      @NonNull TextView scannerToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scannerToolbarBack = scannerToolbarBack;
    this.scannerToolbarTitle = scannerToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.scanner_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back button first, then title. The id variable records whichever view was being
    // searched when a break leaves this block, and that id's resource name goes into the
    // exception.
    missingId: {
      id = R.id.scanner_toolbar_back;
      ImageView scannerToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbarBack == null) {
        break missingId;
      }

      id = R.id.scanner_toolbar_title;
      TextView scannerToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbarTitle == null) {
        break missingId;
      }

      // The root is the toolbar itself, so a root of another view type fails with
      // ClassCastException once both children are found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ScannerToolbarBinding((Toolbar) rootView, scannerToolbarBack, scannerToolbarTitle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
