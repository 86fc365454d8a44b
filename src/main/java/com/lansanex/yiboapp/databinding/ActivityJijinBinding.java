/*
 * Binds the views of layout activity_jijin to typed final fields so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called directly on a tree that is already inflated. It looks up each
 * required child in a fixed order and throws on the first one absent, so a binding exists only
 * when every view is present. The root is a SwipeRefreshLayout that serves both as getRoot's
 * result and as the refresh field. All fields are final, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.RiseNumberTextView;

public final class ActivityJijinBinding implements ViewBinding {
  /**
   * Same object as refresh, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final LinearLayout llShouyi;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlLianxikefu;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDayi;

  @NonNull
  public final TextView tvLeijishouyi;

  @NonNull
  public final TextView tvQirinianhua;

  @NonNull
  public final RiseNumberTextView tvShouyi;

  @NonNull
  public final TextView tvWanfenshouyi;

  @NonNull
  public final TextView tvYincang;

  @NonNull
  public final TextView tvYujinian;

  @NonNull
  public final TextView tvYujiyue;

  @NonNull
  public final TextView tvZhangdan;

  @NonNull
  public final TextView tvZongjine;

  /**
   * Private, so instances come only from bind, after it has checked every argument for null.
   */
  private ActivityJijinBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView icon,
      @NonNull LinearLayout llShouyi, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout rlLianxikefu, @NonNull TextView tvBack, @NonNull TextView tvDayi,
      @NonNull TextView tvLeijishouyi, @NonNull TextView tvQirinianhua,
      @NonNull RiseNumberTextView tvShouyi, @NonNull TextView tvWanfenshouyi,
      @NonNull TextView tvYincang, @NonNull TextView tvYujinian, @NonNull TextView tvYujiyue,
      @NonNull TextView tvZhangdan, @NonNull TextView tvZongjine) {
    this.rootView = rootView;
    this.icon = icon;
    this.llShouyi = llShouyi;
    this.refresh = refresh;
    this.rlLianxikefu = rlLianxikefu;
    this.tvBack = tvBack;
    this.tvDayi = tvDayi;
    this.tvLeijishouyi = tvLeijishouyi;
    this.tvQirinianhua = tvQirinianhua;
    this.tvShouyi = tvShouyi;
    this.tvWanfenshouyi = tvWanfenshouyi;
    this.tvYincang = tvYincang;
    this.tvYujinian = tvYujinian;
    this.tvYujiyue = tvYujiyue;
    this.tvZhangdan = tvZhangdan;
    this.tvZongjine = tvZongjine;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJijinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to the
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent still lets the inflater build layout params for the
    // root from it. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_jijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJijinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom. If tv_dayi and tv_zongjine were both absent, the break at
      // tv_dayi fires first and only tv_dayi is reported.
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_shouyi;
      LinearLayout llShouyi = ViewBindings.findChildViewById(rootView, id);
      if (llShouyi == null) {
        break missingId;
      }

      // No lookup for refresh: the root itself is that SwipeRefreshLayout. The cast throws
      // ClassCastException if the layout's root is any other type, and it runs before any of the
      // later children are checked.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rl_lianxikefu;
      RelativeLayout rlLianxikefu = ViewBindings.findChildViewById(rootView, id);
      if (rlLianxikefu == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_dayi;
      TextView tvDayi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayi == null) {
        break missingId;
      }

      id = R.id.tv_leijishouyi;
      TextView tvLeijishouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvLeijishouyi == null) {
        break missingId;
      }

      id = R.id.tv_qirinianhua;
      TextView tvQirinianhua = ViewBindings.findChildViewById(rootView, id);
      if (tvQirinianhua == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      // The assignment casts the found view to RiseNumberTextView, so a different widget type at
      // tv_shouyi fails here with ClassCastException instead of a missing-view error.
      RiseNumberTextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_wanfenshouyi;
      TextView tvWanfenshouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvWanfenshouyi == null) {
        break missingId;
      }

      id = R.id.tv_yincang;
      TextView tvYincang = ViewBindings.findChildViewById(rootView, id);
      if (tvYincang == null) {
        break missingId;
      }

      id = R.id.tv_yujinian;
      TextView tvYujinian = ViewBindings.findChildViewById(rootView, id);
      if (tvYujinian == null) {
        break missingId;
      }

      id = R.id.tv_yujiyue;
      TextView tvYujiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYujiyue == null) {
        break missingId;
      }

      id = R.id.tv_zhangdan;
      TextView tvZhangdan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangdan == null) {
        break missingId;
      }

      id = R.id.tv_zongjine;
      TextView tvZongjine = ViewBindings.findChildViewById(rootView, id);
      if (tvZongjine == null) {
        break missingId;
      }

      return new ActivityJijinBinding((SwipeRefreshLayout) rootView, icon, llShouyi, refresh,
          rlLianxikefu, tvBack, tvDayi, tvLeijishouyi, tvQirinianhua, tvShouyi, tvWanfenshouyi,
          tvYincang, tvYujinian, tvYujiyue, tvZhangdan, tvZongjine);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // the int into its full name ending in id/<entry>, so the message shows id/tv_back rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
