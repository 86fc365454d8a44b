/*
 * Binds quota_convert_item, a layout with a RelativeLayout root, to typed references: two
 * ImageViews, four TextViews, two LinearLayouts, and item, which is the root itself. inflate
 * creates the tree detached, attaches it only on request, and passes it to bind. bind resolves the
 * eight children by id and throws NullPointerException naming the first one it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class QuotaConvertItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView intoMoney;

  /**
   * Alias of rootView, filled from the cast root in bind; it has no lookup and so can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final TextView rollOutMoney;

  private QuotaConvertItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRefresh, @NonNull ImageView img, @NonNull TextView intoMoney,
      @NonNull RelativeLayout item, @NonNull LinearLayout layoutMoney, @NonNull TextView money,
      @NonNull TextView name, @NonNull LinearLayout refresh, @NonNull TextView rollOutMoney) {
    this.rootView = rootView;
    this.imageRefresh = imageRefresh;
    this.img = img;
    this.intoMoney = intoMoney;
    this.item = item;
    this.layoutMoney = layoutMoney;
    this.money = money;
    this.name = name;
    this.refresh = refresh;
    this.rollOutMoney = rollOutMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotaConvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotaConvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root while the inflater leaves it
    // unattached.
    View root = inflater.inflate(R.layout.quota_convert_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotaConvertItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imageRefresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.intoMoney;
      TextView intoMoney = ViewBindings.findChildViewById(rootView, id);
      if (intoMoney == null) {
        break missingId;
      }

      // The cast sits between the intoMoney and layoutMoney lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here, after the first three children were already
      // found.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.layoutMoney;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rollOutMoney;
      TextView rollOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (rollOutMoney == null) {
        break missingId;
      }

      // The same RelativeLayout is passed as both rootView and item.
      return new QuotaConvertItemBinding((RelativeLayout) rootView, imageRefresh, img, intoMoney,
          item, layoutMoney, money, name, refresh, rollOutMoney);
    }
    // For example, if every lookup through money succeeds but name is absent, id holds R.id.name
    // and the message ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
