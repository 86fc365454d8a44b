/*
 * Binds brave_zuihao_header, a LinearLayout root holding four LimitEditText inputs, four
 * LinearLayout containers and one TextView. inflate creates the tree and always delegates to bind.
 * bind resolves nine ids in the same order as the constructor parameters. The first id not found
 * ends the search and is named in a NullPointerException, so a binding exists only when all nine
 * views are present.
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
import com.lansanex.yiboapp.view.LimitEditText;

public final class BraveZuihaoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LimitEditText comes from this app's view package; bind requires that class, or a subclass of
   * it, under beix_input.
   */
  @NonNull
  public final LimitEditText beixInput;

  @NonNull
  public final LinearLayout beixLayout;

  @NonNull
  public final TextView meige;

  @NonNull
  public final LimitEditText meigeInput;

  @NonNull
  public final LinearLayout peigeLayout;

  @NonNull
  public final LimitEditText startBeiInput;

  @NonNull
  public final LinearLayout startBeishuLayout;

  @NonNull
  public final LimitEditText zuidiShouyiInput;

  @NonNull
  public final LinearLayout zuidiShouyiLayout;

  /**
   * Private, with nine child views plus the root; each argument has been checked non-null in bind
   * before this runs.
   */
  private BraveZuihaoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LimitEditText beixInput, @NonNull LinearLayout beixLayout, @NonNull TextView meige,
      @NonNull LimitEditText meigeInput, @NonNull LinearLayout peigeLayout,
      @NonNull LimitEditText startBeiInput, @NonNull LinearLayout startBeishuLayout,
      @NonNull LimitEditText zuidiShouyiInput, @NonNull LinearLayout zuidiShouyiLayout) {
    this.rootView = rootView;
    this.beixInput = beixInput;
    this.beixLayout = beixLayout;
    this.meige = meige;
    this.meigeInput = meigeInput;
    this.peigeLayout = peigeLayout;
    this.startBeiInput = startBeiInput;
    this.startBeishuLayout = startBeishuLayout;
    this.zuidiShouyiInput = zuidiShouyiInput;
    this.zuidiShouyiLayout = zuidiShouyiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is distinct from the four LinearLayout fields found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static BraveZuihaoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are applied, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraveZuihaoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attachment happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.brave_zuihao_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraveZuihaoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.beix_input;
      // Searches the root's children and their descendants; the root LinearLayout itself is not a
      // candidate for any id.
      LimitEditText beixInput = ViewBindings.findChildViewById(rootView, id);
      if (beixInput == null) {
        break missingId;
      }

      id = R.id.beix_layout;
      // Assigned as LinearLayout, so a different container class under beix_layout throws
      // ClassCastException here rather than yielding null.
      LinearLayout beixLayout = ViewBindings.findChildViewById(rootView, id);
      if (beixLayout == null) {
        break missingId;
      }

      id = R.id.meige;
      // The only plain TextView in this layout; it is checked between the first two pairs of
      // fields, following the constructor order.
      TextView meige = ViewBindings.findChildViewById(rootView, id);
      if (meige == null) {
        break missingId;
      }

      id = R.id.meige_input;
      LimitEditText meigeInput = ViewBindings.findChildViewById(rootView, id);
      if (meigeInput == null) {
        break missingId;
      }

      id = R.id.peige_layout;
      // Found under peige_layout, the id this binding uses for the container stored in
      // peigeLayout.
      LinearLayout peigeLayout = ViewBindings.findChildViewById(rootView, id);
      if (peigeLayout == null) {
        break missingId;
      }

      id = R.id.start_bei_input;
      LimitEditText startBeiInput = ViewBindings.findChildViewById(rootView, id);
      if (startBeiInput == null) {
        break missingId;
      }

      id = R.id.start_beishu_layout;
      // A missing start_beishu_layout leaves id at this value, although start_bei_input was
      // already resolved.
      LinearLayout startBeishuLayout = ViewBindings.findChildViewById(rootView, id);
      if (startBeishuLayout == null) {
        break missingId;
      }

      id = R.id.zuidi_shouyi_input;
      LimitEditText zuidiShouyiInput = ViewBindings.findChildViewById(rootView, id);
      if (zuidiShouyiInput == null) {
        break missingId;
      }

      id = R.id.zuidi_shouyi_layout;
      // Ninth and last lookup; passing it means every required view was found.
      LinearLayout zuidiShouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zuidiShouyiLayout == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type throws ClassCastException after all
      // nine lookups.
      return new BraveZuihaoHeaderBinding((LinearLayout) rootView, beixInput, beixLayout, meige,
          meigeInput, peigeLayout, startBeiInput, startBeishuLayout, zuidiShouyiInput,
          zuidiShouyiLayout);
    }
    // If only zuidi_shouyi_layout is absent, eight lookups succeed, id holds
    // R.id.zuidi_shouyi_layout, and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
