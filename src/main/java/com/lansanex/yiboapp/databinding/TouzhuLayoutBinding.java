/*
 * Holds final, typed references to the views of touzhu_layout that callers use, so screen code
 * reads fields instead of searching the view tree. inflate builds the layout and passes its root
 * to bind. bind looks up each required ID in a fixed order, wraps three included headers in their
 * own binding classes, and either returns a fully filled instance or throws naming the first ID it
 * could not find. All fields are final, so an instance keeps the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TopTitleView;

public final class TouzhuLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same LinearLayout object that touzhuRoot
   * holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView fastOrCold;

  @NonNull
  public final FrameLayout flChatRoom;

  @NonNull
  public final FrameLayout flFastOrCold;

  @NonNull
  public final FrameLayout flNormalOrOut;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final View headLine;

  @NonNull
  public final ImageView imageFastOrCold;

  @NonNull
  public final ImageView imageNormalOrOut;

  /**
   * Nested binding for the view found under R.id.jianjin_header; that header's own views are
   * reached through this object, not as direct fields here.
   */
  @NonNull
  public final JianjinTouzhuHeaderBinding jianjinHeader;

  @NonNull
  public final LinearLayout llMachineChoose;

  @NonNull
  public final LinearLayout llOrdinary;

  @NonNull
  public final LinearLayout llShowHideOpenResult;

  @NonNull
  public final LinearLayout modeSwitch;

  @NonNull
  public final TextView normalOrOut;

  @NonNull
  public final RecyclerView openResultList;

  /**
   * Nested binding built from the view under R.id.peilv_header, reached the same way as
   * jianjinHeader.
   */
  @NonNull
  public final PeilvTouzhHeaderBinding peilvHeader;

  @NonNull
  public final LinearLayout playContent;

  /**
   * Nested TouzhuSecondHeaderBinding, so lotName and toggleRecentResultBar are read as
   * secondTouzhuBar.lotName and secondTouzhuBar.toggleRecentResultBar.
   */
  @NonNull
  public final TouzhuSecondHeaderBinding secondTouzhuBar;

  @NonNull
  public final TopTitleView topView;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it is the same object as the root
   * and never differs from getRoot().
   */
  @NonNull
  public final LinearLayout touzhuRoot;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private TouzhuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBalance,
      @NonNull FrameLayout content, @NonNull TextView fastOrCold, @NonNull FrameLayout flChatRoom,
      @NonNull FrameLayout flFastOrCold, @NonNull FrameLayout flNormalOrOut,
      @NonNull FrameLayout fragment, @NonNull View headLine, @NonNull ImageView imageFastOrCold,
      @NonNull ImageView imageNormalOrOut, @NonNull JianjinTouzhuHeaderBinding jianjinHeader,
      @NonNull LinearLayout llMachineChoose, @NonNull LinearLayout llOrdinary,
      @NonNull LinearLayout llShowHideOpenResult, @NonNull LinearLayout modeSwitch,
      @NonNull TextView normalOrOut, @NonNull RecyclerView openResultList,
      @NonNull PeilvTouzhHeaderBinding peilvHeader, @NonNull LinearLayout playContent,
      @NonNull TouzhuSecondHeaderBinding secondTouzhuBar, @NonNull TopTitleView topView,
      @NonNull LinearLayout touzhuRoot) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.content = content;
    this.fastOrCold = fastOrCold;
    this.flChatRoom = flChatRoom;
    this.flFastOrCold = flFastOrCold;
    this.flNormalOrOut = flNormalOrOut;
    this.fragment = fragment;
    this.headLine = headLine;
    this.imageFastOrCold = imageFastOrCold;
    this.imageNormalOrOut = imageNormalOrOut;
    this.jianjinHeader = jianjinHeader;
    this.llMachineChoose = llMachineChoose;
    this.llOrdinary = llOrdinary;
    this.llShowHideOpenResult = llShowHideOpenResult;
    this.modeSwitch = modeSwitch;
    this.normalOrOut = normalOrOut;
    this.openResultList = openResultList;
    this.peilvHeader = peilvHeader;
    this.playContent = playContent;
    this.secondTouzhuBar = secondTouzhuBar;
    this.topView = topView;
    this.touzhuRoot = touzhuRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouzhuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent to resolve against, and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouzhuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so a given parent still supplies
    // layout params while bind receives the layout root rather than the parent that inflate(...,
    // true) would return. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.touzhu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view inflated from touzhu_layout whose root is a LinearLayout; any other
   * root type makes the casts below throw ClassCastException even when every ID is present.
   */
  @NonNull
  public static TouzhuLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // IDs are checked in this order and the first miss ends the search, so if both content and
      // topView are absent the message names only content.
      id = R.id.accountBalance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fastOrCold;
      TextView fastOrCold = ViewBindings.findChildViewById(rootView, id);
      if (fastOrCold == null) {
        break missingId;
      }

      id = R.id.fl_chat_room;
      FrameLayout flChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (flChatRoom == null) {
        break missingId;
      }

      id = R.id.flFastOrCold;
      FrameLayout flFastOrCold = ViewBindings.findChildViewById(rootView, id);
      if (flFastOrCold == null) {
        break missingId;
      }

      id = R.id.flNormalOrOut;
      FrameLayout flNormalOrOut = ViewBindings.findChildViewById(rootView, id);
      if (flNormalOrOut == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.headLine;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.imageFastOrCold;
      ImageView imageFastOrCold = ViewBindings.findChildViewById(rootView, id);
      if (imageFastOrCold == null) {
        break missingId;
      }

      id = R.id.imageNormalOrOut;
      ImageView imageNormalOrOut = ViewBindings.findChildViewById(rootView, id);
      if (imageNormalOrOut == null) {
        break missingId;
      }

      id = R.id.jianjin_header;
      // The include is first found as a plain View; only after this null check is it handed to the
      // nested binding class.
      View jianjinHeader = ViewBindings.findChildViewById(rootView, id);
      if (jianjinHeader == null) {
        break missingId;
      }
      JianjinTouzhuHeaderBinding binding_jianjinHeader = JianjinTouzhuHeaderBinding.bind(jianjinHeader);

      id = R.id.llMachineChoose;
      LinearLayout llMachineChoose = ViewBindings.findChildViewById(rootView, id);
      if (llMachineChoose == null) {
        break missingId;
      }

      id = R.id.ll_ordinary;
      LinearLayout llOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (llOrdinary == null) {
        break missingId;
      }

      id = R.id.ll_show_hide_open_result;
      LinearLayout llShowHideOpenResult = ViewBindings.findChildViewById(rootView, id);
      if (llShowHideOpenResult == null) {
        break missingId;
      }

      id = R.id.modeSwitch;
      LinearLayout modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.normalOrOut;
      TextView normalOrOut = ViewBindings.findChildViewById(rootView, id);
      if (normalOrOut == null) {
        break missingId;
      }

      id = R.id.open_result_list;
      RecyclerView openResultList = ViewBindings.findChildViewById(rootView, id);
      if (openResultList == null) {
        break missingId;
      }

      id = R.id.peilv_header;
      View peilvHeader = ViewBindings.findChildViewById(rootView, id);
      if (peilvHeader == null) {
        break missingId;
      }
      PeilvTouzhHeaderBinding binding_peilvHeader = PeilvTouzhHeaderBinding.bind(peilvHeader);

      id = R.id.play_content;
      LinearLayout playContent = ViewBindings.findChildViewById(rootView, id);
      if (playContent == null) {
        break missingId;
      }

      id = R.id.second_touzhu_bar;
      View secondTouzhuBar = ViewBindings.findChildViewById(rootView, id);
      if (secondTouzhuBar == null) {
        break missingId;
      }
      // TouzhuSecondHeaderBinding.bind requires lot_name and toggle_recent_result_bar inside this
      // view and throws its own NullPointerException naming whichever is absent, so a gap inside
      // the header also fails this bind.
      TouzhuSecondHeaderBinding binding_secondTouzhuBar = TouzhuSecondHeaderBinding.bind(secondTouzhuBar);

      id = R.id.topView;
      TopTitleView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Needs no null check because it is rootView itself; the constructor call below repeats the
      // same cast for the rootView argument.
      LinearLayout touzhuRoot = (LinearLayout) rootView;

      return new TouzhuLayoutBinding((LinearLayout) rootView, accountBalance, content, fastOrCold,
          flChatRoom, flFastOrCold, flNormalOrOut, fragment, headLine, imageFastOrCold,
          imageNormalOrOut, binding_jianjinHeader, llMachineChoose, llOrdinary, llShowHideOpenResult,
          modeSwitch, normalOrOut, openResultList, binding_peilvHeader, playContent,
          binding_secondTouzhuBar, topView, touzhuRoot);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks an ID fail at bind time, not at some later access of
    // a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
