/*
 * Binds the dialog_hanzi_vertify layout. inflate builds the tree and passes its root to bind. bind
 * looks up a Button, a ClickVerifyCode and a TextView under the ids bt, cf and tv, then passes
 * them to the private constructor. If any of them is missing, bind throws instead of returning.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.hanzivertify.ClickVerifyCode;

public final class DialogHanziVertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final ClickVerifyCode cf;

  @NonNull
  public final TextView tv;

  private DialogHanziVertifyBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull ClickVerifyCode cf, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bt = bt;
    this.cf = cf;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHanziVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHanziVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent is used for layout params and is attached to only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hanzi_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHanziVertifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Order is bt, then cf, then tv; if more than one is missing, the message names the earliest.
    missingId: {
      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.cf;
      ClickVerifyCode cf = ViewBindings.findChildViewById(rootView, id);
      if (cf == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogHanziVertifyBinding((LinearLayout) rootView, bt, cf, tv);
    }
    // Resolving the id to its resource name makes the message readable, for example ending in
    // id/cf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
