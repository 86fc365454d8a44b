/*
 * Gives typed access to the fragment_add_member layout, rooted at a FrameLayout: a confirm
 * TextView and five EditTexts for user name, real name, phone, password and repeated password.
 * bind finds these six in a fixed order and builds the holder only if all are present. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class FragmentAddMemberBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnConfirm;

  public final EditText edtPhone;

  public final EditText edtPsw;

  public final EditText edtPswAgain;

  public final EditText edtRealName;

  public final EditText edtUserName;

  /**
   * Private; bind passes the root and six children it has already checked.
   */
  private FragmentAddMemberBinding(FrameLayout rootView, TextView btnConfirm, EditText edtPhone,
      EditText edtPsw, EditText edtPswAgain, EditText edtRealName, EditText edtUserName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtPhone = edtPhone;
    this.edtPsw = edtPsw;
    this.edtPswAgain = edtPswAgain;
    this.edtRealName = edtRealName;
    this.edtUserName = edtUserName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAddMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static FragmentAddMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static FragmentAddMemberBinding bind(View rootView) {
    int id;
    // A labeled statement: break missingId skips the return and falls through to the exception
    // below, with id naming the child that was not found.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPsw;
      EditText edtPsw = ViewBindings.findChildViewById(rootView, id);
      if (edtPsw == null) {
        break missingId;
      }

      id = R.id.edtPswAgain;
      EditText edtPswAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtPswAgain == null) {
        break missingId;
      }

      id = R.id.edtRealName;
      EditText edtRealName = ViewBindings.findChildViewById(rootView, id);
      if (edtRealName == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAddMemberBinding((FrameLayout) rootView, btnConfirm, edtPhone, edtPsw,
          edtPswAgain, edtRealName, edtUserName);
    }
    // For example, if edtPsw is missing, id equals R.id.edtPsw and the exception text ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
