/*
 * Binds the 24 required views of layout activity_login, under a FrameLayout root, to typed final
 * fields. Callers get an instance either from an inflate overload, which inflates and then calls
 * bind, or from bind on a tree they already hold. bind fetches each child by id in a fixed order
 * and throws NullPointerException naming the first id it cannot find, so no binding is built with
 * any field unset. Each lookup result is cast when assigned, so an id carried by an incompatible
 * widget type fails with ClassCastException instead.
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

import com.simon.view.SkinEditText;
import com.simon.view.SkinLeftTextView;
import com.lansanex.yiboapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot; none of the public fields refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinLeftTextView autoLogin;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView cleanPsw;

  @NonNull
  public final ImageView cleanText;

  @NonNull
  public final ImageView cleanVertify;

  @NonNull
  public final TextView guestLogin;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout llCanTry;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted; bind only checks that it
   * exists.
   */
  @NonNull
  public final View llCanTryView1;

  /**
   * Also plain View, checked only for presence, like llCanTryView1.
   */
  @NonNull
  public final View llCanTryView2;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView onlineCustom;

  @NonNull
  public final TextView registerNow;

  @NonNull
  public final SkinLeftTextView rememberPwd;

  @NonNull
  public final LinearLayout rlChooseRoute;

  @NonNull
  public final TextView tvChooseRoute;

  @NonNull
  public final TextView tvVersioName;

  @NonNull
  public final TextView txtPc;

  @NonNull
  public final SkinEditText userName;

  @NonNull
  public final SkinEditText userPwd;

  @NonNull
  public final SkinEditText vertifyCode;

  @NonNull
  public final LinearLayout vertifyCodeLayout;

  @NonNull
  public final ImageView vertifyImg;

  /**
   * Parameters follow the same order bind finds the views. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument at the construction call, all in matching
   * positions, since many share a type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull SkinLeftTextView autoLogin, @NonNull TextView backTv, @NonNull TextView btnConfirm,
      @NonNull ImageView cleanPsw, @NonNull ImageView cleanText, @NonNull ImageView cleanVertify,
      @NonNull TextView guestLogin, @NonNull ImageView imageLogo, @NonNull LinearLayout llCanTry,
      @NonNull View llCanTryView1, @NonNull View llCanTryView2, @NonNull LinearLayout llMore,
      @NonNull TextView onlineCustom, @NonNull TextView registerNow,
      @NonNull SkinLeftTextView rememberPwd, @NonNull LinearLayout rlChooseRoute,
      @NonNull TextView tvChooseRoute, @NonNull TextView tvVersioName, @NonNull TextView txtPc,
      @NonNull SkinEditText userName, @NonNull SkinEditText userPwd,
      @NonNull SkinEditText vertifyCode, @NonNull LinearLayout vertifyCodeLayout,
      @NonNull ImageView vertifyImg) {
    this.rootView = rootView;
    this.autoLogin = autoLogin;
    this.backTv = backTv;
    this.btnConfirm = btnConfirm;
    this.cleanPsw = cleanPsw;
    this.cleanText = cleanText;
    this.cleanVertify = cleanVertify;
    this.guestLogin = guestLogin;
    this.imageLogo = imageLogo;
    this.llCanTry = llCanTry;
    this.llCanTryView1 = llCanTryView1;
    this.llCanTryView2 = llCanTryView2;
    this.llMore = llMore;
    this.onlineCustom = onlineCustom;
    this.registerNow = registerNow;
    this.rememberPwd = rememberPwd;
    this.rlChooseRoute = rlChooseRoute;
    this.tvChooseRoute = tvChooseRoute;
    this.tvVersioName = tvVersioName;
    this.txtPc = txtPc;
    this.userName = userName;
    this.userPwd = userPwd;
    this.vertifyCode = vertifyCode;
    this.vertifyCodeLayout = vertifyCodeLayout;
    this.vertifyImg = vertifyImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must place getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the attach below is the only one. attachToParent true with a
    // null parent fails at addView; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view for the error below.
    int id;
    missingId: {
      // The first lookup that returns null decides the reported id. With auto_login present but
      // back_tv absent, id holds R.id.back_tv when the block is left, and no later view is
      // examined.
      id = R.id.auto_login;
      SkinLeftTextView autoLogin = ViewBindings.findChildViewById(rootView, id);
      if (autoLogin == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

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

      id = R.id.clean_text;
      ImageView cleanText = ViewBindings.findChildViewById(rootView, id);
      if (cleanText == null) {
        break missingId;
      }

      id = R.id.clean_vertify;
      ImageView cleanVertify = ViewBindings.findChildViewById(rootView, id);
      if (cleanVertify == null) {
        break missingId;
      }

      id = R.id.guest_login;
      TextView guestLogin = ViewBindings.findChildViewById(rootView, id);
      if (guestLogin == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.llCanTry;
      LinearLayout llCanTry = ViewBindings.findChildViewById(rootView, id);
      if (llCanTry == null) {
        break missingId;
      }

      id = R.id.llCanTryView1;
      // Any View subtype satisfies this assignment, so no ClassCastException can come from this
      // lookup.
      View llCanTryView1 = ViewBindings.findChildViewById(rootView, id);
      if (llCanTryView1 == null) {
        break missingId;
      }

      id = R.id.llCanTryView2;
      View llCanTryView2 = ViewBindings.findChildViewById(rootView, id);
      if (llCanTryView2 == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.online_custom;
      TextView onlineCustom = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustom == null) {
        break missingId;
      }

      id = R.id.register_now;
      TextView registerNow = ViewBindings.findChildViewById(rootView, id);
      if (registerNow == null) {
        break missingId;
      }

      id = R.id.remember_pwd;
      // Same widget type as autoLogin; the two are told apart only by their ids.
      SkinLeftTextView rememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (rememberPwd == null) {
        break missingId;
      }

      id = R.id.rl_choose_route;
      LinearLayout rlChooseRoute = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseRoute == null) {
        break missingId;
      }

      id = R.id.tv_choose_route;
      TextView tvChooseRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRoute == null) {
        break missingId;
      }

      id = R.id.tv_versio_name;
      TextView tvVersioName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersioName == null) {
        break missingId;
      }

      id = R.id.txtPc;
      TextView txtPc = ViewBindings.findChildViewById(rootView, id);
      if (txtPc == null) {
        break missingId;
      }

      id = R.id.user_name;
      // The three SkinEditText lookups (user_name, user_pwd, vertify_code) each cast on
      // assignment. A plain EditText at one of these ids fails here with ClassCastException, not
      // as a missing view.
      SkinEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_pwd;
      SkinEditText userPwd = ViewBindings.findChildViewById(rootView, id);
      if (userPwd == null) {
        break missingId;
      }

      id = R.id.vertify_code;
      SkinEditText vertifyCode = ViewBindings.findChildViewById(rootView, id);
      if (vertifyCode == null) {
        break missingId;
      }

      id = R.id.vertify_code_layout;
      // Declared LinearLayout, so a different container type at vertify_code_layout fails on this
      // assignment.
      LinearLayout vertifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vertifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.vertify_img;
      ImageView vertifyImg = ViewBindings.findChildViewById(rootView, id);
      if (vertifyImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A missing child is
      // therefore reported before a wrong root type surfaces as ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, autoLogin, backTv, btnConfirm,
          cleanPsw, cleanText, cleanVertify, guestLogin, imageLogo, llCanTry, llCanTryView1,
          llCanTryView2, llMore, onlineCustom, registerNow, rememberPwd, rlChooseRoute,
          tvChooseRoute, tvVersioName, txtPc, userName, userPwd, vertifyCode, vertifyCodeLayout,
          vertifyImg);
    }
    // Only a break reaches this line, with id set to the failing lookup. getResourceName renders
    // it as a full name ending in id/<entry>, for example id/user_pwd when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
