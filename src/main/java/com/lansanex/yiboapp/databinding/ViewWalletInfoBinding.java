/*
 * Binds the view_wallet_info layout to a holder for twelve child views under a LinearLayout root.
 * By their names, the children form a bind-tip area, an edit area with an EditText input, a select
 * area and a tip area with a divider line. inflate creates the tree and passes it to bind. bind
 * resolves all twelve ids in the order of the fields and throws a NullPointerException naming the
 * first one absent. No holder is built unless each child is present.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Exposes the twelve children as public final fields alongside the root. The private constructor
 * leaves inflate and bind as the only ways to obtain an instance.
 */
public final class ViewWalletInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewWalletInfoBindTip;

  @NonNull
  public final FrameLayout viewWalletInfoBindTipLayout;

  @NonNull
  public final EditText viewWalletInfoEditInput;

  @NonNull
  public final LinearLayout viewWalletInfoEditLayout;

  @NonNull
  public final TextView viewWalletInfoEditTitle;

  @NonNull
  public final LinearLayout viewWalletInfoSelectLayout;

  @NonNull
  public final TextView viewWalletInfoSelectText;

  @NonNull
  public final TextView viewWalletInfoSelectTitle;

  @NonNull
  public final TextView viewWalletInfoTipContent;

  @NonNull
  public final LinearLayout viewWalletInfoTipLayout;

  @NonNull
  public final View viewWalletInfoTipLine;

  @NonNull
  public final TextView viewWalletInfoTipTitle;

  private ViewWalletInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewWalletInfoBindTip,
      @NonNull FrameLayout viewWalletInfoBindTipLayout,
      @NonNull EditText viewWalletInfoEditInput,
      @NonNull LinearLayout viewWalletInfoEditLayout, @NonNull TextView viewWalletInfoEditTitle,
      @NonNull LinearLayout viewWalletInfoSelectLayout,
      @NonNull TextView viewWalletInfoSelectText, @NonNull TextView viewWalletInfoSelectTitle,
      @NonNull TextView viewWalletInfoTipContent, @NonNull LinearLayout viewWalletInfoTipLayout,
      @NonNull View viewWalletInfoTipLine, @NonNull TextView viewWalletInfoTipTitle) {
    this.rootView = rootView;
    this.viewWalletInfoBindTip = viewWalletInfoBindTip;
    this.viewWalletInfoBindTipLayout = viewWalletInfoBindTipLayout;
    this.viewWalletInfoEditInput = viewWalletInfoEditInput;
    this.viewWalletInfoEditLayout = viewWalletInfoEditLayout;
    this.viewWalletInfoEditTitle = viewWalletInfoEditTitle;
    this.viewWalletInfoSelectLayout = viewWalletInfoSelectLayout;
    this.viewWalletInfoSelectText = viewWalletInfoSelectText;
    this.viewWalletInfoSelectTitle = viewWalletInfoSelectTitle;
    this.viewWalletInfoTipContent = viewWalletInfoTipContent;
    this.viewWalletInfoTipLayout = viewWalletInfoTipLayout;
    this.viewWalletInfoTipLine = viewWalletInfoTipLine;
    this.viewWalletInfoTipTitle = viewWalletInfoTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup so a break carries the missing child's id. For example, if
    // view_wallet_info_select_text is absent, the first six lookups succeed and the message names
    // view_wallet_info_select_text. None of the later six ids are checked in that case.
    missingId: {
      id = R.id.view_wallet_info_bind_tip;
      TextView viewWalletInfoBindTip = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoBindTip == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_bind_tip_layout;
      FrameLayout viewWalletInfoBindTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoBindTipLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_edit_input;
      // findChildViewById is generic, so this assignment casts to EditText. A view of another type
      // under this id throws ClassCastException rather than reaching the missing-id message.
      EditText viewWalletInfoEditInput = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoEditInput == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_edit_layout;
      LinearLayout viewWalletInfoEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoEditLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_edit_title;
      TextView viewWalletInfoEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoEditTitle == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_select_layout;
      LinearLayout viewWalletInfoSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoSelectLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_select_text;
      TextView viewWalletInfoSelectText = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoSelectText == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_select_title;
      TextView viewWalletInfoSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoSelectTitle == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_tip_content;
      TextView viewWalletInfoTipContent = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoTipContent == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_tip_layout;
      LinearLayout viewWalletInfoTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoTipLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_tip_line;
      // Typed as plain View, so any view type under this id is accepted.
      View viewWalletInfoTipLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoTipLine == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_tip_title;
      TextView viewWalletInfoTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoTipTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewWalletInfoBinding((LinearLayout) rootView, viewWalletInfoBindTip,
          viewWalletInfoBindTipLayout, viewWalletInfoEditInput, viewWalletInfoEditLayout,
          viewWalletInfoEditTitle, viewWalletInfoSelectLayout, viewWalletInfoSelectText,
          viewWalletInfoSelectTitle, viewWalletInfoTipContent, viewWalletInfoTipLayout,
          viewWalletInfoTipLine, viewWalletInfoTipTitle);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
