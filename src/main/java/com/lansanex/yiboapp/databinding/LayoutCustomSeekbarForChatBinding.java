/*
 * Binds the chat variant of the custom seekbar. inflate loads
 * R.layout.layout_custom_seekbar_for_chat, and bind looks up the same five ids as
 * LayoutCustomSeekbarBinding: click_cutdown, click_plus, current_rate, seekbar and win_text. Each
 * binding checks only its own layout when bind runs, so the two layouts can drift apart without
 * one binding noticing the other's change.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutCustomSeekbarForChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickCutdown;

  @NonNull
  public final ImageView clickPlus;

  @NonNull
  public final TextView currentRate;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView winText;

  private LayoutCustomSeekbarForChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickCutdown, @NonNull ImageView clickPlus,
      @NonNull TextView currentRate, @NonNull SeekBar seekbar, @NonNull TextView winText) {
    this.rootView = rootView;
    this.clickCutdown = clickCutdown;
    this.clickPlus = clickPlus;
    this.currentRate = currentRate;
    this.seekbar = seekbar;
    this.winText = winText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSeekbarForChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSeekbarForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_seekbar_for_chat, parent, false);
    // The root is attached here rather than by the inflater. With attachToRoot true the inflater
    // would return parent instead of the new root, and bind would then cast and search the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSeekbarForChatBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.click_cutdown;
      ImageView clickCutdown = ViewBindings.findChildViewById(rootView, id);
      if (clickCutdown == null) {
        break missingId;
      }

      id = R.id.click_plus;
      ImageView clickPlus = ViewBindings.findChildViewById(rootView, id);
      if (clickPlus == null) {
        break missingId;
      }

      id = R.id.current_rate;
      TextView currentRate = ViewBindings.findChildViewById(rootView, id);
      if (currentRate == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findChildViewById is generic, so the view is cast at this assignment. A view with id
      // seekbar that is not a SeekBar throws ClassCastException here rather than reaching the null
      // check.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.win_text;
      TextView winText = ViewBindings.findChildViewById(rootView, id);
      if (winText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match the type getRoot returns. A layout whose root is
      // any other type fails here with ClassCastException.
      return new LayoutCustomSeekbarForChatBinding((LinearLayout) rootView, clickCutdown, clickPlus,
          currentRate, seekbar, winText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
