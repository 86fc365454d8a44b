/*
 * Holds typed references to the views of the activity_new_withdraw layout, so callers reach them
 * through fields instead of repeated findViewById calls. An instance comes from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or from calling bind
 * directly on a view tree inflated elsewhere. bind looks up each required child by resource id in
 * a fixed order, stops at the first one that is absent and throws with that id's resource name.
 * Only when every lookup succeeds does it pass all the views to the private constructor. The
 * instance keeps no other state, and its fields never change after construction.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

/**
 * Implements ViewBinding, whose getRoot lets generic code reach the top view. The constructor is
 * private and only bind calls it, after all lookups have succeeded, so an instance with a missing
 * view cannot be created.
 */
public final class ActivityNewWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout to fill this field, so a layout whose root is another class fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newWithdrawAccountReport;

  /**
   * Typed as EditText, so callers can read or replace its input without a cast. If the layout puts
   * a different view class under new_withdraw_amount_edit, bind throws ClassCastException at the
   * assignment instead of returning null.
   */
  @NonNull
  public final EditText newWithdrawAmountEdit;

  @NonNull
  public final ImageView newWithdrawAmountInfo;

  @NonNull
  public final ImageView newWithdrawAvatar;

  @NonNull
  public final TextView newWithdrawBalance;

  /**
   * A LinearLayout container bound alongside the views found inside the layout; changing this
   * container's visibility also shows or hides everything it holds, without touching each child.
   */
  @NonNull
  public final LinearLayout newWithdrawBankNumberLayout;

  @NonNull
  public final TextView newWithdrawBankNumberText;

  @NonNull
  public final TextView newWithdrawBankNumberTitle;

  /**
   * Declared as MaterialCardView rather than a plain View, so card-specific methods are reachable
   * directly; the layout must use that class, or a subclass, under new_withdraw_confirm.
   */
  @NonNull
  public final MaterialCardView newWithdrawConfirm;

  @NonNull
  public final TextView newWithdrawCurrentBetAmountText;

  @NonNull
  public final TextView newWithdrawCurrentBetAmountTitle;

  @NonNull
  public final ImageView newWithdrawFeeInfo;

  @NonNull
  public final TextView newWithdrawFeeText;

  @NonNull
  public final TextView newWithdrawFeeTitle;

  /**
   * A ConstraintLayout found below the root, not the root itself. The root is never one of the
   * public fields and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout newWithdrawHeaderLayout;

  @NonNull
  public final ConstraintLayout newWithdrawIllustrateContentLayout;

  @NonNull
  public final ImageView newWithdrawIllustrateExpand;

  @NonNull
  public final ConstraintLayout newWithdrawIllustrateLayout;

  /**
   * Bound as a plain View because no more specific class is declared for this id, so only View
   * methods such as visibility, background and layout params are available without a cast.
   */
  @NonNull
  public final View newWithdrawIllustrateLine;

  @NonNull
  public final View newWithdrawIllustrateLineTwo;

  @NonNull
  public final View newWithdrawIllustrateLineVerticalLeft;

  @NonNull
  public final View newWithdrawIllustrateLineVerticalRight;

  @NonNull
  public final TextView newWithdrawIllustrateText;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility applies
   * to every view it references, so toggling this one field can change several views at once.
   */
  @NonNull
  public final Group newWithdrawIllustrateTextGroup;

  @NonNull
  public final TextView newWithdrawIllustrateTitle;

  @NonNull
  public final ImageView newWithdrawInfoArrow;

  /**
   * Another Group; as with the illustrate group, its visibility drives the views it references, so
   * setting those views individually can be overridden when the group's visibility is set again.
   */
  @NonNull
  public final Group newWithdrawInfoGroup;

  @NonNull
  public final View newWithdrawInfoMask;

  @NonNull
  public final TextView newWithdrawInfoText;

  @NonNull
  public final LinearLayout newWithdrawNameLayout;

  @NonNull
  public final TextView newWithdrawNameText;

  @NonNull
  public final TextView newWithdrawNeedBetAmountText;

  @NonNull
  public final TextView newWithdrawNeedBetAmountTitle;

  @NonNull
  public final View newWithdrawNoticeLine;

  @NonNull
  public final View newWithdrawNoticeLineVertical;

  @NonNull
  public final TextView newWithdrawNoticeTitle;

  /**
   * A second EditText; like the amount field, its type is checked only when bind assigns it, so a
   * layout change to another view class surfaces as ClassCastException there.
   */
  @NonNull
  public final EditText newWithdrawPasswordEdit;

  @NonNull
  public final LinearLayout newWithdrawPayAddressLayout;

  @NonNull
  public final TextView newWithdrawPayAddressText;

  @NonNull
  public final TextView newWithdrawPayAddressTitle;

  @NonNull
  public final LinearLayout newWithdrawPayAmountLayout;

  @NonNull
  public final TextView newWithdrawPayAmountText;

  @NonNull
  public final TextView newWithdrawPayAmountTitle;

  @NonNull
  public final LinearLayout newWithdrawRateLayout;

  @NonNull
  public final TextView newWithdrawRateText;

  @NonNull
  public final TextView newWithdrawRemainingAmountText;

  @NonNull
  public final TextView newWithdrawRemainingAmountTitle;

  @NonNull
  public final TextView newWithdrawRemainingCountText;

  @NonNull
  public final TextView newWithdrawRemainingCountTitle;

  /**
   * Held as ScrollView, so callers can scroll it in code, for example with scrollTo or fullScroll,
   * without a cast.
   */
  @NonNull
  public final ScrollView newWithdrawScrollView;

  @NonNull
  public final TextView newWithdrawTimeText;

  @NonNull
  public final TextView newWithdrawTimeTitle;

  @NonNull
  public final TextView newWithdrawUserName;

  @NonNull
  public final LinearLayout newWithdrawWalletTypeLayout;

  @NonNull
  public final TextView newWithdrawWalletTypeText;

  /**
   * Parameters appear in the same order as the fields, which is alphabetical by id. bind's final
   * call must keep this order exactly: many neighbouring parameters share a type, such as the
   * TextView text and title pairs, so a swap would still compile yet wire the wrong view to a
   * field.
   */
  private ActivityNewWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newWithdrawAccountReport, @NonNull EditText newWithdrawAmountEdit,
      @NonNull ImageView newWithdrawAmountInfo, @NonNull ImageView newWithdrawAvatar,
      @NonNull TextView newWithdrawBalance, @NonNull LinearLayout newWithdrawBankNumberLayout,
      @NonNull TextView newWithdrawBankNumberText, @NonNull TextView newWithdrawBankNumberTitle,
      @NonNull MaterialCardView newWithdrawConfirm,
      @NonNull TextView newWithdrawCurrentBetAmountText,
      @NonNull TextView newWithdrawCurrentBetAmountTitle, @NonNull ImageView newWithdrawFeeInfo,
      @NonNull TextView newWithdrawFeeText, @NonNull TextView newWithdrawFeeTitle,
      @NonNull ConstraintLayout newWithdrawHeaderLayout,
      @NonNull ConstraintLayout newWithdrawIllustrateContentLayout,
      @NonNull ImageView newWithdrawIllustrateExpand,
      @NonNull ConstraintLayout newWithdrawIllustrateLayout,
      @NonNull View newWithdrawIllustrateLine, @NonNull View newWithdrawIllustrateLineTwo,
      @NonNull View newWithdrawIllustrateLineVerticalLeft,
      @NonNull View newWithdrawIllustrateLineVerticalRight,
      @NonNull TextView newWithdrawIllustrateText, @NonNull Group newWithdrawIllustrateTextGroup,
      @NonNull TextView newWithdrawIllustrateTitle, @NonNull ImageView newWithdrawInfoArrow,
      @NonNull Group newWithdrawInfoGroup, @NonNull View newWithdrawInfoMask,
      @NonNull TextView newWithdrawInfoText, @NonNull LinearLayout newWithdrawNameLayout,
      @NonNull TextView newWithdrawNameText, @NonNull TextView newWithdrawNeedBetAmountText,
      @NonNull TextView newWithdrawNeedBetAmountTitle, @NonNull View newWithdrawNoticeLine,
      @NonNull View newWithdrawNoticeLineVertical, @NonNull TextView newWithdrawNoticeTitle,
      @NonNull EditText newWithdrawPasswordEdit, @NonNull LinearLayout newWithdrawPayAddressLayout,
      @NonNull TextView newWithdrawPayAddressText, @NonNull TextView newWithdrawPayAddressTitle,
      @NonNull LinearLayout newWithdrawPayAmountLayout, @NonNull TextView newWithdrawPayAmountText,
      @NonNull TextView newWithdrawPayAmountTitle, @NonNull LinearLayout newWithdrawRateLayout,
      @NonNull TextView newWithdrawRateText, @NonNull TextView newWithdrawRemainingAmountText,
      @NonNull TextView newWithdrawRemainingAmountTitle,
      @NonNull TextView newWithdrawRemainingCountText,
      @NonNull TextView newWithdrawRemainingCountTitle, @NonNull ScrollView newWithdrawScrollView,
      @NonNull TextView newWithdrawTimeText, @NonNull TextView newWithdrawTimeTitle,
      @NonNull TextView newWithdrawUserName, @NonNull LinearLayout newWithdrawWalletTypeLayout,
      @NonNull TextView newWithdrawWalletTypeText) {
    // Each assignment stores the reference itself, so the binding holds the same view objects that
    // live in the view tree; changes made through a field show on screen directly.
    this.rootView = rootView;
    this.newWithdrawAccountReport = newWithdrawAccountReport;
    this.newWithdrawAmountEdit = newWithdrawAmountEdit;
    this.newWithdrawAmountInfo = newWithdrawAmountInfo;
    this.newWithdrawAvatar = newWithdrawAvatar;
    this.newWithdrawBalance = newWithdrawBalance;
    this.newWithdrawBankNumberLayout = newWithdrawBankNumberLayout;
    this.newWithdrawBankNumberText = newWithdrawBankNumberText;
    this.newWithdrawBankNumberTitle = newWithdrawBankNumberTitle;
    this.newWithdrawConfirm = newWithdrawConfirm;
    this.newWithdrawCurrentBetAmountText = newWithdrawCurrentBetAmountText;
    this.newWithdrawCurrentBetAmountTitle = newWithdrawCurrentBetAmountTitle;
    this.newWithdrawFeeInfo = newWithdrawFeeInfo;
    this.newWithdrawFeeText = newWithdrawFeeText;
    this.newWithdrawFeeTitle = newWithdrawFeeTitle;
    this.newWithdrawHeaderLayout = newWithdrawHeaderLayout;
    this.newWithdrawIllustrateContentLayout = newWithdrawIllustrateContentLayout;
    this.newWithdrawIllustrateExpand = newWithdrawIllustrateExpand;
    this.newWithdrawIllustrateLayout = newWithdrawIllustrateLayout;
    this.newWithdrawIllustrateLine = newWithdrawIllustrateLine;
    this.newWithdrawIllustrateLineTwo = newWithdrawIllustrateLineTwo;
    this.newWithdrawIllustrateLineVerticalLeft = newWithdrawIllustrateLineVerticalLeft;
    this.newWithdrawIllustrateLineVerticalRight = newWithdrawIllustrateLineVerticalRight;
    this.newWithdrawIllustrateText = newWithdrawIllustrateText;
    this.newWithdrawIllustrateTextGroup = newWithdrawIllustrateTextGroup;
    this.newWithdrawIllustrateTitle = newWithdrawIllustrateTitle;
    this.newWithdrawInfoArrow = newWithdrawInfoArrow;
    this.newWithdrawInfoGroup = newWithdrawInfoGroup;
    this.newWithdrawInfoMask = newWithdrawInfoMask;
    this.newWithdrawInfoText = newWithdrawInfoText;
    this.newWithdrawNameLayout = newWithdrawNameLayout;
    this.newWithdrawNameText = newWithdrawNameText;
    this.newWithdrawNeedBetAmountText = newWithdrawNeedBetAmountText;
    this.newWithdrawNeedBetAmountTitle = newWithdrawNeedBetAmountTitle;
    this.newWithdrawNoticeLine = newWithdrawNoticeLine;
    this.newWithdrawNoticeLineVertical = newWithdrawNoticeLineVertical;
    this.newWithdrawNoticeTitle = newWithdrawNoticeTitle;
    this.newWithdrawPasswordEdit = newWithdrawPasswordEdit;
    this.newWithdrawPayAddressLayout = newWithdrawPayAddressLayout;
    this.newWithdrawPayAddressText = newWithdrawPayAddressText;
    this.newWithdrawPayAddressTitle = newWithdrawPayAddressTitle;
    this.newWithdrawPayAmountLayout = newWithdrawPayAmountLayout;
    this.newWithdrawPayAmountText = newWithdrawPayAmountText;
    this.newWithdrawPayAmountTitle = newWithdrawPayAmountTitle;
    this.newWithdrawRateLayout = newWithdrawRateLayout;
    this.newWithdrawRateText = newWithdrawRateText;
    this.newWithdrawRemainingAmountText = newWithdrawRemainingAmountText;
    this.newWithdrawRemainingAmountTitle = newWithdrawRemainingAmountTitle;
    this.newWithdrawRemainingCountText = newWithdrawRemainingCountText;
    this.newWithdrawRemainingCountTitle = newWithdrawRemainingCountTitle;
    this.newWithdrawScrollView = newWithdrawScrollView;
    this.newWithdrawTimeText = newWithdrawTimeText;
    this.newWithdrawTimeTitle = newWithdrawTimeTitle;
    this.newWithdrawUserName = newWithdrawUserName;
    this.newWithdrawWalletTypeLayout = newWithdrawWalletTypeLayout;
    // Last of 55 child views; together with rootView this accounts for all 56 constructor
    // arguments.
    this.newWithdrawWalletTypeText = newWithdrawWalletTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was passed to bind, so a caller that used inflate gets the
    // view tree it must place on screen or in a parent.
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With a null parent the inflater has no parent to build
   * layout params from, so the root's layout_ attributes take no effect until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityNewWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it; a null parent is accepted only with attachToParent false.
   */
  @NonNull
  public static ActivityNewWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With attach
    // true, LayoutInflater would return parent instead of the layout's own root, and bind needs
    // that root. Parent is still passed so the inflater can create fitting layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_new_withdraw, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the layout params just built from parent. This runs before bind,
      // so if bind then throws, the view has already been added to parent.
      parent.addView(root);
    }
    // All lookups and validation happen in bind; inflate only creates the tree and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match this layout, such as one inflated elsewhere. Each
   * lookup searches below rootView by id: a null result means the id is absent there, while a view
   * of the wrong class under a present id throws ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityNewWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block gives one failure exit: break missingId skips the return and falls through
    // to the throw, while success leaves by the return inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup, never after, so at any break it holds exactly the id that
      // failed. If the assignment were moved below its lookup, the message would name the previous
      // view instead.
      id = R.id.new_withdraw_account_report;
      TextView newWithdrawAccountReport = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAccountReport == null) {
        break missingId;
      }

      id = R.id.new_withdraw_amount_edit;
      EditText newWithdrawAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAmountEdit == null) {
        break missingId;
      }

      id = R.id.new_withdraw_amount_info;
      ImageView newWithdrawAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAmountInfo == null) {
        break missingId;
      }

      // Example: if new_withdraw_avatar is absent, the first three lookups succeed, id becomes
      // R.id.new_withdraw_avatar, findChildViewById returns null and the block is left. Later
      // views are never looked up, so only the first missing view is reported even when several
      // are absent.
      id = R.id.new_withdraw_avatar;
      ImageView newWithdrawAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAvatar == null) {
        break missingId;
      }

      id = R.id.new_withdraw_balance;
      TextView newWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.new_withdraw_bank_number_layout;
      LinearLayout newWithdrawBankNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBankNumberLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_bank_number_text;
      TextView newWithdrawBankNumberText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBankNumberText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_bank_number_title;
      TextView newWithdrawBankNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBankNumberTitle == null) {
        break missingId;
      }

      // The local's declared type, MaterialCardView, decides the class the found view is cast to,
      // so it must match both the layout and the field type.
      id = R.id.new_withdraw_confirm;
      MaterialCardView newWithdrawConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawConfirm == null) {
        break missingId;
      }

      id = R.id.new_withdraw_current_bet_amount_text;
      TextView newWithdrawCurrentBetAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawCurrentBetAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_current_bet_amount_title;
      TextView newWithdrawCurrentBetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawCurrentBetAmountTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_fee_info;
      ImageView newWithdrawFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawFeeInfo == null) {
        break missingId;
      }

      id = R.id.new_withdraw_fee_text;
      TextView newWithdrawFeeText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawFeeText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_fee_title;
      TextView newWithdrawFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawFeeTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_header_layout;
      ConstraintLayout newWithdrawHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawHeaderLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_content_layout;
      ConstraintLayout newWithdrawIllustrateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateContentLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_expand;
      ImageView newWithdrawIllustrateExpand = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateExpand == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_layout;
      ConstraintLayout newWithdrawIllustrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_line;
      View newWithdrawIllustrateLine = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateLine == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_line_two;
      View newWithdrawIllustrateLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateLineTwo == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_line_vertical_left;
      View newWithdrawIllustrateLineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateLineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_line_vertical_right;
      View newWithdrawIllustrateLineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateLineVerticalRight == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_text;
      TextView newWithdrawIllustrateText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateText == null) {
        break missingId;
      }

      // Group helpers are looked up like ordinary views, so a layout that drops a Group fails bind
      // just as a missing visible view would.
      id = R.id.new_withdraw_illustrate_text_group;
      Group newWithdrawIllustrateTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateTextGroup == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_title;
      TextView newWithdrawIllustrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_arrow;
      ImageView newWithdrawInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoArrow == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_group;
      Group newWithdrawInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoGroup == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_mask;
      View newWithdrawInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoMask == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_text;
      TextView newWithdrawInfoText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_name_layout;
      LinearLayout newWithdrawNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNameLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_name_text;
      TextView newWithdrawNameText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNameText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_need_bet_amount_text;
      TextView newWithdrawNeedBetAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNeedBetAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_need_bet_amount_title;
      TextView newWithdrawNeedBetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNeedBetAmountTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_notice_line;
      View newWithdrawNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNoticeLine == null) {
        break missingId;
      }

      id = R.id.new_withdraw_notice_line_vertical;
      View newWithdrawNoticeLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNoticeLineVertical == null) {
        break missingId;
      }

      id = R.id.new_withdraw_notice_title;
      TextView newWithdrawNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNoticeTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_password_edit;
      EditText newWithdrawPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPasswordEdit == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_address_layout;
      LinearLayout newWithdrawPayAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAddressLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_address_text;
      TextView newWithdrawPayAddressText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAddressText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_address_title;
      TextView newWithdrawPayAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAddressTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_amount_layout;
      LinearLayout newWithdrawPayAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAmountLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_amount_text;
      TextView newWithdrawPayAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_amount_title;
      TextView newWithdrawPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_rate_layout;
      LinearLayout newWithdrawRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRateLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_rate_text;
      TextView newWithdrawRateText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRateText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_remaining_amount_text;
      TextView newWithdrawRemainingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRemainingAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_remaining_amount_title;
      TextView newWithdrawRemainingAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRemainingAmountTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_remaining_count_text;
      TextView newWithdrawRemainingCountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRemainingCountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_remaining_count_title;
      TextView newWithdrawRemainingCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRemainingCountTitle == null) {
        break missingId;
      }

      // The lookups follow the alphabetical id order rather than the order of views in the layout;
      // that order alone decides which missing view is reported first.
      id = R.id.new_withdraw_scroll_view;
      ScrollView newWithdrawScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawScrollView == null) {
        break missingId;
      }

      id = R.id.new_withdraw_time_text;
      TextView newWithdrawTimeText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawTimeText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_time_title;
      TextView newWithdrawTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawTimeTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_user_name;
      TextView newWithdrawUserName = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawUserName == null) {
        break missingId;
      }

      id = R.id.new_withdraw_wallet_type_layout;
      LinearLayout newWithdrawWalletTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawWalletTypeLayout == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, all 55 locals are non-null and control reaches the
      // constructor call.
      id = R.id.new_withdraw_wallet_type_text;
      TextView newWithdrawWalletTypeText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawWalletTypeText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to ConstraintLayout
      // is not checked at compile time, so a root of another class throws ClassCastException here,
      // after all children were already found.
      return new ActivityNewWithdrawBinding((ConstraintLayout) rootView, newWithdrawAccountReport,
          newWithdrawAmountEdit, newWithdrawAmountInfo, newWithdrawAvatar, newWithdrawBalance,
          newWithdrawBankNumberLayout, newWithdrawBankNumberText, newWithdrawBankNumberTitle,
          newWithdrawConfirm, newWithdrawCurrentBetAmountText, newWithdrawCurrentBetAmountTitle,
          newWithdrawFeeInfo, newWithdrawFeeText, newWithdrawFeeTitle, newWithdrawHeaderLayout,
          newWithdrawIllustrateContentLayout, newWithdrawIllustrateExpand,
          newWithdrawIllustrateLayout, newWithdrawIllustrateLine, newWithdrawIllustrateLineTwo,
          newWithdrawIllustrateLineVerticalLeft, newWithdrawIllustrateLineVerticalRight,
          newWithdrawIllustrateText, newWithdrawIllustrateTextGroup, newWithdrawIllustrateTitle,
          newWithdrawInfoArrow, newWithdrawInfoGroup, newWithdrawInfoMask, newWithdrawInfoText,
          newWithdrawNameLayout, newWithdrawNameText, newWithdrawNeedBetAmountText,
          newWithdrawNeedBetAmountTitle, newWithdrawNoticeLine, newWithdrawNoticeLineVertical,
          newWithdrawNoticeTitle, newWithdrawPasswordEdit, newWithdrawPayAddressLayout,
          newWithdrawPayAddressText, newWithdrawPayAddressTitle, newWithdrawPayAmountLayout,
          newWithdrawPayAmountText, newWithdrawPayAmountTitle, newWithdrawRateLayout,
          newWithdrawRateText, newWithdrawRemainingAmountText, newWithdrawRemainingAmountTitle,
          newWithdrawRemainingCountText, newWithdrawRemainingCountTitle, newWithdrawScrollView,
          newWithdrawTimeText, newWithdrawTimeTitle, newWithdrawUserName, newWithdrawWalletTypeLayout,
          newWithdrawWalletTypeText);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message names the layout id instead of a bare integer. It resolves through rootView's
    // own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
