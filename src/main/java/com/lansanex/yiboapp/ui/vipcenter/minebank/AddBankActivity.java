/*
 * Lets the user bind one payout account (a bank card or one of five other account kinds) and
 * submits it to the server. The CHARGE_TYPE extra picks which of six form sections is visible;
 * initData then asks the server for existing bindings and, if one of the same kind exists, shows
 * extra fields for the most recent account. Confirming runs an optional phone-contact check, then
 * the collect method for the active kind validates its fields and builds the form sent to
 * add_bankcard.do. On success the screen either opens a withdraw screen or posts a
 * ChooseBankEvent, and then closes.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.eventbus.ChooseBankEvent;
import com.lansanex.yiboapp.modle.vipcenter.BankInfoBean;
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.selectbankdialog.BankInfoDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 添加银行卡
 */
public class AddBankActivity extends BaseDataActivity {

    /**
     * Bank chosen in the bank picker dialog; stays null until the user taps an item, which
     * collectBankParams treats as "no bank selected".
     */
    private BankInfoBean bankInfoBean;
    private TextView textAddBankTip, remark;
    private LinearLayout linearBank, linearLastBank;
    /**
     * Icon code that marks the "other bank" entry in the picker; choosing it shows a free-text
     * bank name field whose value replaces the entry's pay name in the submitted form.
     */
    public static final String OTHER_BANK_CODE = "999";
    private LinearLayout otherBankLayout;
    private EditText otherBankNameTV;
    private TextView btnConfirm;

    private TextView txtBankNameNew;
    private EditText editName, editBankAddress, editBankNum, editBankNumAgain;
    private EditText editLastName, editLastBankNo;

    private LinearLayout linearUSDT, linearLastUSDT;
    private EditText editUSDTName, editUSDTAccount, editUSDTAccount2;
    private EditText editLastUSDTName, editLastUSDTAccount;

    private LinearLayout linearAlipay, linearLastAlipay;
    private EditText editAlipayName, editAlipayAccount, editAlipayAccount2;
    private EditText editLastAlipayName, editLastAlipayAccount;

    private LinearLayout linearGoPay, linearLastGoPay;
    private EditText editGoPayName, editGoPayAccount, editGoPayAccount2;
    private EditText editLastGoPayName, editLastGoPayAccount;

    private LinearLayout linearOkPay, linearLastOkPay;
    private EditText editOkPayName, editOkPayAccount, editOkPayAccount2;
    private EditText editLastOkPayName, editLastOkPayAccount;

    private LinearLayout linearToPay, linearLastToPay;
    private EditText editToPayName, editToPayAccount, editToPayAccount2;
    private EditText editLastToPayName, editLastToPayAccount;

    /**
     * Bank choices parsed from get_banks.do; only requested in CHARGE_TYPE_BANK mode, and it is
     * what the picker dialog shows.
     */
    private List<BankInfoBean> bankInfoList;
    /**
     * Created on first use and reused, so later opens of the picker show the same dialog instance
     * with the list set again.
     */
    private BankInfoDialog dialog;
    /**
     * Read from the "type" intent extra; the value 2 makes a successful submit open a withdraw
     * screen instead of posting a ChooseBankEvent.
     */
    private int type = 1; // 2 -- 提现页面过来的

    /**
     * Intent extra key holding one of the CHARGE_TYPE_* values; those same numbers are sent to the
     * server as the "type" form field and compared with each bound account's type.
     */
    public static final String CHARGE_TYPE = "charge_type";
    public static final int CHARGE_TYPE_BANK = 1;
    public static final int CHARGE_TYPE_USDT = 2;
    public static final int CHARGE_TYPE_ALIPAY = 3;
    public static final int CHARGE_TYPE_GOPAY = 4;
    public static final int CHARGE_TYPE_OKPAY = 5;
    public static final int CHARGE_TYPE_TOPAY = 6;
    /**
     * Selects which form section is shown, which collect method postBankData calls, and which
     * bound accounts count as "last" ones.
     */
    private int accountType = CHARGE_TYPE_BANK; // 1--银行卡 2-- USDT 3--支付宝


