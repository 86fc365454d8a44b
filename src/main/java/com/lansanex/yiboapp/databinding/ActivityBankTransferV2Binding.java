/*
 * Binds the activity_bank_transfer_v2 layout, whose top element is a ScrollView, to thirty-one
 * typed child references. inflate builds the tree and passes it to bind, which looks up each child
 * by id in a fixed sequence. Only when all are found does bind hand them, with the root, to the
 * private constructor. Any absent id stops bind with a NullPointerException naming it, so the
 * public fields of a returned object are never null. The children mix TextView, EditText,
 * ImageView, LinearLayout, CardView, RecyclerView and one plain View.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityBankTransferV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up first in bind, so if bind is handed a tree containing none of these ids, btnConfirm
   * is the one named in the exception.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Uses the androidx CardView class, so the element with this id must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final CardView cardViewJumpToAli;

  @NonNull
  public final TextView copyAccount;

  @NonNull
  public final TextView copyBank;

  @NonNull
  public final TextView copyBankAddr;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView copyName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTransferAmount;

  @NonNull
  public final ImageView imgExpend;

  @NonNull
  public final LinearLayout llClickJumpAli;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final TextView onliesev;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeArea;

  /**
   * Typed as androidx RecyclerView, so the layout may place that class or any subclass under this
   * id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTips;

  @NonNull
  public final LinearLayout topTips;

  @NonNull
  public final LinearLayout topTips1;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarmPrompt;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtBankAddr;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRechargeTips;

  @NonNull
  public final TextView txtRechargeTips1;

  @NonNull
  public final TextView txtTransferType;

  /**
   * Declared as plain View, so any widget with the id view satisfies the lookup, but callers get
   * only View methods without a further cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root plus one argument per public field, in the same order as the lookups in bind.
   * It is the only constructor and is private, so it is reached solely from bind.
   */
  private ActivityBankTransferV2Binding(@NonNull ScrollView rootView, @NonNull TextView btnConfirm,
      @NonNull CardView cardViewJumpToAli, @NonNull TextView copyAccount, @NonNull TextView copyBank,
      @NonNull TextView copyBankAddr, @NonNull TextView copyBtn, @NonNull TextView copyName,
      @NonNull EditText edtName, @NonNull EditText edtTransferAmount, @NonNull ImageView imgExpend,
      @NonNull LinearLayout llClickJumpAli, @NonNull LinearLayout llInfo,
      @NonNull TextView moneyTip, @NonNull TextView onliesev, @NonNull ImageView qrcode,
      @NonNull LinearLayout qrcodeArea, @NonNull RecyclerView recyclerView,
      @NonNull TextView secondTips, @NonNull LinearLayout topTips, @NonNull LinearLayout topTips1,
      @NonNull TextView tvAli, @NonNull TextView tvTitle, @NonNull TextView tvWarmPrompt,
      @NonNull TextView txtAccount, @NonNull TextView txtBank, @NonNull TextView txtBankAddr,
      @NonNull TextView txtName, @NonNull TextView txtRechargeTips,
      @NonNull TextView txtRechargeTips1, @NonNull TextView txtTransferType, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardViewJumpToAli = cardViewJumpToAli;
    this.copyAccount = copyAccount;
    this.copyBank = copyBank;
    this.copyBankAddr = copyBankAddr;
    this.copyBtn = copyBtn;
    this.copyName = copyName;
    this.edtName = edtName;
    this.edtTransferAmount = edtTransferAmount;
    this.imgExpend = imgExpend;
    this.llClickJumpAli = llClickJumpAli;
    this.llInfo = llInfo;
    this.moneyTip = moneyTip;
    this.onliesev = onliesev;
    this.qrcode = qrcode;
    this.qrcodeArea = qrcodeArea;
    this.recyclerView = recyclerView;
    this.secondTips = secondTips;
    this.topTips = topTips;
    this.topTips1 = topTips1;
    this.tvAli = tvAli;
    this.tvTitle = tvTitle;
    this.tvWarmPrompt = tvWarmPrompt;
    this.txtAccount = txtAccount;
    this.txtBank = txtBank;
    this.txtBankAddr = txtBankAddr;
    this.txtName = txtName;
    this.txtRechargeTips = txtRechargeTips;
    this.txtRechargeTips1 = txtRechargeTips1;
    this.txtTransferType = txtTransferType;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance on every call. If the layout's top element changes
    // type, this return type and the cast in bind must change with it.
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the ScrollView root. Attaching is
    // done by addView below instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bank_transfer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout edit that drops any of the thirty-one
    // ids shows up on the first inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Thirty-one lookups follow in field order, and the first one that returns null ends the
      // labeled block. When several ids are missing, only the earliest in this sequence is
      // reported.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id is snake_case while the local and the field are camelCase. The lookup depends only
      // on the R.id constant, so the field name need not match the id.
      id = R.id.card_view_jump_to_ali;
      CardView cardViewJumpToAli = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJumpToAli == null) {
        break missingId;
      }

      id = R.id.copyAccount;
      TextView copyAccount = ViewBindings.findChildViewById(rootView, id);
      if (copyAccount == null) {
        break missingId;
      }

      id = R.id.copyBank;
      TextView copyBank = ViewBindings.findChildViewById(rootView, id);
      if (copyBank == null) {
        break missingId;
      }

      id = R.id.copyBankAddr;
      TextView copyBankAddr = ViewBindings.findChildViewById(rootView, id);
      if (copyBankAddr == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copyName;
      TextView copyName = ViewBindings.findChildViewById(rootView, id);
      if (copyName == null) {
        break missingId;
      }

      id = R.id.edtName;
      // Assigning to EditText inserts a cast, so a view with this id of another type throws
      // ClassCastException instead of breaking to the error path.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTransferAmount;
      EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.imgExpend;
      ImageView imgExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgExpend == null) {
        break missingId;
      }

      id = R.id.ll_click_jump_ali;
      LinearLayout llClickJumpAli = ViewBindings.findChildViewById(rootView, id);
      if (llClickJumpAli == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.onliesev;
      TextView onliesev = ViewBindings.findChildViewById(rootView, id);
      if (onliesev == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_area;
      LinearLayout qrcodeArea = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondTips;
      TextView secondTips = ViewBindings.findChildViewById(rootView, id);
      if (secondTips == null) {
        break missingId;
      }

      id = R.id.topTips;
      LinearLayout topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.topTips1;
      LinearLayout topTips1 = ViewBindings.findChildViewById(rootView, id);
      if (topTips1 == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt;
      TextView tvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txtBankAddr;
      TextView txtBankAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddr == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRechargeTips;
      TextView txtRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips == null) {
        break missingId;
      }

      id = R.id.txtRechargeTips1;
      TextView txtRechargeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips1 == null) {
        break missingId;
      }

      id = R.id.txtTransferType;
      TextView txtTransferType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's top element is a ScrollView. A different root
      // type throws ClassCastException here, after all thirty-one lookups have already succeeded.
      return new ActivityBankTransferV2Binding((ScrollView) rootView, btnConfirm, cardViewJumpToAli,
          copyAccount, copyBank, copyBankAddr, copyBtn, copyName, edtName, edtTransferAmount,
          imgExpend, llClickJumpAli, llInfo, moneyTip, onliesev, qrcode, qrcodeArea, recyclerView,
          secondTips, topTips, topTips1, tvAli, tvTitle, tvWarmPrompt, txtAccount, txtBank,
          txtBankAddr, txtName, txtRechargeTips, txtRechargeTips1, txtTransferType, view);
    }
    // Only the break path reaches this line. For a layout lacking tv_warm_prompt, twenty-two
    // lookups succeed first, id is left at R.id.tv_warm_prompt, and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
