/*
 * Binds the activity_app_setting layout, whose root is a ScrollView, to 32 public final fields of
 * frame layouts, image views, text views, one linear layout and plain views. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each ID under the root in
 * a fixed order and builds the binding only once every lookup has succeeded. The first missing ID
 * stops the search and becomes the message of a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it with the very view it was given, cast to
   * ScrollView, so getRoot returns the same object that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so callers can change a view's
   * state but cannot swap which view a field points to.
   */
  @NonNull
  public final FrameLayout appAutoLoginLayout;

  @NonNull
  public final FrameLayout changeStyle;

  @NonNull
  public final FrameLayout clearBrowserLayout;

  @NonNull
  public final FrameLayout clearCacheLayout;

  @NonNull
  public final TextView defaultBrowser;

  @NonNull
  public final FrameLayout deviceLayout;

  /**
   * This field is typed as plain View, so any widget with this ID satisfies the lookup. The
   * FrameLayout, ImageView and TextView fields instead need the found view to be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View dividerEmail;

  @NonNull
  public final FrameLayout emailNoticeLayout;

  @NonNull
  public final TextView exit;

  @NonNull
  public final FrameLayout flGesturePsw;

  @NonNull
  public final FrameLayout flMessagePush;

  @NonNull
  public final FrameLayout flNetworkCheck;

  @NonNull
  public final FrameLayout floatLayout;

  @NonNull
  public final FrameLayout floatwindolayout;

  @NonNull
  public final ImageView imgEmailNoticeCheck;

  @NonNull
  public final ImageView imgFloatCheck;

  @NonNull
  public final ImageView imgFloatwindow;

  @NonNull
  public final ImageView imgLogoCheck;

  @NonNull
  public final ImageView imgMessagePushCheck;

  @NonNull
  public final ImageView imgNetworkCheck;

  @NonNull
  public final ImageView imgNoticeCheck;

  @NonNull
  public final ImageView imgShakeCheck;

  @NonNull
  public final ImageView imgSoundCheck;

  /**
   * Like dividerEmail, this is a plain View, so its lookup cannot fail on type.
   */
  @NonNull
  public final View lineBrowser;

  @NonNull
  public final FrameLayout noticeLayout;

  /**
   * This is the only LinearLayout-typed field. If the view under rl_app_route_choose is of another
   * class, bind fails with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout rlAppRouteChoose;

  @NonNull
  public final FrameLayout rlAppSettingAbout;

  @NonNull
  public final FrameLayout rlAppSettingVersion;

  @NonNull
  public final FrameLayout rlRouteChecking;

  @NonNull
  public final FrameLayout touzhuSound;

  @NonNull
  public final TextView tvChooseRoute;

  @NonNull
  public final FrameLayout yaoyiyao;

  /**
   * Only bind can create an instance, since the constructor is private. The constructor only
   * stores references and does no checks of its own, and bind passes it only views it has found.
   */
  private ActivityAppSettingBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout appAutoLoginLayout, @NonNull FrameLayout changeStyle,
      @NonNull FrameLayout clearBrowserLayout, @NonNull FrameLayout clearCacheLayout,
      @NonNull TextView defaultBrowser, @NonNull FrameLayout deviceLayout,
      @NonNull View dividerEmail, @NonNull FrameLayout emailNoticeLayout, @NonNull TextView exit,
      @NonNull FrameLayout flGesturePsw, @NonNull FrameLayout flMessagePush,
      @NonNull FrameLayout flNetworkCheck, @NonNull FrameLayout floatLayout,
      @NonNull FrameLayout floatwindolayout, @NonNull ImageView imgEmailNoticeCheck,
      @NonNull ImageView imgFloatCheck, @NonNull ImageView imgFloatwindow,
      @NonNull ImageView imgLogoCheck, @NonNull ImageView imgMessagePushCheck,
      @NonNull ImageView imgNetworkCheck, @NonNull ImageView imgNoticeCheck,
      @NonNull ImageView imgShakeCheck, @NonNull ImageView imgSoundCheck,
      @NonNull View lineBrowser, @NonNull FrameLayout noticeLayout,
      @NonNull LinearLayout rlAppRouteChoose, @NonNull FrameLayout rlAppSettingAbout,
      @NonNull FrameLayout rlAppSettingVersion, @NonNull FrameLayout rlRouteChecking,
      @NonNull FrameLayout touzhuSound, @NonNull TextView tvChooseRoute,
      @NonNull FrameLayout yaoyiyao) {
    this.rootView = rootView;
    this.appAutoLoginLayout = appAutoLoginLayout;
    this.changeStyle = changeStyle;
    this.clearBrowserLayout = clearBrowserLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.defaultBrowser = defaultBrowser;
    this.deviceLayout = deviceLayout;
    this.dividerEmail = dividerEmail;
    this.emailNoticeLayout = emailNoticeLayout;
    this.exit = exit;
    this.flGesturePsw = flGesturePsw;
    this.flMessagePush = flMessagePush;
    this.flNetworkCheck = flNetworkCheck;
    this.floatLayout = floatLayout;
    this.floatwindolayout = floatwindolayout;
    this.imgEmailNoticeCheck = imgEmailNoticeCheck;
    this.imgFloatCheck = imgFloatCheck;
    this.imgFloatwindow = imgFloatwindow;
    this.imgLogoCheck = imgLogoCheck;
    this.imgMessagePushCheck = imgMessagePushCheck;
    this.imgNetworkCheck = imgNetworkCheck;
    this.imgNoticeCheck = imgNoticeCheck;
    this.imgShakeCheck = imgShakeCheck;
    this.imgSoundCheck = imgSoundCheck;
    this.lineBrowser = lineBrowser;
    this.noticeLayout = noticeLayout;
    this.rlAppRouteChoose = rlAppRouteChoose;
    this.rlAppSettingAbout = rlAppSettingAbout;
    this.rlAppSettingVersion = rlAppSettingVersion;
    this.rlRouteChecking = rlRouteChecking;
    this.touzhuSound = touzhuSound;
    this.tvChooseRoute = tvChooseRoute;
    this.yaoyiyao = yaoyiyao;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have nothing to be resolved against
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params for the
    // root from parent. Adding the root to parent happens separately, so true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed check jump straight past the constructor call to the error
    // code below it.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. For
      // example, with both exit and yaoyiyao gone, exit is checked first, so only exit appears in
      // the message.
      id = R.id.app_auto_login_layout;
      FrameLayout appAutoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (appAutoLoginLayout == null) {
        break missingId;
      }

      // Each R.id constant is named exactly after the ID declared in the layout XML, whether
      // camelCase or snake_case, so renaming an ID in the XML changes the constant this code
      // needs.
      id = R.id.changeStyle;
      FrameLayout changeStyle = ViewBindings.findChildViewById(rootView, id);
      if (changeStyle == null) {
        break missingId;
      }

      id = R.id.clear_browser_layout;
      FrameLayout clearBrowserLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearBrowserLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      FrameLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.defaultBrowser;
      TextView defaultBrowser = ViewBindings.findChildViewById(rootView, id);
      if (defaultBrowser == null) {
        break missingId;
      }

      id = R.id.device_layout;
      FrameLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.dividerEmail;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.emailNoticeLayout;
      FrameLayout emailNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailNoticeLayout == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fl_gesture_psw;
      FrameLayout flGesturePsw = ViewBindings.findChildViewById(rootView, id);
      if (flGesturePsw == null) {
        break missingId;
      }

      id = R.id.fl_message_push;
      FrameLayout flMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (flMessagePush == null) {
        break missingId;
      }

      id = R.id.fl_network_check;
      FrameLayout flNetworkCheck = ViewBindings.findChildViewById(rootView, id);
      if (flNetworkCheck == null) {
        break missingId;
      }

      id = R.id.floatLayout;
      FrameLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.floatwindolayout;
      FrameLayout floatwindolayout = ViewBindings.findChildViewById(rootView, id);
      if (floatwindolayout == null) {
        break missingId;
      }

      // The ImageView lookups from here through imgSoundCheck follow the same pattern.
      // findChildViewById is generic, so the cast to ImageView happens at this assignment.
      id = R.id.imgEmailNoticeCheck;
      ImageView imgEmailNoticeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailNoticeCheck == null) {
        break missingId;
      }

      id = R.id.imgFloatCheck;
      ImageView imgFloatCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatCheck == null) {
        break missingId;
      }

      id = R.id.imgFloatwindow;
      ImageView imgFloatwindow = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatwindow == null) {
        break missingId;
      }

      id = R.id.imgLogoCheck;
      ImageView imgLogoCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoCheck == null) {
        break missingId;
      }

      id = R.id.imgMessagePushCheck;
      ImageView imgMessagePushCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMessagePushCheck == null) {
        break missingId;
      }

      id = R.id.imgNetworkCheck;
      ImageView imgNetworkCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgNetworkCheck == null) {
        break missingId;
      }

      id = R.id.imgNoticeCheck;
      ImageView imgNoticeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeCheck == null) {
        break missingId;
      }

      id = R.id.imgShakeCheck;
      ImageView imgShakeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgShakeCheck == null) {
        break missingId;
      }

      id = R.id.imgSoundCheck;
      ImageView imgSoundCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundCheck == null) {
        break missingId;
      }

      id = R.id.lineBrowser;
      View lineBrowser = ViewBindings.findChildViewById(rootView, id);
      if (lineBrowser == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      FrameLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.rl_app_route_choose;
      LinearLayout rlAppRouteChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlAppRouteChoose == null) {
        break missingId;
      }

      id = R.id.rl_app_setting_about;
      FrameLayout rlAppSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAppSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_app_setting_version;
      FrameLayout rlAppSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlAppSettingVersion == null) {
        break missingId;
      }

      id = R.id.rl_route_checking;
      FrameLayout rlRouteChecking = ViewBindings.findChildViewById(rootView, id);
      if (rlRouteChecking == null) {
        break missingId;
      }

      id = R.id.touzhu_sound;
      FrameLayout touzhuSound = ViewBindings.findChildViewById(rootView, id);
      if (touzhuSound == null) {
        break missingId;
      }

      id = R.id.tv_choose_route;
      TextView tvChooseRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRoute == null) {
        break missingId;
      }

      id = R.id.yaoyiyao;
      FrameLayout yaoyiyao = ViewBindings.findChildViewById(rootView, id);
      if (yaoyiyao == null) {
        break missingId;
      }

      // This line is reached only when all 32 lookups found a view. rootView is cast to ScrollView
      // here, so a root of another class fails with ClassCastException after every lookup has
      // passed.
      return new ActivityAppSettingBinding((ScrollView) rootView, appAutoLoginLayout, changeStyle,
          clearBrowserLayout, clearCacheLayout, defaultBrowser, deviceLayout, dividerEmail,
          emailNoticeLayout, exit, flGesturePsw, flMessagePush, flNetworkCheck, floatLayout,
          floatwindolayout, imgEmailNoticeCheck, imgFloatCheck, imgFloatwindow, imgLogoCheck,
          imgMessagePushCheck, imgNetworkCheck, imgNoticeCheck, imgShakeCheck, imgSoundCheck,
          lineBrowser, noticeLayout, rlAppRouteChoose, rlAppSettingAbout, rlAppSettingVersion,
          rlRouteChecking, touzhuSound, tvChooseRoute, yaoyiyao);
    }
    // Only a break reaches this line, so id still holds the last ID assigned, the one whose lookup
    // returned null. getResourceName turns that ID into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
