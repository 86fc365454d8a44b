/*
 * Binds the activity_autumn layout to 13 public final fields. The layout's ScrollView root holds
 * text views, a RelativeLayout, a RecyclerView and the app's own DiceSurface view. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each ID in turn under the
 * root and either returns a binding with every field set or throws NullPointerException naming the
 * first absent ID.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.midautumn.DiceSurface;

public final class ActivityAutumnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView choujiang;

  @NonNull
  public final TextView dianji;

  /**
   * Typed as the app's DiceSurface class, so the view under diceSurface must be that class or a
   * subclass. A view of any other class there fails with ClassCastException in bind.
   */
  @NonNull
  public final DiceSurface diceSurface;

  @NonNull
  public final RelativeLayout jiangpinzhanshi;

  @NonNull
  public final RecyclerView rcMidautu;

  @NonNull
  public final TextView tvCishu;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvShengming;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWode;

  @NonNull
  public final TextView tvXize;

  @NonNull
  public final TextView tvZhuangyuan;

  /**
   * The constructor is private, so only bind creates an instance, and only after every lookup has
   * returned a view.
   */
  private ActivityAutumnBinding(@NonNull ScrollView rootView, @NonNull TextView back,
      @NonNull TextView choujiang, @NonNull TextView dianji, @NonNull DiceSurface diceSurface,
      @NonNull RelativeLayout jiangpinzhanshi, @NonNull RecyclerView rcMidautu,
      @NonNull TextView tvCishu, @NonNull TextView tvGuize, @NonNull TextView tvShengming,
      @NonNull TextView tvTime, @NonNull TextView tvWode, @NonNull TextView tvXize,
      @NonNull TextView tvZhuangyuan) {
    this.rootView = rootView;
    this.back = back;
    this.choujiang = choujiang;
    this.dianji = dianji;
    this.diceSurface = diceSurface;
    this.jiangpinzhanshi = jiangpinzhanshi;
    this.rcMidautu = rcMidautu;
    this.tvCishu = tvCishu;
    this.tvGuize = tvGuize;
    this.tvShengming = tvShengming;
    this.tvTime = tvTime;
    this.tvWode = tvWode;
    this.tvXize = tvXize;
    this.tvZhuangyuan = tvZhuangyuan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against one and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. With attachToParent true and a null parent,
    // addView below throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_autumn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutumnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups matters for error reporting. For example, if back and tv_time are
      // both missing, back is checked first, so the message names back.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choujiang;
      TextView choujiang = ViewBindings.findChildViewById(rootView, id);
      if (choujiang == null) {
        break missingId;
      }

      id = R.id.dianji;
      TextView dianji = ViewBindings.findChildViewById(rootView, id);
      if (dianji == null) {
        break missingId;
      }

      id = R.id.diceSurface;
      // findChildViewById is generic, so the cast to DiceSurface happens on this assignment.
      DiceSurface diceSurface = ViewBindings.findChildViewById(rootView, id);
      if (diceSurface == null) {
        break missingId;
      }

      id = R.id.jiangpinzhanshi;
      RelativeLayout jiangpinzhanshi = ViewBindings.findChildViewById(rootView, id);
      if (jiangpinzhanshi == null) {
        break missingId;
      }

      id = R.id.rc_midautu;
      RecyclerView rcMidautu = ViewBindings.findChildViewById(rootView, id);
      if (rcMidautu == null) {
        break missingId;
      }

      id = R.id.tv_cishu;
      TextView tvCishu = ViewBindings.findChildViewById(rootView, id);
      if (tvCishu == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_shengming;
      TextView tvShengming = ViewBindings.findChildViewById(rootView, id);
      if (tvShengming == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = ViewBindings.findChildViewById(rootView, id);
      if (tvWode == null) {
        break missingId;
      }

      id = R.id.tv_xize;
      TextView tvXize = ViewBindings.findChildViewById(rootView, id);
      if (tvXize == null) {
        break missingId;
      }

      id = R.id.tv_zhuangyuan;
      TextView tvZhuangyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuangyuan == null) {
        break missingId;
      }

      // All 13 lookups have passed by this point, and the cast of the root to ScrollView is the
      // last check. A root of another class fails here with ClassCastException.
      return new ActivityAutumnBinding((ScrollView) rootView, back, choujiang, dianji, diceSurface,
          jiangpinzhanshi, rcMidautu, tvCishu, tvGuize, tvShengming, tvTime, tvWode, tvXize,
          tvZhuangyuan);
    }
    // Only a break reaches this line, with id holding the ID whose lookup failed. getResourceName
    // expands that ID to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
