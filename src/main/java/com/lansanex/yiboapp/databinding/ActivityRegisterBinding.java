/*
 * Binds the activity_register layout, whose root is a FrameLayout, and exposes its input fields,
 * checkbox, image and text views as final public fields. inflate creates the view tree and hands
 * its root to bind. bind looks up eleven descendants by id in a fixed order and builds the binding
 * through the private constructor only once all are found. The first missing id ends the lookup
 * with a NullPointerException naming that id, so a caller never receives a binding with null
 * fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Unlike the other fields it is not looked up; it is the view passed to bind, and getRoot
   * returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView accountExistLogin;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView freePlay;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final TextView onlineCustom;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView txtBack;

  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull EditText account,
      @NonNull TextView accountExistLogin, @NonNull CheckBox agree, @NonNull TextView btnConfirm,
      @NonNull EditText confirmPassword, @NonNull TextView freePlay, @NonNull ImageView imageLogo,
      @NonNull LinearLayout infos, @NonNull TextView onlineCustom, @NonNull EditText password,
      @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.account = account;
    this.accountExistLogin = accountExistLogin;
    this.agree = agree;
    this.btnConfirm = btnConfirm;
    this.confirmPassword = confirmPassword;
    this.freePlay = freePlay;
    this.imageLogo = imageLogo;
    this.infos = infos;
    this.onlineCustom = onlineCustom;
    this.password = password;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes layout parameters, and
    // the optional attach follows by hand.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_exist_login;
      TextView accountExistLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountExistLogin == null) {
        break missingId;
      }

      id = R.id.agree;
      // The view found under R.id.agree is cast to CheckBox at this assignment, so a view of
      // another class under that id throws ClassCastException rather than failing the null check.
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.freePlay;
      TextView freePlay = ViewBindings.findChildViewById(rootView, id);
      if (freePlay == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.infos;
      LinearLayout infos = ViewBindings.findChildViewById(rootView, id);
      if (infos == null) {
        break missingId;
      }

      id = R.id.onlineCustom;
      TextView onlineCustom = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustom == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found; a root of another
      // class throws ClassCastException at this point.
      return new ActivityRegisterBinding((FrameLayout) rootView, account, accountExistLogin, agree,
          btnConfirm, confirmPassword, freePlay, imageLogo, infos, onlineCustom, password, txtBack);
    }
    // For example, if R.id.onlineCustom is the first id with no match, id still holds it and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
