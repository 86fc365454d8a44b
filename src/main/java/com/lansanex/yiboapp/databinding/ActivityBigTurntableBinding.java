/*
 * Binds the activity_big_turntable layout, a FrameLayout root with nine id-tagged views including
 * three SlotMachineView and one SmoothScrollLayout, into one object with non-null final fields.
 * inflate creates the view tree and passes its root to bind. bind looks each id up in order and
 * either returns the binding or throws, naming the first id it could not find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.SmoothScrollLayout;
import com.lansanex.yiboapp.widget.tigermachine.SlotMachineView;

public final class ActivityBigTurntableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final SlotMachineView slotLeft;

  @NonNull
  public final SlotMachineView slotMid;

  @NonNull
  public final SlotMachineView slotRight;

  @NonNull
  public final SmoothScrollLayout smoothScroll;

  @NonNull
  public final TextView txtActivTips;

  /**
   * The parameter order must match the constructor call in bind. slotLeft, slotMid and slotRight
   * share a type, so swapping two would compile silently.
   */
  private ActivityBigTurntableBinding(@NonNull FrameLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView imgFlash, @NonNull ImageView imgStart, @NonNull TextView recordBtn,
      @NonNull SlotMachineView slotLeft, @NonNull SlotMachineView slotMid,
      @NonNull SlotMachineView slotRight, @NonNull SmoothScrollLayout smoothScroll,
      @NonNull TextView txtActivTips) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imgFlash = imgFlash;
    this.imgStart = imgStart;
    this.recordBtn = recordBtn;
    this.slotLeft = slotLeft;
    this.slotMid = slotMid;
    this.slotRight = slotRight;
    this.smoothScroll = smoothScroll;
    this.txtActivTips = txtActivTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own root, which bind needs. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_big_turntable, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigTurntableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id holding the failed lookup. A full success returns from
    // inside the block.
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.record_btn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.slotLeft;
      SlotMachineView slotLeft = ViewBindings.findChildViewById(rootView, id);
      if (slotLeft == null) {
        break missingId;
      }

      id = R.id.slotMid;
      SlotMachineView slotMid = ViewBindings.findChildViewById(rootView, id);
      if (slotMid == null) {
        break missingId;
      }

      id = R.id.slotRight;
      SlotMachineView slotRight = ViewBindings.findChildViewById(rootView, id);
      if (slotRight == null) {
        break missingId;
      }

      id = R.id.smoothScroll;
      SmoothScrollLayout smoothScroll = ViewBindings.findChildViewById(rootView, id);
      if (smoothScroll == null) {
        break missingId;
      }

      id = R.id.txtActivTips;
      TextView txtActivTips = ViewBindings.findChildViewById(rootView, id);
      if (txtActivTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ActivityBigTurntableBinding((FrameLayout) rootView, closeBtn, imgFlash, imgStart,
          recordBtn, slotLeft, slotMid, slotRight, smoothScroll, txtActivTips);
    }
    // Example: if slotMid is missing, id is R.id.slotMid. The five views found before it are
    // dropped, and slotRight, smoothScroll and txtActivTips are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
