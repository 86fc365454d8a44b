/*
 * Gives typed access to the child views of the menu_header layout, so callers do not have to look
 * each one up by ID. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by ID in a fixed order and calls the private constructor only after all of
 * them are found. A returned binding therefore has all 39 child-view fields set and non-null. If
 * any lookup fails, no binding is built and a NullPointerException names the first ID that was not
 * found.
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

import com.simon.view.SkinLeftTextView;
import com.lansanex.yiboapp.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the layout's root
 * through getRoot.
 */
public final class MenuHeaderBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot. bind casts the root to FrameLayout, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child view that bind found under the matching R.id. None can be
   * null in a constructed binding, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final FrameLayout charge;

  @NonNull
  public final FrameLayout flDailyWin;

  @NonNull
  public final FrameLayout flUnBetMoney;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imageBetting;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBgFailure;

  @NonNull
  public final ImageView imageManagerAccount;

  @NonNull
  public final ImageView imageManagerAgent;

  @NonNull
  public final ImageView imageManagerMessage;

  @NonNull
  public final ImageView imageManagerReport;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView imageUnBetMoney;

  @NonNull
  public final ImageView imgDailyWin;

  /**
   * Comes from R.id.left_money. IDs written with underscores in the layout appear here in camel
   * case, so search the layout for left_money, not leftMoney.
   */
  @NonNull
  public final TextView leftMoney;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout llBettingRecordsItem;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llManagerAccountItem;

  @NonNull
  public final LinearLayout llManagerAgentItem;

  @NonNull
  public final LinearLayout llManagerMessageItem;

  @NonNull
  public final LinearLayout llManagerReportItem;

  @NonNull
  public final FrameLayout managerAgentTitle;

  /**
   * SkinLeftTextView comes from com.simon.view. The declared type must match the view class used
   * in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SkinLeftTextView menuHeaderRecharge;

  @NonNull
  public final SkinLeftTextView menuHeaderWithDraw;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout tikuan;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final SkinLeftTextView txtBettingRecords;

  @NonNull
  public final SkinLeftTextView txtDailyWin;

  @NonNull
  public final TextView txtLoginOut;

  @NonNull
  public final SkinLeftTextView txtManagerAccount;

  @NonNull
  public final SkinLeftTextView txtManagerAgent;

  @NonNull
  public final SkinLeftTextView txtManagerMessage;

  @NonNull
  public final SkinLeftTextView txtManagerReport;

  @NonNull
  public final SkinLeftTextView txtUnBetMoney;

  /**
   * Only bind calls this, and only once every lookup has succeeded. The parameter order must match
   * the argument list in bind's return statement exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private MenuHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btns,
      @NonNull FrameLayout charge, @NonNull FrameLayout flDailyWin, @NonNull FrameLayout flUnBetMoney,
      @NonNull ImageView header, @NonNull ImageView imageBetting, @NonNull ImageView imageBg,
      @NonNull ImageView imageBgFailure, @NonNull ImageView imageManagerAccount,
      @NonNull ImageView imageManagerAgent, @NonNull ImageView imageManagerMessage,
      @NonNull ImageView imageManagerReport, @NonNull ImageView imageRefresh,
      @NonNull ImageView imageUnBetMoney, @NonNull ImageView imgDailyWin, @NonNull TextView leftMoney,
      @NonNull TextView level, @NonNull ImageView levelIcon, @NonNull LinearLayout levelLayout,
      @NonNull LinearLayout llBettingRecordsItem, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llManagerAccountItem, @NonNull LinearLayout llManagerAgentItem,
      @NonNull LinearLayout llManagerMessageItem, @NonNull LinearLayout llManagerReportItem,
      @NonNull FrameLayout managerAgentTitle, @NonNull SkinLeftTextView menuHeaderRecharge,
      @NonNull SkinLeftTextView menuHeaderWithDraw, @NonNull TextView name,
      @NonNull FrameLayout tikuan, @NonNull TextView txtBalance,
      @NonNull SkinLeftTextView txtBettingRecords, @NonNull SkinLeftTextView txtDailyWin,
      @NonNull TextView txtLoginOut, @NonNull SkinLeftTextView txtManagerAccount,
      @NonNull SkinLeftTextView txtManagerAgent, @NonNull SkinLeftTextView txtManagerMessage,
      @NonNull SkinLeftTextView txtManagerReport, @NonNull SkinLeftTextView txtUnBetMoney) {
    // Plain field copies with no checks of their own; non-null values are guaranteed by bind, the
    // only caller.
    this.rootView = rootView;
    this.btns = btns;
    this.charge = charge;
    this.flDailyWin = flDailyWin;
    this.flUnBetMoney = flUnBetMoney;
    this.header = header;
    this.imageBetting = imageBetting;
    this.imageBg = imageBg;
    this.imageBgFailure = imageBgFailure;
    this.imageManagerAccount = imageManagerAccount;
    this.imageManagerAgent = imageManagerAgent;
    this.imageManagerMessage = imageManagerMessage;
    this.imageManagerReport = imageManagerReport;
    this.imageRefresh = imageRefresh;
    this.imageUnBetMoney = imageUnBetMoney;
    this.imgDailyWin = imgDailyWin;
    this.leftMoney = leftMoney;
    this.level = level;
    this.levelIcon = levelIcon;
    this.levelLayout = levelLayout;
    this.llBettingRecordsItem = llBettingRecordsItem;
    this.llHead = llHead;
    this.llManagerAccountItem = llManagerAccountItem;
    this.llManagerAgentItem = llManagerAgentItem;
    this.llManagerMessageItem = llManagerMessageItem;
    this.llManagerReportItem = llManagerReportItem;
    this.managerAgentTitle = managerAgentTitle;
    this.menuHeaderRecharge = menuHeaderRecharge;
    this.menuHeaderWithDraw = menuHeaderWithDraw;
    this.name = name;
    this.tikuan = tikuan;
    this.txtBalance = txtBalance;
    this.txtBettingRecords = txtBettingRecords;
    this.txtDailyWin = txtDailyWin;
    this.txtLoginOut = txtLoginOut;
    this.txtManagerAccount = txtManagerAccount;
    this.txtManagerAgent = txtManagerAgent;
    this.txtManagerMessage = txtManagerMessage;
    this.txtManagerReport = txtManagerReport;
    this.txtUnBetMoney = txtUnBetMoney;
  }

  /**
   * Returns the same FrameLayout that was inflated or passed to bind. Add this view to a
   * container; the child fields are already inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. LayoutInflater returns the parent, not the layout's root,
    // when it attaches, so attaching separately below keeps root pointing at the menu_header root
    // that bind needs.
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a lookup throws, the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves every child of an already inflated menu_header root and returns a binding only when
   * all are found. Otherwise it throws, so it never returns null.
   */
  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up and is updated before each lookup, so after a break it still
    // names the ID that failed.
    int id;
    // A break leaves this labelled block, skips the constructor call and falls through to the
    // throw below. The block ends normally only through the return at its end.
    missingId: {
      id = R.id.btns;
      // findChildViewById searches the root's descendants for the ID. A null result means no view
      // with that ID exists below the root.
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.charge;
      FrameLayout charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.flDailyWin;
      FrameLayout flDailyWin = ViewBindings.findChildViewById(rootView, id);
      if (flDailyWin == null) {
        break missingId;
      }

      id = R.id.flUnBetMoney;
      FrameLayout flUnBetMoney = ViewBindings.findChildViewById(rootView, id);
      if (flUnBetMoney == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageBetting;
      ImageView imageBetting = ViewBindings.findChildViewById(rootView, id);
      if (imageBetting == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageBgFailure;
      ImageView imageBgFailure = ViewBindings.findChildViewById(rootView, id);
      if (imageBgFailure == null) {
        break missingId;
      }

      id = R.id.imageManagerAccount;
      ImageView imageManagerAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageManagerAccount == null) {
        break missingId;
      }

      id = R.id.imageManagerAgent;
      ImageView imageManagerAgent = ViewBindings.findChildViewById(rootView, id);
      if (imageManagerAgent == null) {
        break missingId;
      }

      id = R.id.imageManagerMessage;
      ImageView imageManagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageManagerMessage == null) {
        break missingId;
      }

      id = R.id.imageManagerReport;
      ImageView imageManagerReport = ViewBindings.findChildViewById(rootView, id);
      if (imageManagerReport == null) {
        break missingId;
      }

      id = R.id.imageRefresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.imageUnBetMoney;
      ImageView imageUnBetMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageUnBetMoney == null) {
        break missingId;
      }

      id = R.id.imgDailyWin;
      ImageView imgDailyWin = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyWin == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent, the error names the
      // earliest one in this sequence.
      id = R.id.left_money;
      TextView leftMoney = ViewBindings.findChildViewById(rootView, id);
      if (leftMoney == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.llBettingRecordsItem;
      LinearLayout llBettingRecordsItem = ViewBindings.findChildViewById(rootView, id);
      if (llBettingRecordsItem == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llManagerAccountItem;
      LinearLayout llManagerAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (llManagerAccountItem == null) {
        break missingId;
      }

      id = R.id.llManagerAgentItem;
      LinearLayout llManagerAgentItem = ViewBindings.findChildViewById(rootView, id);
      if (llManagerAgentItem == null) {
        break missingId;
      }

      id = R.id.llManagerMessageItem;
      LinearLayout llManagerMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (llManagerMessageItem == null) {
        break missingId;
      }

      id = R.id.llManagerReportItem;
      LinearLayout llManagerReportItem = ViewBindings.findChildViewById(rootView, id);
      if (llManagerReportItem == null) {
        break missingId;
      }

      id = R.id.managerAgentTitle;
      FrameLayout managerAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerAgentTitle == null) {
        break missingId;
      }

      id = R.id.menu_header_recharge;
      // The result is cast to the declared type on assignment. A view of another class under this
      // ID throws ClassCastException instead of breaking out with a missing-ID error.
      SkinLeftTextView menuHeaderRecharge = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRecharge == null) {
        break missingId;
      }

      id = R.id.menu_header_with_draw;
      SkinLeftTextView menuHeaderWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderWithDraw == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tikuan;
      FrameLayout tikuan = ViewBindings.findChildViewById(rootView, id);
      if (tikuan == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBettingRecords;
      SkinLeftTextView txtBettingRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtBettingRecords == null) {
        break missingId;
      }

      id = R.id.txtDailyWin;
      SkinLeftTextView txtDailyWin = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyWin == null) {
        break missingId;
      }

      id = R.id.txtLoginOut;
      TextView txtLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginOut == null) {
        break missingId;
      }

      id = R.id.txtManagerAccount;
      SkinLeftTextView txtManagerAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerAccount == null) {
        break missingId;
      }

      id = R.id.txtManagerAgent;
      SkinLeftTextView txtManagerAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerAgent == null) {
        break missingId;
      }

      id = R.id.txtManagerMessage;
      SkinLeftTextView txtManagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerMessage == null) {
        break missingId;
      }

      id = R.id.txtManagerReport;
      SkinLeftTextView txtManagerReport = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerReport == null) {
        break missingId;
      }

      id = R.id.txtUnBetMoney;
      SkinLeftTextView txtUnBetMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtUnBetMoney == null) {
        break missingId;
      }

      // Runs only after all 39 lookups succeed. The cast to FrameLayout throws ClassCastException
      // if the layout's top element is of another type, even though every child was found.
      return new MenuHeaderBinding((FrameLayout) rootView, btns, charge, flDailyWin, flUnBetMoney,
          header, imageBetting, imageBg, imageBgFailure, imageManagerAccount, imageManagerAgent,
          imageManagerMessage, imageManagerReport, imageRefresh, imageUnBetMoney, imgDailyWin,
          leftMoney, level, levelIcon, levelLayout, llBettingRecordsItem, llHead,
          llManagerAccountItem, llManagerAgentItem, llManagerMessageItem, llManagerReportItem,
          managerAgentTitle, menuHeaderRecharge, menuHeaderWithDraw, name, tikuan, txtBalance,
          txtBettingRecords, txtDailyWin, txtLoginOut, txtManagerAccount, txtManagerAgent,
          txtManagerMessage, txtManagerReport, txtUnBetMoney);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if btns and
    // charge are found but flDailyWin is not, id still equals R.id.flDailyWin and the message ends
    // with :id/flDailyWin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. Callers see the failure
    // at bind time rather than later when they use a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
