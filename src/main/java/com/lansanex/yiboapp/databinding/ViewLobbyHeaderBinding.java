/*
 * Binds the view_lobby_header layout, whose root is a LinearLayout, to typed references for its
 * banner, notice, shortcut and action children. inflate builds the view tree and hands it to bind,
 * or a caller can pass bind a view already inflated from that layout. bind checks each required
 * child in turn. It either builds the holder or throws a NullPointerException naming the first id
 * it could not find. The holder keeps only the references given at construction, so it describes
 * the one view tree it was bound to.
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

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.BannerView;
import com.lansanex.yiboapp.view.MarqueTextView;

public final class ViewLobbyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView emptyLunboTxt;

  @NonNull
  public final FrameLayout flAction;

  /**
   * Not looked up by id: bind fills it with the root view itself, so header and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final MarqueTextView noticeTip;

  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final ImageView shortcutMoreArrow;

  private ViewLobbyHeaderBinding(@NonNull LinearLayout rootView, @NonNull BannerView bannerView,
      @NonNull TextView emptyLunboTxt, @NonNull FrameLayout flAction,
      @NonNull LinearLayout header, @NonNull LinearLayout noticeLayout,
      @NonNull MarqueTextView noticeTip, @NonNull LinearLayout shortcutLayout,
      @NonNull ImageView shortcutMoreArrow) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.emptyLunboTxt = emptyLunboTxt;
    this.flAction = flAction;
    this.header = header;
    this.noticeLayout = noticeLayout;
    this.noticeTip = noticeTip;
    this.shortcutLayout = shortcutLayout;
    this.shortcutMoreArrow = shortcutMoreArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens next, only when asked, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_lobby_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLobbyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the missing child's id.
    // For example, with notice_tip absent, the first four lookups pass and id ends as
    // R.id.notice_tip. Checks run in the order shown, so only the first absent view is reported.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.empty_lunbo_txt;
      TextView emptyLunboTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyLunboTxt == null) {
        break missingId;
      }

      id = R.id.flAction;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. No null check is
      // needed here because the root itself serves as the header.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_tip;
      MarqueTextView noticeTip = ViewBindings.findChildViewById(rootView, id);
      if (noticeTip == null) {
        break missingId;
      }

      id = R.id.shortcut_layout;
      LinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.shortcut_more_arrow;
      ImageView shortcutMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (shortcutMoreArrow == null) {
        break missingId;
      }

      return new ViewLobbyHeaderBinding((LinearLayout) rootView, bannerView, emptyLunboTxt,
          flAction, header, noticeLayout, noticeTip, shortcutLayout, shortcutMoreArrow);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
