/*
 * Binds the autum_jiangpin_item layout, a CardView root holding an ImageView and three TextViews
 * as final public fields. The static inflate overloads create the tree and pass it to bind. bind
 * looks up img_jiangpin, tv_jpleixing, tv_jpname and tv_remark in that order. The first one absent
 * stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class AutumJiangpinItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgJiangpin;

  @NonNull
  public final TextView tvJpleixing;

  @NonNull
  public final TextView tvJpname;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; the four child views reach it only after each has been found non-null in bind.
   */
  private AutumJiangpinItemBinding(@NonNull CardView rootView, @NonNull ImageView imgJiangpin,
      @NonNull TextView tvJpleixing, @NonNull TextView tvJpname, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.imgJiangpin = imgJiangpin;
    this.tvJpleixing = tvJpleixing;
    this.tvJpname = tvJpname;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutumJiangpinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutumJiangpinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching separately lets the CardView take layout params from
    // parent. With attachToParent false, the caller adds getRoot() later; with true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.autum_jiangpin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutumJiangpinItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_jiangpin;
      // Lookups search beneath the CardView only, never the CardView itself.
      ImageView imgJiangpin = ViewBindings.findChildViewById(rootView, id);
      if (imgJiangpin == null) {
        break missingId;
      }

      id = R.id.tv_jpleixing;
      TextView tvJpleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJpleixing == null) {
        break missingId;
      }

      id = R.id.tv_jpname;
      TextView tvJpname = ViewBindings.findChildViewById(rootView, id);
      if (tvJpname == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; another root type throws
      // ClassCastException here.
      return new AutumJiangpinItemBinding((CardView) rootView, imgJiangpin, tvJpleixing, tvJpname,
          tvRemark);
    }
    // If tv_remark is absent but the other three exist, three lookups succeed, id is left at
    // R.id.tv_remark, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