    /**
     * Puts only CHARGE_TYPE in the intent, so a screen started this way runs with type 1 unless
     * the caller adds a "type" extra itself.
     */
    public static Intent newIntent(Context context, int charage_type) {
        Intent intent = new Intent(context, AddBankActivity.class);
        intent.putExtra(CHARGE_TYPE, charage_type);
        return intent;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each of the six account kinds has a form section (name, account, repeated account) plus
        // a "last account" section that starts hidden and is revealed only by fetchMyBankList.
        linearBank = (LinearLayout) findViewById(R.id.linearBank);
        linearLastBank = (LinearLayout) findViewById(R.id.linearLastBank);

        txtBankNameNew = (TextView) findViewById(R.id.txtBankNameNew);
        editName = (EditText) findViewById(R.id.editName);
        editBankAddress = (EditText) findViewById(R.id.editBankAddress);
        editBankNum = (EditText) findViewById(R.id.editBankNum);
        editBankNumAgain = (EditText) findViewById(R.id.editBankNumAgain);
        editLastName = (EditText) findViewById(R.id.editLastName);
        editLastBankNo = (EditText) findViewById(R.id.editLastBankNo);

        linearUSDT = (LinearLayout) findViewById(R.id.linearUSDT);
        linearLastUSDT = (LinearLayout) findViewById(R.id.linearLastUSDT);
        editUSDTName = (EditText) findViewById(R.id.editUSDTName);
        editUSDTAccount = (EditText) findViewById(R.id.editUSDTAccount);
        editUSDTAccount2 = (EditText) findViewById(R.id.editUSDTAccount2);
        editLastUSDTName = (EditText) findViewById(R.id.editLastUSDTName);
        editLastUSDTAccount = (EditText) findViewById(R.id.editLastUSDTAccount);

        linearAlipay = (LinearLayout) findViewById(R.id.linearAlipay);
        linearLastAlipay = (LinearLayout) findViewById(R.id.linearLastAlipay);
        editAlipayName = (EditText) findViewById(R.id.editAlipayName);
        editAlipayAccount = (EditText) findViewById(R.id.editAlipayAccount);
        editAlipayAccount2 = (EditText) findViewById(R.id.editAlipayAccount2);
        editLastAlipayName = (EditText) findViewById(R.id.editLastAlipayName);
        editLastAlipayAccount = (EditText) findViewById(R.id.editLastAlipayAccount);

        linearGoPay = (LinearLayout) findViewById(R.id.linearGoPay);
        linearLastGoPay = (LinearLayout) findViewById(R.id.linearLastGoPay);
        editGoPayName = (EditText) findViewById(R.id.editGoPayName);
        editGoPayAccount = (EditText) findViewById(R.id.editGoPayAccount);
        editGoPayAccount2 = (EditText) findViewById(R.id.editGoPayAccount2);
        editLastGoPayName = (EditText) findViewById(R.id.editLastGoPayName);
        editLastGoPayAccount = (EditText) findViewById(R.id.editLastGoPayAccount);

        linearOkPay = (LinearLayout) findViewById(R.id.linearOkPay);
        linearLastOkPay = (LinearLayout) findViewById(R.id.linearLastOkPay);
        editOkPayName = (EditText) findViewById(R.id.editOkPayName);
        editOkPayAccount = (EditText) findViewById(R.id.editOkPayAccount);
        editOkPayAccount2 = (EditText) findViewById(R.id.editOkPayAccount2);
        editLastOkPayName = (EditText) findViewById(R.id.editLastOkPayName);
        editLastOkPayAccount = (EditText) findViewById(R.id.editLastOkPayAccount);

        linearToPay = (LinearLayout) findViewById(R.id.linearToPay);
        linearLastToPay = (LinearLayout) findViewById(R.id.linearLastToPay);
        editToPayName = (EditText) findViewById(R.id.editToPayName);
        editToPayAccount = (EditText) findViewById(R.id.editToPayAccount);
        editToPayAccount2 = (EditText) findViewById(R.id.editToPayAccount2);
        editLastToPayName = (EditText) findViewById(R.id.editLastToPayName);
        editLastToPayAccount = (EditText) findViewById(R.id.editLastToPayAccount);

        btnConfirm = (TextView) findViewById(R.id.btnConfirm);


        // Container for the free-text bank name, made visible only when the picked bank has
        // OTHER_BANK_CODE as its icon code.
        otherBankLayout = (LinearLayout) findViewById(R.id.other_bank_name);
        otherBankNameTV = (EditText) findViewById(R.id.otherBankName);
        // Hint colours are taken from the skin resources, so only these four bank fields follow
        // the current skin's hint colour.
        editName.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        editBankNum.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        editBankAddress.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        editBankNumAgain.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));

        textAddBankTip = (TextView) findViewById(R.id.textAddBankTip);
        remark = (TextView) findViewById(R.id.remark);
    }

    @Override
    protected void initListener() {
        // Both clicks are routed to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.llBankName).setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Defaults to 1 when the caller did not supply the extra, so only an explicit 2 changes
        // the post-submit behaviour.
        type = getIntent().getIntExtra("type", 1);
        // Defaults to CHARGE_TYPE_BANK (1). A value outside 1 to 6 matches no case below, leaves
        // every section as laid out, and later makes postBankData send nothing.
        accountType = getIntent().getIntExtra(CHARGE_TYPE, 1);
        // Fired before the sections are set up; the reply arrives asynchronously and only toggles
        // the matching "last account" section, so the order here does not affect the result.
        fetchMyBankList();

        // Exactly one of the six sections is made visible per mode; the others are hidden
        // explicitly, whatever their layout default.
        switch (accountType) {
            case CHARGE_TYPE_BANK:
                topView.setTitle("添加银行卡");
                linearBank.setVisibility(View.VISIBLE);
                linearUSDT.setVisibility(View.GONE);
                linearAlipay.setVisibility(View.GONE);
                linearGoPay.setVisibility(View.GONE);
                linearOkPay.setVisibility(View.GONE);
                linearToPay.setVisibility(View.GONE);
                // The bank list and the notice text are only needed in bank mode, so the other
                // modes skip both.
                getBankNameList();
                showBankTip();
                break;
            case CHARGE_TYPE_USDT:
                topView.setTitle("添加USDT账户");
                linearBank.setVisibility(View.GONE);
                linearUSDT.setVisibility(View.VISIBLE);
                linearAlipay.setVisibility(View.GONE);
                linearGoPay.setVisibility(View.GONE);
                linearOkPay.setVisibility(View.GONE);
                linearToPay.setVisibility(View.GONE);
                // The remark text is shown for USDT, GoPay, OkPay and ToPay modes; bank and Alipay
                // modes leave it as the layout defines it.
                remark.setVisibility(View.VISIBLE);
                break;
            case CHARGE_TYPE_ALIPAY:
                topView.setTitle("添加支付宝账户");
                linearBank.setVisibility(View.GONE);
                linearUSDT.setVisibility(View.GONE);
                linearAlipay.setVisibility(View.VISIBLE);
                linearGoPay.setVisibility(View.GONE);
                linearOkPay.setVisibility(View.GONE);
                linearToPay.setVisibility(View.GONE);
                break;
            case CHARGE_TYPE_GOPAY:
                topView.setTitle("添加GoPay账户");
                linearBank.setVisibility(View.GONE);
                linearUSDT.setVisibility(View.GONE);
                linearAlipay.setVisibility(View.GONE);
                linearGoPay.setVisibility(View.VISIBLE);
                linearOkPay.setVisibility(View.GONE);
                linearToPay.setVisibility(View.GONE);
                remark.setVisibility(View.VISIBLE);
                break;
            case CHARGE_TYPE_OKPAY:
                topView.setTitle("添加OkPay账户");
                linearBank.setVisibility(View.GONE);
                linearUSDT.setVisibility(View.GONE);
                linearAlipay.setVisibility(View.GONE);
                linearGoPay.setVisibility(View.GONE);
                linearOkPay.setVisibility(View.VISIBLE);
                linearToPay.setVisibility(View.GONE);
                remark.setVisibility(View.VISIBLE);
                break;
            case CHARGE_TYPE_TOPAY:
                topView.setTitle("添加ToPay账户");
                linearBank.setVisibility(View.GONE);
                linearUSDT.setVisibility(View.GONE);
                linearAlipay.setVisibility(View.GONE);
                linearGoPay.setVisibility(View.GONE);
                linearOkPay.setVisibility(View.GONE);
                linearToPay.setVisibility(View.VISIBLE);
                remark.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Shows the configured add-bank notice, prefixed with a "friendly reminder" label; when the
     * config text is empty the tip view keeps its layout visibility.
     */
    private void showBankTip() {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(act);
        if (!TextUtils.isEmpty(sysConfig.getAdd_bank_notice_text())) {
            textAddBankTip.setVisibility(View.VISIBLE);
            textAddBankTip.setText("温馨提示：" + sysConfig.getAdd_bank_notice_text());
        }
    }

    /**
     * 从服务器当下的最近的提现信息
     */
    private void fetchMyBankList() {
        // Loads the user's already bound accounts; the result decides whether the "last account"
        // fields must be filled before a new account is accepted.
        HttpUtil.get(this, "/native/bank_list.do", null, true, result -> {
            if (result.isSuccess()) {
                List<MineBankBean> data = new Gson().fromJson(result.getContent(), new TypeToken<List<MineBankBean>>() {
                }.getType());
                // Each entry is compared by its numeric type with accountType; for example, with
                // accountType 2 an entry of type 2 reveals linearLastUSDT, while entries of other
                // types are ignored.
                for (MineBankBean datum : data) {
                    // The inner switch uses literals 1 to 6, which are the same numbers as
                    // CHARGE_TYPE_BANK to CHARGE_TYPE_TOPAY.
                    if (datum.getType() == accountType) {
                        switch (accountType) {
                            case 1:
                                //银行卡
                                linearLastBank.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                //USDT
                                linearLastUSDT.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                //支付宝
                                linearLastAlipay.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                //goPay
                                linearLastGoPay.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                //okPay
                                linearLastOkPay.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                //toPay
                                linearLastToPay.setVisibility(View.VISIBLE);
                                break;

                        }
                        // Leaves the loop at the first matching entry, since one match is enough
                        // to show the section.
                        break;
                    }
                }

            } else {
                // On failure the "last account" section stays hidden, so the collect methods will
                // not demand those fields.
                MyToast(result.getMsg());
            }
        });
    }

    private void getBankNameList() {
        // Result is stored for later rather than shown; the picker only opens when the user taps
        // the bank name row.
        HttpUtil.get(this, "/native/get_banks.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // Replaces any earlier list; on failure the previous value is kept and the
                    // server message is shown.
                    bankInfoList = new Gson().fromJson(result.getContent(), new TypeToken<List<BankInfoBean>>() {
                    }.getType());
                    return;
                }
                MyToast(result.getMsg());
            }
        });
    }

    private void checkContact() {
        // Used when the config flag add_bank_perfect_contact is on: a bound phone contact is
        // required before the account can be submitted.
        HttpUtil.get(this, "/native/native_checkHasUserContact.do", null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The server replies with the text "true" when a contact is set; any other
                    // content, including empty, is treated as not set and opens the phone dialog.
                    boolean hasSet = "true".equals(result.getContent());
                    if (hasSet) {
                        postBankData();
                    } else {
                        showSetContactDialog();
                    }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    private void showSetContactDialog() {
        // Reuses a generic modify-info layout, hiding the "old value" and "repeat value" fields so
        // only one phone number input remains.
        View setView = LayoutInflater.from(this).inflate(R.layout.modify_userinfno_dialog, null);
        EditText oldInfoET = setView.findViewById(R.id.old);
        oldInfoET.setVisibility(View.GONE);
        EditText newInfoET = setView.findViewById(R.id.new_info);
        EditText agianNewInfoET = setView.findViewById(R.id.again_new_info);
        agianNewInfoET.setVisibility(View.GONE);
        newInfoET.setHint("请输入新手机号");
        newInfoET.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(this)
                .setTitle("手机号设置")
                .setView(setView)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // The dialog closes first in both branches, so an empty entry shows a toast
                    // and the user has to tap confirm again to reopen it.
                    dialogInterface.dismiss();
                    String phoneStr = newInfoET.getText().toString().trim();
                    // Input is trimmed first, so a phone made only of spaces counts as empty and
                    // is not sent.
                    if (Utils.isEmptyString(phoneStr)) {
                        ToastUtil.showToast(this, "请输入新手机号");
                    } else {
                        postContactInfo(phoneStr);
                    }
                })
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    private void postContactInfo(String phoneStr) {
        ApiParams params = new ApiParams();
        params.put("phone", phoneStr);
        // Saves the phone as the user's contact; the endpoint name and the "phone" parameter must
        // match what the server expects.
        HttpUtil.postForm(this, "/native/native_updateUserContract.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    MyToast("添加成功，将继续完成银行卡绑定");
                    // Re-enters the confirm handler, which runs checkContact again; with the
                    // contact now stored, that check normally passes and the account form is
                    // submitted.
                    onClick(btnConfirm);
                } else
                    MyToast(result.getMsg());
            }
        });
    }


    private void showBankList() {
        // Lazily built once; the click listener is set again on each open, replacing the previous
        // one.
        if (dialog == null) {
            dialog = new BankInfoDialog(AddBankActivity.this);
        }
        // Passes whatever list getBankNameList stored last, so the dialog shows the server's bank
        // choices once that reply has arrived.
        dialog.setBeanList(bankInfoList);
        dialog.show();
        dialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder vh, int postion) {
                dialog.dismiss();
                // setChoosePostion returns the bean at the tapped position, which becomes the
                // selection used by collectBankParams.
                bankInfoBean = dialog.setChoosePostion(postion);
                txtBankNameNew.setText(bankInfoBean.getPayName());
                // Comparison ignores case; any other bank hides the free-text name field again, so
                // switching away from the "other" entry drops it from the form.
                if (bankInfoBean.getIconCode().equalsIgnoreCase(OTHER_BANK_CODE)) {
                    otherBankLayout.setVisibility(View.VISIBLE);
                } else {
                    otherBankLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first, then this switch handles the two ids registered in
        // initListener.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnConfirm:
                SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
                // Only the exact value "on", in any case, forces the contact check; any other
                // value submits directly.
                if ("on".equalsIgnoreCase(sysConfig.getAdd_bank_perfect_contact())) {
                    checkContact();
                } else {
                    postBankData();
                }
                break;
            case R.id.llBankName:
                showBankList();
                break;
        }
    }


    /**
     * desc :  收集信息
     */
    private ApiParams collectBankParams() {
        // All six inputs are read and trimmed up front; the checks below then run in a fixed order
        // and stop at the first failure with a toast and a null return.
        String lastAccountName = editLastName.getText().toString().trim();
        String lastBankNo = editLastBankNo.getText().toString().trim();
        String accountName = editName.getText().toString().trim();
        String bankAddress = editBankAddress.getText().toString().trim();
        String bankNo = editBankNum.getText().toString().trim();
        String bankNoAgain = editBankNumAgain.getText().toString().trim();

        // The last-account name and number are required only when fetchMyBankList found an
        // existing bank binding and revealed that section.
        if (linearLastBank.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountName)) {
            MyToast("请输入最近一次绑定的银行卡开户人姓名");
            return null;
        }
        if (linearLastBank.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastBankNo)) {
            MyToast("请输入最近一次绑定的银行卡号");
            return null;
        }
        // A bank must have been picked from the dialog; bankInfoBean stays null until the user
        // chooses one.
        if (bankInfoBean == null || txtBankNameNew.getText().equals("请选择开户银行")) {
            MyToast("请选择开户银行");
            return null;
        }
        if (TextUtils.isEmpty(accountName)) {
            MyToast("请输入开户姓名");
            return null;
        }
        if (TextUtils.isEmpty(bankAddress)) {
            MyToast("请输入开户支行名称");
            return null;
        }
        if (TextUtils.isEmpty(bankNo)) {
            MyToast("请输入银行卡号");
            return null;
        }
        if (TextUtils.isEmpty(bankNoAgain)) {
            MyToast("请输入确认银行卡号");
            return null;
        }
        // Compared after trimming, so "6222 " and "6222" count as the same number.
        if (!bankNo.equals(bankNoAgain)) {
            MyToast("两次输入银行卡号不一致");
            return null;
        }
        // Accepts 7 to 25 characters; a 6-digit number is rejected and a 19-digit card number
        // passes.
        if (bankNo.length() < 7 || bankNo.length() > 25) {
            MyToast("银行卡号长度不符规定");
            return null;
        }
        ApiParams params = new ApiParams();
        params.put("realName", accountName);
        // For the OTHER_BANK_CODE entry the typed bank name is sent as bankName; for every other
        // bank the picker entry's pay name is sent.
        if (bankInfoBean.getIconCode().equalsIgnoreCase(OTHER_BANK_CODE)) {
            String otherBankName = otherBankNameTV.getText().toString().trim();
            if (Utils.isEmptyString(otherBankName)) {
                MyToast("请输入银行名称");
                return null;
            } else {
                params.put("bankName", otherBankName);
            }
        } else {
            params.put("bankName", bankInfoBean.getPayName());
        }
        params.put("bankAddress", bankAddress);
        params.put("cardNo", bankNo);
        // bankCode is taken from the picked entry even when the user typed a custom bank name.
        params.put("bankCode", bankInfoBean.getCode());
        // Sent even when the last-account section is hidden; in that case these values are
        // whatever text those fields hold, usually empty.
        params.put("lastCardNo", lastBankNo);
        params.put("lastRealName", lastAccountName);
        // Matches CHARGE_TYPE_BANK, and the server stores it as the account type that
        // fetchMyBankList later reads back.
        params.put("type", 1);
        return params;
    }

    private ApiParams collectUSDTParams() {
        String lastAccountName = editLastUSDTName.getText().toString().trim();
        String lastAccountNo = editLastUSDTAccount.getText().toString().trim();
        String accountName = editUSDTName.getText().toString().trim();
        String accountNo = editUSDTAccount.getText().toString().trim();
        String accountNoAgain = editUSDTAccount2.getText().toString().trim();

        // Same rule as for bank cards: the previous USDT name and address are needed only if an
        // earlier USDT binding was found.
        if (linearLastUSDT.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountName)) {
            MyToast("请输入最近一次绑定的USDT姓名");
            return null;
        }
        if (linearLastUSDT.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountNo)) {
            MyToast("请输入最近一次绑定的USDT地址");
            return null;
        }
        if (TextUtils.isEmpty(accountName)) {
            MyToast("请输入姓名");
            return null;
        }
        if (TextUtils.isEmpty(accountNo)) {
            MyToast("请输入USDT地址");
            return null;
        }
        if (TextUtils.isEmpty(accountNoAgain)) {
            MyToast("请输入确认地址");
            return null;
        }
        if (!accountNo.equals(accountNoAgain)) {
            MyToast("输入的两次地址不一致");
            return null;
        }
        // Address length must be 16 to 50 characters; for example, a 15-character address is
        // rejected and a 34-character one passes.
        if (accountNo.length() < 16 || accountNo.length() > 50) {
            MyToast("USDT地址长度不符规定");
            return null;
        }

        ApiParams params = new ApiParams();
        params.put("realName", accountName);
        params.put("cardNo", accountNo);
        params.put("lastCardNo", lastAccountNo);
        params.put("lastRealName", lastAccountName);
        // Type 2 matches CHARGE_TYPE_USDT.
        params.put("type", 2);
        return params;
    }

    private ApiParams collectAlipayParams() {
        String lastAccountName = editLastAlipayName.getText().toString().trim();
        String lastAccountNo = editLastAlipayAccount.getText().toString().trim();
        String accountName = editAlipayName.getText().toString().trim();
        String accountNo = editAlipayAccount.getText().toString().trim();
        String accountNoAgain = editAlipayAccount2.getText().toString().trim();

        // Unlike the other kinds, this account has no length check, only the non-empty and
        // repeat-match checks.
        if (linearLastAlipay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountName)) {
            MyToast("请输入最近一次绑定的支付宝账户姓名");
            return null;
        }
        if (linearLastAlipay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountNo)) {
            MyToast("请输入最近一次绑定的支付宝账户");
            return null;
        }
        if (TextUtils.isEmpty(accountName)) {
            MyToast("请输入姓名");
            return null;
        }
        if (TextUtils.isEmpty(accountNo)) {
            MyToast("请输入支付宝账户");
            return null;
        }
        if (TextUtils.isEmpty(accountNoAgain)) {
            MyToast("请输入确认账户");
            return null;
        }
        if (!accountNo.equals(accountNoAgain)) {
            MyToast("输入的两次账户不一致");
            return null;
        }

        ApiParams params = new ApiParams();
        params.put("realName", accountName);
        params.put("cardNo", accountNo);
        params.put("lastCardNo", lastAccountNo);
        params.put("lastRealName", lastAccountName);
        // Type 3 matches CHARGE_TYPE_ALIPAY.
        params.put("type", 3);
        return params;
    }

    private ApiParams collectGoPayParams() {
        String lastAccountName = editLastGoPayName.getText().toString().trim();
        String lastAccountNo = editLastGoPayAccount.getText().toString().trim();
        String accountName = editGoPayName.getText().toString().trim();
        String accountNo = editGoPayAccount.getText().toString().trim();
        String accountNoAgain = editGoPayAccount2.getText().toString().trim();

        // Previous name and account are required only when an earlier binding of type 4 was found.
        if (linearLastGoPay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountName)) {
            MyToast("请输入最近一次绑定的GoPay姓名");
            return null;
        }
        if (linearLastGoPay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountNo)) {
            MyToast("请输入最近一次绑定的GoPay地址");
            return null;
        }
        if (TextUtils.isEmpty(accountName)) {
            MyToast("请输入姓名");
            return null;
        }
        if (TextUtils.isEmpty(accountNo)) {
            MyToast("请输入GoPay地址");
            return null;
        }
        if (TextUtils.isEmpty(accountNoAgain)) {
            MyToast("请输入确认地址");
            return null;
        }
        if (!accountNo.equals(accountNoAgain)) {
            MyToast("输入的两次地址不一致");
            return null;
        }
        // Account must be 16 to 19 characters; for example, 16 and 19 pass while 20 is rejected.
        if (accountNo.length() < 16 || accountNo.length() > 19) {
            MyToast("GoPay地址长度不符规定");
            return null;
        }

        ApiParams params = new ApiParams();
        params.put("realName", accountName);
        params.put("cardNo", accountNo);
        params.put("lastCardNo", lastAccountNo);
        params.put("lastRealName", lastAccountName);
        // Type 4 matches CHARGE_TYPE_GOPAY.
        params.put("type", 4);
        return params;
    }

    private ApiParams collectOkPayParams() {
        String lastAccountName = editLastOkPayName.getText().toString().trim();
        String lastAccountNo = editLastOkPayAccount.getText().toString().trim();
        String accountName = editOkPayName.getText().toString().trim();
        String accountNo = editOkPayAccount.getText().toString().trim();
        String accountNoAgain = editOkPayAccount2.getText().toString().trim();

        // Previous name and account are required only when an earlier binding of type 5 was found.
        if (linearLastOkPay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountName)) {
            MyToast("请输入最近一次绑定的OkPay姓名");
            return null;
        }
        if (linearLastOkPay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountNo)) {
            MyToast("请输入最近一次绑定的OkPay地址");
            return null;
        }
        if (TextUtils.isEmpty(accountName)) {
            MyToast("请输入姓名");
            return null;
        }
        if (TextUtils.isEmpty(accountNo)) {
            MyToast("请输入OkPay地址");
            return null;
        }
        if (TextUtils.isEmpty(accountNoAgain)) {
            MyToast("请输入确认地址");
            return null;
        }
        if (!accountNo.equals(accountNoAgain)) {
            MyToast("输入的两次地址不一致");
            return null;
        }
        // Same 16 to 19 character range as the type 4 account.
        if (accountNo.length() < 16 || accountNo.length() > 19) {
            MyToast("OkPay地址长度不符规定");
            return null;
        }

        ApiParams params = new ApiParams();
        params.put("realName", accountName);
        params.put("cardNo", accountNo);
        params.put("lastCardNo", lastAccountNo);
        params.put("lastRealName", lastAccountName);
        // Type 5 matches CHARGE_TYPE_OKPAY.
        params.put("type", 5);
        return params;
    }

    private ApiParams collectToPayParams() {
        String lastAccountName = editLastToPayName.getText().toString().trim();
        String lastAccountNo = editLastToPayAccount.getText().toString().trim();
        String accountName = editToPayName.getText().toString().trim();
        String accountNo = editToPayAccount.getText().toString().trim();
        String accountNoAgain = editToPayAccount2.getText().toString().trim();

        // Previous name and account are required only when an earlier binding of type 6 was found.
        if (linearLastToPay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountName)) {
            MyToast("请输入最近一次绑定的ToPay姓名");
            return null;
        }
        if (linearLastToPay.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lastAccountNo)) {
            MyToast("请输入最近一次绑定的ToPay地址");
            return null;
        }
        if (TextUtils.isEmpty(accountName)) {
            MyToast("请输入姓名");
            return null;
        }
        if (TextUtils.isEmpty(accountNo)) {
            MyToast("请输入ToPay地址");
            return null;
        }
        if (TextUtils.isEmpty(accountNoAgain)) {
            MyToast("请输入确认地址");
            return null;
        }
        if (!accountNo.equals(accountNoAgain)) {
            MyToast("输入的两次地址不一致");
            return null;
        }
        // Same 16 to 19 character range as the type 4 and type 5 accounts.
        if (accountNo.length() < 16 || accountNo.length() > 19) {
            MyToast("ToPay地址长度不符规定");
            return null;
        }

        ApiParams params = new ApiParams();
        params.put("realName", accountName);
        params.put("cardNo", accountNo);
        params.put("lastCardNo", lastAccountNo);
        params.put("lastRealName", lastAccountName);
        // Type 6 matches CHARGE_TYPE_TOPAY.
        params.put("type", 6);
        return params;
    }

    /**
     * desc: 提交银行卡信息
     */
    private void postBankData() {

        // Starts as null so that an accountType outside the six cases, or a failed validation,
        // leads to the early return below.
        ApiParams params = null;
        switch (accountType) {
            case CHARGE_TYPE_BANK:
                params = collectBankParams();
                break;
            case CHARGE_TYPE_USDT:
                params = collectUSDTParams();
                break;
            case CHARGE_TYPE_ALIPAY:
                params = collectAlipayParams();
                break;
            case CHARGE_TYPE_GOPAY:
                params = collectGoPayParams();
                break;
            case CHARGE_TYPE_OKPAY:
                params = collectOkPayParams();
                break;
            case CHARGE_TYPE_TOPAY:
                params = collectToPayParams();
                break;
        }
        // A null result means a toast has already explained the problem, so no request is made.
        if (params == null) return;

        HttpUtil.postForm(this, "/native/add_bankcard.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    MyToast("添加成功");
                    // When type is 2 the user continues to a withdraw screen; otherwise listeners
                    // are told through EventBus that a new account was added.
                    if (type == 2) {
                        SysConfig sysConfig = UsualMethod.getConfigFromJson(act);
                        // 是否开了币种 on--开启
                        if (sysConfig.getStation_currency_type_permission().equals("on")) {
                            startActivity(new Intent(act, NewWithdrawActivity.class));
                        } else {
                            startActivity(new Intent(act, MineWithDrawActivity.class));
                        }
                    } else {
                        // The event is posted on the default EventBus, so only subscribers
                        // registered there receive the value 2.
                        EventBus.getDefault().post(new ChooseBankEvent(2));
                    }
                    // Closes this screen after either branch, so going back does not return to the
                    // filled-in form.
                    finish();
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

}
