/*
 * Gives typed access to the modify_userinfno_dialog layout: a LinearLayout root with three
 * EditText children and one TextView. Callers inflate it through inflate or pass an inflated root
 * to bind. bind finds the four children in a fixed order and builds the binding only when all
 * exist. Otherwise it throws a NullPointerException with the first missing ID's resource name.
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

public final class ModifyUserinfnoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camel-case form of the layout IDs: againNewInfo from again_new_info,
   * modifyUserinfoBindPhoneHint from modify_userinfo_bind_phone_hint, newInfo from new_info.
   */
  @NonNull
  public final EditText againNewInfo;

  @NonNull
  public final TextView modifyUserinfoBindPhoneHint;

  @NonNull
  public final EditText newInfo;

  @NonNull
  public final EditText old;

  private ModifyUserinfnoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText againNewInfo, @NonNull TextView modifyUserinfoBindPhoneHint,
      @NonNull EditText newInfo, @NonNull EditText old) {
    this.rootView = rootView;
    this.againNewInfo = againNewInfo;
    this.modifyUserinfoBindPhoneHint = modifyUserinfoBindPhoneHint;
    this.newInfo = newInfo;
    this.old = old;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyUserinfnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyUserinfnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching happens below, so root is always the
    // dialog layout's own root and not parent.
    View root = inflater.inflate(R.layout.modify_userinfno_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyUserinfnoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // again_new_info is checked first and old last. If both are absent, the message names
      // again_new_info.
      id = R.id.again_new_info;
      EditText againNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (againNewInfo == null) {
        break missingId;
      }

      id = R.id.modify_userinfo_bind_phone_hint;
      TextView modifyUserinfoBindPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserinfoBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.new_info;
      EditText newInfo = ViewBindings.findChildViewById(rootView, id);
      if (newInfo == null) {
        break missingId;
      }

      id = R.id.old;
      EditText old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      // Argument order must match the constructor. The three EditText values share a type, so
      // swapping two would compile yet bind the wrong fields.
      return new ModifyUserinfnoDialogBinding((LinearLayout) rootView, againNewInfo,
          modifyUserinfoBindPhoneHint, newInfo, old);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
