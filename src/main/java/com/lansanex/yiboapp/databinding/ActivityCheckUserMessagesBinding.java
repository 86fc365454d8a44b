/*
 * Holds typed references into the activity_check_user_messages layout: a confirm TextView, a clear
 * ImageView, two SkinEditText inputs and a title bar exposed as TopTitleBinding. Both inflate
 * overloads end in bind, which resolves every child of the LinearLayout root by ID. bind returns a
 * binding only when all of them exist, and otherwise throws with the first missing resource name.
 * Fields are final and set once, in the private constructor, from what bind found.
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

import com.simon.view.SkinEditText;
import com.lansanex.yiboapp.R;

public final class ActivityCheckUserMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView cleanPsw;

  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final SkinEditText userName;

  @NonNull
  public final SkinEditText userPwd;

  private ActivityCheckUserMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView cleanPsw, @NonNull TopTitleBinding title,
      @NonNull SkinEditText userName, @NonNull SkinEditText userPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cleanPsw = cleanPsw;
    this.title = title;
    this.userName = userName;
    this.userPwd = userPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUserMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUserMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_user_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUserMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnConfirm is declared as a TextView, so a layout may use any TextView subclass under this
      // ID, such as a Button.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clean_psw;
      ImageView cleanPsw = ViewBindings.findChildViewById(rootView, id);
      if (cleanPsw == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the title root is looked up here. The nested TopTitleBinding takes that view and
      // stands in for it in the title field.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.user_name;
      SkinEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // user_pwd is the last check, so it is reported only when every earlier ID was found.
      id = R.id.user_pwd;
      SkinEditText userPwd = ViewBindings.findChildViewById(rootView, id);
      if (userPwd == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all lookups, so a missing child is reported
      // before a wrong root type.
      return new ActivityCheckUserMessagesBinding((LinearLayout) rootView, btnConfirm, cleanPsw,
          binding_title, userName, userPwd);
    }
    // Because id holds whichever lookup broke out, the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
