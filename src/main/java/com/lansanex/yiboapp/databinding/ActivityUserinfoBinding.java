/*
 * Binds the activity_userinfo layout: a LinearLayout root with nineteen required descendants,
 * namely two EditTexts, four plain Views, four LinearLayouts and nine TextViews. inflate creates
 * the tree and hands it to bind. bind looks up every id in field order and either returns a
 * binding with all fields set or throws, naming the first absent id. The fields are final, so a
 * new binding is needed after the view tree is replaced.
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

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtName and edtNickName must be EditText or a subclass. Any other widget under those ids makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNickName;

  /**
   * The four line* fields are typed only as View, so any widget under their ids satisfies bind.
   */
  @NonNull
  public final View lineEmail;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineQQ;

  @NonNull
  public final View lineWechat;

  /**
   * The four ll* containers must be LinearLayouts. Each one pairs by name with a line*, a modify*
   * and a txt* field for the same item.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * The modify* fields come from snake_case ids such as modify_email. Error messages and layout
   * searches use those ids, not the camelCase field names.
   */
  @NonNull
  public final TextView modifyEmail;

  @NonNull
  public final TextView modifyPhone;

  @NonNull
  public final TextView modifyQq;

  @NonNull
  public final TextView modifyUsername;

  @NonNull
  public final TextView modifyWechat;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtQQ;

  @NonNull
  public final TextView txtWechat;

  /**
   * Private, so every instance comes from bind after all nineteen lookups have returned non-null.
   * The parameter order must match the call at the end of bind.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull EditText edtNickName, @NonNull View lineEmail, @NonNull View linePhone,
      @NonNull View lineQQ, @NonNull View lineWechat, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llQQ, @NonNull LinearLayout llWechat,
      @NonNull TextView modifyEmail, @NonNull TextView modifyPhone, @NonNull TextView modifyQq,
      @NonNull TextView modifyUsername, @NonNull TextView modifyWechat,
      @NonNull TextView txtEmail, @NonNull TextView txtPhone, @NonNull TextView txtQQ,
      @NonNull TextView txtWechat) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtNickName = edtNickName;
    this.lineEmail = lineEmail;
    this.linePhone = linePhone;
    this.lineQQ = lineQQ;
    this.lineWechat = lineWechat;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llQQ = llQQ;
    this.llWechat = llWechat;
    this.modifyEmail = modifyEmail;
    this.modifyPhone = modifyPhone;
    this.modifyQq = modifyQq;
    this.modifyUsername = modifyUsername;
    this.modifyWechat = modifyWechat;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtQQ = txtQQ;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. Passing it as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first missing view. If
    // edtNickName and txtQQ are both absent, edtNickName is checked earlier and is the one
    // reported.
    missingId: {
      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNickName;
      EditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.lineEmail;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.linePhone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.lineQQ;
      View lineQQ = ViewBindings.findChildViewById(rootView, id);
      if (lineQQ == null) {
        break missingId;
      }

      id = R.id.lineWechat;
      View lineWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineWechat == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // From here the ids switch to snake_case. A missing modify_email is reported as
      // id/modify_email, not modifyEmail.
      id = R.id.modify_email;
      TextView modifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (modifyEmail == null) {
        break missingId;
      }

      id = R.id.modify_phone;
      TextView modifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhone == null) {
        break missingId;
      }

      id = R.id.modify_qq;
      TextView modifyQq = ViewBindings.findChildViewById(rootView, id);
      if (modifyQq == null) {
        break missingId;
      }

      id = R.id.modify_username;
      TextView modifyUsername = ViewBindings.findChildViewById(rootView, id);
      if (modifyUsername == null) {
        break missingId;
      }

      id = R.id.modify_wechat;
      TextView modifyWechat = ViewBindings.findChildViewById(rootView, id);
      if (modifyWechat == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtQQ;
      TextView txtQQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQQ == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      TextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityUserinfoBinding((LinearLayout) rootView, edtName, edtNickName, lineEmail,
          linePhone, lineQQ, lineWechat, llEmail, llPhone, llQQ, llWechat, modifyEmail, modifyPhone,
          modifyQq, modifyUsername, modifyWechat, txtEmail, txtPhone, txtQQ, txtWechat);
    }
    // Only the single first missing id is reported. Fixing it and running again may expose the
    // next missing id further down the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
