/*
 * Binds the recharge layout to typed fields: inflate turns the layout resource into a ScrollView
 * tree and passes it to bind, which resolves every required child by id before any object exists.
 * If one lookup fails, no binding is created and a NullPointerException names the first missing
 * id. On success the private constructor stores the root and the children in final public fields,
 * so callers read and change views through this object instead of searching the tree again.
 * getRoot hands back the ScrollView that an activity or container displays.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Holds references only to views found in one inflated tree; calling inflate again yields a
 * separate set of views and a separate binding.
 */
public final class ActivityRechargeWechatAlipayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Copy-button fields are typed as TextView, so only TextView behaviour is available without a
   * cast, whatever TextView subclass the layout actually declares.
   */
  @NonNull
  public final TextView accountCopyBtn;

  @NonNull
  public final TextView amountUSDTCopyBtn;

  @NonNull
  public final TextView bankCopyBtn;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The divider fields are typed as plain View, so bind accepts any view class for these ids and
   * callers get only View methods such as visibility changes.
   */
  @NonNull
  public final View dividerExchangeRate;

  @NonNull
  public final View dividerReceiver;

  @NonNull
  public final View dividerReceiverAccount;

  @NonNull
  public final View dividerReceiverBank;

  @NonNull
  public final View dividerTxID;

  @NonNull
  public final View dividerUSDTAmount;

  /**
   * The four EditText fields are the editable inputs here; the binding attaches no listeners or
   * validation, so reading and checking their text is left to callers.
   */
  @NonNull
  public final EditText edtTransferAmount;

  @NonNull
  public final EditText edtTransferRemark;

  @NonNull
  public final EditText edtTxID;

  @NonNull
  public final EditText edtUSDTAmount;

  @NonNull
  public final TextView exchangeRateCopyBtn;

  /**
   * bind requires each of these containers to be a LinearLayout; changing one to another layout
   * type in the XML without changing its field fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout linearExchangeRate;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final LinearLayout linearReceiverAccount;

  @NonNull
  public final LinearLayout linearReceiverBank;

  @NonNull
  public final LinearLayout linearTxID;

  @NonNull
  public final LinearLayout linearUSDTAmount;

  @NonNull
  public final LinearLayout llAppremark;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeArea;

  @NonNull
  public final TextView receiverCopyBtn;

  /**
   * This is the androidx RecyclerView; the binding only exposes it, and the caller must still set
   * an adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout remark;

  @NonNull
  public final TextView remarkCopyBtn;

  @NonNull
  public final TextView tagReceiver;

  @NonNull
  public final TextView tagReceiverAccount;

  @NonNull
  public final TextView tagTransferAmount;

  @NonNull
  public final TextView textUSDTTutorial;

  @NonNull
  public final TextView tipsQr;

  @NonNull
  public final LinearLayout topTips;

  @NonNull
  public final TextView tvAppremark;

  @NonNull
  public final TextView txIDCopyBtn;

  @NonNull
  public final TextView txtCollectionAccount;

  @NonNull
  public final TextView txtCollectionBank;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtExchangeRate;

  @NonNull
  public final TextView txtRechargeTips;

  @NonNull
  public final TextView txtTips;

  /**
   * Parameters follow the same order as the arguments in bind's final return; many share a type,
   * so swapping two of the same type would compile and silently store the wrong views.
   */
  private ActivityRechargeWechatAlipayBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountCopyBtn, @NonNull TextView amountUSDTCopyBtn,
      @NonNull TextView bankCopyBtn, @NonNull TextView btnConfirm,
      @NonNull View dividerExchangeRate, @NonNull View dividerReceiver,
      @NonNull View dividerReceiverAccount, @NonNull View dividerReceiverBank,
      @NonNull View dividerTxID, @NonNull View dividerUSDTAmount,
      @NonNull EditText edtTransferAmount, @NonNull EditText edtTransferRemark,
      @NonNull EditText edtTxID, @NonNull EditText edtUSDTAmount,
      @NonNull TextView exchangeRateCopyBtn, @NonNull LinearLayout linearExchangeRate,
      @NonNull LinearLayout linearReceiver, @NonNull LinearLayout linearReceiverAccount,
      @NonNull LinearLayout linearReceiverBank, @NonNull LinearLayout linearTxID,
      @NonNull LinearLayout linearUSDTAmount, @NonNull LinearLayout llAppremark,
      @NonNull LinearLayout llPayWay, @NonNull TextView moneyTip, @NonNull ImageView qrcode,
      @NonNull LinearLayout qrcodeArea, @NonNull TextView receiverCopyBtn,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout remark,
      @NonNull TextView remarkCopyBtn, @NonNull TextView tagReceiver,
      @NonNull TextView tagReceiverAccount, @NonNull TextView tagTransferAmount,
      @NonNull TextView textUSDTTutorial, @NonNull TextView tipsQr, @NonNull LinearLayout topTips,
      @NonNull TextView tvAppremark, @NonNull TextView txIDCopyBtn,
      @NonNull TextView txtCollectionAccount, @NonNull TextView txtCollectionBank,
      @NonNull TextView txtCollectionName, @NonNull TextView txtExchangeRate,
      @NonNull TextView txtRechargeTips, @NonNull TextView txtTips) {
    // Only stores references; nothing here changes the views, so their state is whatever the
    // layout and later callers give them.
    this.rootView = rootView;
    this.accountCopyBtn = accountCopyBtn;
    this.amountUSDTCopyBtn = amountUSDTCopyBtn;
    this.bankCopyBtn = bankCopyBtn;
    this.btnConfirm = btnConfirm;
    this.dividerExchangeRate = dividerExchangeRate;
    this.dividerReceiver = dividerReceiver;
    this.dividerReceiverAccount = dividerReceiverAccount;
    this.dividerReceiverBank = dividerReceiverBank;
    this.dividerTxID = dividerTxID;
    this.dividerUSDTAmount = dividerUSDTAmount;
    this.edtTransferAmount = edtTransferAmount;
    this.edtTransferRemark = edtTransferRemark;
    this.edtTxID = edtTxID;
    this.edtUSDTAmount = edtUSDTAmount;
    this.exchangeRateCopyBtn = exchangeRateCopyBtn;
    this.linearExchangeRate = linearExchangeRate;
    this.linearReceiver = linearReceiver;
    this.linearReceiverAccount = linearReceiverAccount;
    this.linearReceiverBank = linearReceiverBank;
    this.linearTxID = linearTxID;
    this.linearUSDTAmount = linearUSDTAmount;
    this.llAppremark = llAppremark;
    this.llPayWay = llPayWay;
    this.moneyTip = moneyTip;
    this.qrcode = qrcode;
    this.qrcodeArea = qrcodeArea;
    this.receiverCopyBtn = receiverCopyBtn;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.remarkCopyBtn = remarkCopyBtn;
    this.tagReceiver = tagReceiver;
    this.tagReceiverAccount = tagReceiverAccount;
    this.tagTransferAmount = tagTransferAmount;
    this.textUSDTTutorial = textUSDTTutorial;
    this.tipsQr = tipsQr;
    this.topTips = topTips;
    this.tvAppremark = tvAppremark;
    this.txIDCopyBtn = txIDCopyBtn;
    this.txtCollectionAccount = txtCollectionAccount;
    this.txtCollectionBank = txtCollectionBank;
    this.txtCollectionName = txtCollectionName;
    this.txtExchangeRate = txtExchangeRate;
    this.txtRechargeTips = txtRechargeTips;
    this.txtTips = txtTips;
  }

  /**
   * Narrows ViewBinding's View return to ScrollView; it is the same object bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeWechatAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element have no container to
    // build LayoutParams from until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeWechatAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below; this keeps the return
    // value the inflated ScrollView instead of the parent, while a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_recharge_wechat_alipay, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeWechatAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first; a null result breaks out of this block with id
    // still holding that value, so only the first absent view is reported even when several are
    // missing.
    missingId: {
      // account_copyBtn is checked first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.account_copyBtn;
      TextView accountCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountCopyBtn == null) {
        break missingId;
      }

      id = R.id.amountUSDT_copyBtn;
      TextView amountUSDTCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountUSDTCopyBtn == null) {
        break missingId;
      }

      id = R.id.bank_copyBtn;
      TextView bankCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankCopyBtn == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dividerExchangeRate;
      View dividerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (dividerExchangeRate == null) {
        break missingId;
      }

      id = R.id.dividerReceiver;
      View dividerReceiver = ViewBindings.findChildViewById(rootView, id);
      if (dividerReceiver == null) {
        break missingId;
      }

      id = R.id.dividerReceiverAccount;
      View dividerReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerReceiverAccount == null) {
        break missingId;
      }

      id = R.id.dividerReceiverBank;
      View dividerReceiverBank = ViewBindings.findChildViewById(rootView, id);
      if (dividerReceiverBank == null) {
        break missingId;
      }

      id = R.id.dividerTxID;
      View dividerTxID = ViewBindings.findChildViewById(rootView, id);
      if (dividerTxID == null) {
        break missingId;
      }

      id = R.id.dividerUSDTAmount;
      View dividerUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerUSDTAmount == null) {
        break missingId;
      }

      // Like every lookup here, the edit fields are searched only among rootView's descendants, so
      // a view with the same id in another tree is never found.
      id = R.id.edtTransferAmount;
      EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.edtTransferRemark;
      EditText edtTransferRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferRemark == null) {
        break missingId;
      }

      id = R.id.edtTxID;
      EditText edtTxID = ViewBindings.findChildViewById(rootView, id);
      if (edtTxID == null) {
        break missingId;
      }

      id = R.id.edtUSDTAmount;
      EditText edtUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtUSDTAmount == null) {
        break missingId;
      }

      id = R.id.exchangeRate_copyBtn;
      TextView exchangeRateCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateCopyBtn == null) {
        break missingId;
      }

      id = R.id.linearExchangeRate;
      LinearLayout linearExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (linearExchangeRate == null) {
        break missingId;
      }

      id = R.id.linearReceiver;
      LinearLayout linearReceiver = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiver == null) {
        break missingId;
      }

      id = R.id.linearReceiverAccount;
      LinearLayout linearReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiverAccount == null) {
        break missingId;
      }

      id = R.id.linearReceiverBank;
      LinearLayout linearReceiverBank = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiverBank == null) {
        break missingId;
      }

      id = R.id.linearTxID;
      LinearLayout linearTxID = ViewBindings.findChildViewById(rootView, id);
      if (linearTxID == null) {
        break missingId;
      }

      id = R.id.linearUSDTAmount;
      LinearLayout linearUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearUSDTAmount == null) {
        break missingId;
      }

      id = R.id.ll_appremark;
      LinearLayout llAppremark = ViewBindings.findChildViewById(rootView, id);
      if (llAppremark == null) {
        break missingId;
      }

      id = R.id.llPayWay;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      // Lookup types come from the local declarations: if the view with R.id.qrcode were not an
      // ImageView, the implicit cast would throw ClassCastException here rather than the
      // missing-id exception.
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

      id = R.id.receiver_copyBtn;
      TextView receiverCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiverCopyBtn == null) {
        break missingId;
      }

      // A layout that declares a different RecyclerView class for this id would fail the implicit
      // cast to the imported androidx type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      LinearLayout remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_copyBtn;
      TextView remarkCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (remarkCopyBtn == null) {
        break missingId;
      }

      id = R.id.tagReceiver;
      TextView tagReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tagReceiver == null) {
        break missingId;
      }

      id = R.id.tagReceiverAccount;
      TextView tagReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (tagReceiverAccount == null) {
        break missingId;
      }

      id = R.id.tagTransferAmount;
      TextView tagTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tagTransferAmount == null) {
        break missingId;
      }

      id = R.id.textUSDTTutorial;
      TextView textUSDTTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textUSDTTutorial == null) {
        break missingId;
      }

      id = R.id.tipsQr;
      TextView tipsQr = ViewBindings.findChildViewById(rootView, id);
      if (tipsQr == null) {
        break missingId;
      }

      id = R.id.topTips;
      LinearLayout topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_appremark;
      TextView tvAppremark = ViewBindings.findChildViewById(rootView, id);
      if (tvAppremark == null) {
        break missingId;
      }

      id = R.id.txID_copyBtn;
      TextView txIDCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (txIDCopyBtn == null) {
        break missingId;
      }

      id = R.id.txtCollectionAccount;
      TextView txtCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionAccount == null) {
        break missingId;
      }

      id = R.id.txtCollectionBank;
      TextView txtCollectionBank = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionBank == null) {
        break missingId;
      }

      id = R.id.txtCollectionName;
      TextView txtCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionName == null) {
        break missingId;
      }

      id = R.id.txtExchangeRate;
      TextView txtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRate == null) {
        break missingId;
      }

      id = R.id.txtRechargeTips;
      TextView txtRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every child was found.
      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException even when every child was found.
      return new ActivityRechargeWechatAlipayBinding((ScrollView) rootView, accountCopyBtn,
          amountUSDTCopyBtn, bankCopyBtn, btnConfirm, dividerExchangeRate, dividerReceiver,
          dividerReceiverAccount, dividerReceiverBank, dividerTxID, dividerUSDTAmount,
          edtTransferAmount, edtTransferRemark, edtTxID, edtUSDTAmount, exchangeRateCopyBtn,
          linearExchangeRate, linearReceiver, linearReceiverAccount, linearReceiverBank,
          linearTxID, linearUSDTAmount, llAppremark, llPayWay, moneyTip, qrcode, qrcodeArea,
          receiverCopyBtn, recyclerView, remark, remarkCopyBtn, tagReceiver, tagReceiverAccount,
          tagTransferAmount, textUSDTTutorial, tipsQr, topTips, tvAppremark, txIDCopyBtn,
          txtCollectionAccount, txtCollectionBank, txtCollectionName, txtExchangeRate,
          txtRechargeTips, txtTips);
    }
    // Example: if dividerTxID and txtTips were both absent, the checks stop at dividerTxID, so the
    // message reads the prefix followed by that id's full resource name in package:id/entry form,
    // ending in id/dividerTxID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled with a NullPointerException; callers that catch it can read the
    // missing resource name from its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
