/*
 * Binds the bet bottom layout. inflate loads R.layout.layout_bet_bottom and passes the root to
 * bind, which looks up two Buttons and a TextView by id and wraps them with the FrameLayout root
 * in an immutable holder. Callers then use the public final fields instead of calling findViewById
 * again. A missing view fails once, inside bind, with a NullPointerException that names its id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutBetBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clearJixuan;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView touzhuMoneyTxt;

  private LayoutBetBottomBinding(@NonNull FrameLayout rootView, @NonNull Button clearJixuan,
      @NonNull Button confirm, @NonNull TextView touzhuMoneyTxt) {
    this.rootView = rootView;
    this.clearJixuan = clearJixuan;
    this.confirm = confirm;
    this.touzhuMoneyTxt = touzhuMoneyTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params, and attaching is done by hand below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetBottomBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clear_jixuan;
      Button clearJixuan = ViewBindings.findChildViewById(rootView, id);
      if (clearJixuan == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.touzhu_money_txt;
      TextView touzhuMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (touzhuMoneyTxt == null) {
        break missingId;
      }

      return new LayoutBetBottomBinding((FrameLayout) rootView, clearJixuan, confirm,
          touzhuMoneyTxt);
    }
    // id still holds the lookup that failed, so the first missing view in lookup order is the one
    // reported. For example, if clear_jixuan is found but confirm is not, the break fires with id
    // set to R.id.confirm and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
