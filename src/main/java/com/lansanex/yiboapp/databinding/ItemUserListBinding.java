/*
 * Inflates the item_user_list layout, or wraps an existing view of it, and exposes its FrameLayout
 * root, nine TextViews and one plain View named line as final fields. Every inflate goes through
 * bind, and bind is the only caller of the private constructor, so each field of a returned
 * binding was found in the tree. Code that shows a user row can fill txtUserName, txtBalance and
 * the others straight from these fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAccountRecords;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtFan;

  @NonNull
  public final TextView txtMemberToProxy;

  @NonNull
  public final TextView txtRebate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTeamAll;

  @NonNull
  public final TextView txtUserDetail;

  @NonNull
  public final TextView txtUserName;

  private ItemUserListBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull TextView txtAccountRecords, @NonNull TextView txtBalance, @NonNull TextView txtFan,
      @NonNull TextView txtMemberToProxy, @NonNull TextView txtRebate, @NonNull TextView txtStatus,
      @NonNull TextView txtTeamAll, @NonNull TextView txtUserDetail, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.line = line;
    this.txtAccountRecords = txtAccountRecords;
    this.txtBalance = txtBalance;
    this.txtFan = txtFan;
    this.txtMemberToProxy = txtMemberToProxy;
    this.txtRebate = txtRebate;
    this.txtStatus = txtStatus;
    this.txtTeamAll = txtTeamAll;
    this.txtUserDetail = txtUserDetail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent LayoutParams; use the three-argument form when the
    // target container is known, so that its layout_ attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported.
    // With txtRebate and txtTeamAll both missing, the break happens at txtRebate and id keeps
    // R.id.txtRebate.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtAccountRecords;
      TextView txtAccountRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountRecords == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtFan;
      TextView txtFan = ViewBindings.findChildViewById(rootView, id);
      if (txtFan == null) {
        break missingId;
      }

      id = R.id.txtMemberToProxy;
      TextView txtMemberToProxy = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberToProxy == null) {
        break missingId;
      }

      id = R.id.txtRebate;
      TextView txtRebate = ViewBindings.findChildViewById(rootView, id);
      if (txtRebate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTeamAll;
      TextView txtTeamAll = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamAll == null) {
        break missingId;
      }

      id = R.id.txtUserDetail;
      TextView txtUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDetail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting to FrameLayout fixes the root type; a layout whose root is another ViewGroup
      // passes the child checks and then throws ClassCastException.
      return new ItemUserListBinding((FrameLayout) rootView, line, txtAccountRecords, txtBalance,
          txtFan, txtMemberToProxy, txtRebate, txtStatus, txtTeamAll, txtUserDetail, txtUserName);
    }
    // getResourceName turns the int into the package:id/entry form, so the message names, for
    // example, id/txtRebate rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
