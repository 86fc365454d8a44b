/*
 * Binds the views of the item_promotion_manager layout to typed fields, so callers can reach
 * fourteen child views of a FrameLayout root without their own findViewById calls. Either inflate
 * overload creates the layout and passes it to bind. bind looks each child up by id in a fixed
 * order and only then calls the private constructor. bind can also be called directly on a view
 * that was inflated elsewhere. Instances are made only through bind, so every field of a returned
 * binding is non-null.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemPromotionManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView appUrl;

  @NonNull
  public final LinearLayout enLayout;

  @NonNull
  public final ImageView encode;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView linkKey;

  @NonNull
  public final TextView prompEnUrl;

  @NonNull
  public final TextView prompKey;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtCopyCode;

  @NonNull
  public final TextView txtCopyEn;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every view has been found, so the constructor does no
   * checks of its own.
   */
  private ItemPromotionManagerBinding(@NonNull FrameLayout rootView, @NonNull TextView accountType,
      @NonNull TextView appUrl, @NonNull LinearLayout enLayout, @NonNull ImageView encode,
      @NonNull ImageView imageDelete, @NonNull TextView linkKey, @NonNull TextView prompEnUrl,
      @NonNull TextView prompKey, @NonNull TextView rebate, @NonNull TextView txtCopy,
      @NonNull TextView txtCopyCode, @NonNull TextView txtCopyEn, @NonNull TextView txtDetail,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.appUrl = appUrl;
    this.enLayout = enLayout;
    this.encode = encode;
    this.imageDelete = imageDelete;
    this.linkKey = linkKey;
    this.prompEnUrl = prompEnUrl;
    this.prompKey = prompKey;
    this.rebate = rebate;
    this.txtCopy = txtCopy;
    this.txtCopyCode = txtCopyCode;
    this.txtCopyEn = txtCopyEn;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still supply the root's
    // layout parameters while attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_promotion_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException even though the parameter is marked Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the missing view. Views are checked in this order, so if both appUrl and txtTitle are absent
    // the message names appUrl.
    missingId: {
      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.appUrl;
      TextView appUrl = ViewBindings.findChildViewById(rootView, id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.en_layout;
      LinearLayout enLayout = ViewBindings.findChildViewById(rootView, id);
      if (enLayout == null) {
        break missingId;
      }

      id = R.id.encode;
      ImageView encode = ViewBindings.findChildViewById(rootView, id);
      if (encode == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.linkKey;
      TextView linkKey = ViewBindings.findChildViewById(rootView, id);
      if (linkKey == null) {
        break missingId;
      }

      id = R.id.promp_en_url;
      TextView prompEnUrl = ViewBindings.findChildViewById(rootView, id);
      if (prompEnUrl == null) {
        break missingId;
      }

      id = R.id.promp_key;
      TextView prompKey = ViewBindings.findChildViewById(rootView, id);
      if (prompKey == null) {
        break missingId;
      }

      id = R.id.rebate;
      TextView rebate = ViewBindings.findChildViewById(rootView, id);
      if (rebate == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtCopyCode;
      TextView txtCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyCode == null) {
        break missingId;
      }

      id = R.id.txtCopy_en;
      TextView txtCopyEn = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyEn == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other view type throws
      // ClassCastException here.
      return new ItemPromotionManagerBinding((FrameLayout) rootView, accountType, appUrl, enLayout,
          encode, imageDelete, linkKey, prompEnUrl, prompKey, rebate, txtCopy, txtCopyCode,
          txtCopyEn, txtDetail, txtTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing accountType shows up as id/accountType in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
