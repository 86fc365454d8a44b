/*
 * Binds the views of the activity_route_checking layout. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required child by id and returns an
 * object whose final fields hold those views. bind can also be called alone on a tree that is
 * already inflated. The root must be a LinearLayout, because bind casts it and also exposes it a
 * second time as container.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityRouteCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnCopyDomain;

  /**
   * This is the same object as rootView, since bind fills it by casting the root rather than by an
   * id lookup, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText domainName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private, so instances come only from bind, which checks every view before
   * calling it, and the fields never change afterward.
   */
  private ActivityRouteCheckingBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnCopyDomain, @NonNull LinearLayout container,
      @NonNull EditText domainName, @NonNull ProgressBar progress, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCopyDomain = btnCopyDomain;
    this.container = container;
    this.domainName = domainName;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflating with attach set to true
    // would return the parent rather than the new root that bind needs. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_route_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteCheckingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_copy_domain;
      Button btnCopyDomain = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDomain == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never cause a missing-id break. A root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.domainName;
      EditText domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityRouteCheckingBinding((LinearLayout) rootView, btn, btnCopyDomain,
          container, domainName, progress, text);
    }
    // This is reached only through a break, with id holding the last id tried. For example, if
    // btn_copy_domain is absent, the message ends with that id's full name in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
