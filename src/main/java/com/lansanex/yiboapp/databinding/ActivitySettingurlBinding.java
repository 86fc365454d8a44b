/*
 * Binds the activity_settingurl layout, a LinearLayout root holding a confirm control and a text
 * input. inflate hands the new tree to bind. bind finds btnConfirm and edtInput in that order and
 * throws naming the first id not found.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivitySettingurlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so bind only requires the view under this id to be a TextView.
   * A Button also qualifies because it extends TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtInput;

  private ActivitySettingurlBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtInput = edtInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the LinearLayout root. A null parent with
    // attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.activity_settingurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingurlBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      return new ActivitySettingurlBinding((LinearLayout) rootView, btnConfirm, edtInput);
    }
    // This is reached only through a break. id is btnConfirm if that lookup failed, and edtInput
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
