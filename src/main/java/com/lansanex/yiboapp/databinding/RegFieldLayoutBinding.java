/*
 * Binds the reg_field_layout, whose root is a RegFieldView containing the name TextView, the
 * qqLayout LinearLayout, the value XEditText and the vertifyCodeImg ImageView. inflate builds the
 * layout and passes its root to bind. bind looks the four children up in a fixed order and creates
 * the binding only if all of them are present.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.RegFieldView;
import com.lansanex.yiboapp.view.XEditText;

public final class RegFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final RegFieldView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final XEditText value;

  @NonNull
  public final ImageView vertifyCodeImg;

  private RegFieldLayoutBinding(@NonNull RegFieldView rootView, @NonNull TextView name,
      @NonNull LinearLayout qqLayout, @NonNull XEditText value,
      @NonNull ImageView vertifyCodeImg) {
    this.rootView = rootView;
    this.name = name;
    this.qqLayout = qqLayout;
    this.value = value;
    this.vertifyCodeImg = vertifyCodeImg;
  }

  @Override
  @NonNull
  public RegFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation. Attaching happens
    // separately below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reg_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegFieldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name, qqLayout, value, vertifyCodeImg. If, for example, value is
    // missing, id still holds R.id.value when the break jumps out, so the exception names value
    // and vertifyCodeImg is never looked up.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.value;
      XEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.vertify_code_img;
      ImageView vertifyCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (vertifyCodeImg == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RegFieldView throws ClassCastException
      // only after all four children were found.
      return new RegFieldLayoutBinding((RegFieldView) rootView, name, qqLayout, value,
          vertifyCodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
