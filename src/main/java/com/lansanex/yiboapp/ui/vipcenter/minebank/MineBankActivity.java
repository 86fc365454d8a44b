/*
 * Lists the user's withdrawal accounts and starts adding new ones. getBankListData fetches the
 * list, turns type 0 into type 1, regroups it in type order 1 to 6 and hands it to
 * MineBankAdapter; a ChooseBankEvent of type 2 triggers the same reload. The "新增账户" button builds
 * a dialog of the account types enabled in config, asks the server which types may still be added,
 * and openAddAccountPage applies a local one-per-type rule before starting AddBankActivity. The
 * intent extra DATA switches the adapter into choose mode, where tapping a row picks that account.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.RecycleEmptyView;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.CanAddBankTypeResponse;
import com.lansanex.yiboapp.eventbus.ChooseBankEvent;
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.view.dialog.withdraw.SimpleListDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineBankActivity extends BaseDataActivity {
    /**
     * These dialog titles are matched again in accountTypeListener's switch, which maps them to
     * types: bank 1, USDT 2, Alipay 3, GO PAY 4, OK PAY 5 and TO PAY 6.
     */
    private static final String ACCOUNT_BANK = "银行卡";
    private static final String ACCOUNT_USDT = "USDT";
    private static final String ACCOUNT_ALIPAY = "支付宝";
    private static final String ACCOUNT_GOPAY = "GO PAY";
    private static final String ACCOUNT_OKPAY = "OK PAY";
    private static final String ACCOUNT_TOPAY = "TO PAY";

    public static final String DATA = "isChooseBank";

    private RecycleEmptyView recyclerView;
    private MineBankAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private SimpleListDialog simpleListDialog;

    /**
     * Grouped copy of the last fetched list, replaced on each successful load.
     */
    private List<MineBankBean> accounts;

    /**
     * Set in initData; each flag is true only when its config value equals "on", ignoring case.
     */
    private boolean isUSDTOn, isAlipayOn, isGoPayOn, isOkPayOn, isToPayOn;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_mine_bank;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        topView.setTitle("银行卡列表");
        topView.setRightText("新增账户");

        this.recyclerView = findViewById(R.id.recyclerView);

        this.adapter = new MineBankAdapter(this);
        this.loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(v -> showChooseAccountTypeDialog());
    }

    @Override
    protected void initData() {
        SysConfig config = UsualMethod.getConfigFromJson(MineBankActivity.this);
        isUSDTOn = "on".equalsIgnoreCase(config.getOnoff_usdt_withdraw());
        isAlipayOn = "on".equalsIgnoreCase(config.getOnoff_alipay_withdraw());
        isGoPayOn = "on".equalsIgnoreCase(config.getOnoff_gopay_withdraw());
        isOkPayOn = "on".equalsIgnoreCase(config.getOnoff_okpay_withdraw());
        isToPayOn = "on".equalsIgnoreCase(config.getOnoff_topay_withdraw());

        // Defaults to false, so rows ignore taps unless the caller asked to choose an account.
        boolean isChooseBank = getIntent().getBooleanExtra(DATA, false);
        adapter.setChooseBank(isChooseBank);

        getBankListData();
    }

    private void getBankListData() {
        // Runs on the first load and again whenever a ChooseBankEvent of type 2 arrives.
        HttpUtil.get(this, "/native/bank_list.do", null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    List<MineBankBean> data = gson.fromJson(result.getContent(), new TypeToken<List<MineBankBean>>() {
                    }.getType());
                    // Example: accounts of types 3, 0, 1 and 7 become 3, 1, 1, 7 here and then 1,
                    // 1, 3 after grouping, because a type outside 1 to 6 matches none of the
                    // filters below.
                    List<MineBankBean> accounts = fixBankTypes(data);
                    MineBankActivity.this.accounts = new ArrayList<>();

                    MineBankActivity.this.accounts.addAll(filterAccounts(1, accounts));//银行卡
                    MineBankActivity.this.accounts.addAll(filterAccounts(2, accounts));//usdt
                    MineBankActivity.this.accounts.addAll(filterAccounts(3, accounts));//alipay
                    MineBankActivity.this.accounts.addAll(filterAccounts(4, accounts));//gopay
                    MineBankActivity.this.accounts.addAll(filterAccounts(5, accounts));//okpay
                    MineBankActivity.this.accounts.addAll(filterAccounts(6, accounts));//topay

                    adapter.setList(MineBankActivity.this.accounts);
                    loadMoreAdapter.notifyDataSetChangedHF();
                } else {
                    MyToast(result.getMsg());
                }
                // Set up after success and failure alike.
                setEmptyView("", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

    /**
     * Builds a new list holding the same objects; type 0 is rewritten to 1 on the beans
     * themselves, so the caller's list sees the change too.
     */
    private List<MineBankBean> fixBankTypes( /* 没有类型的账户按银行卡处理 */List<MineBankBean> accounts) {
        List<MineBankBean> _accounts = new ArrayList<>();
        for (MineBankBean bean : accounts) {
            if (bean.getType() == 0) bean.setType(1);
            _accounts.add(bean);
        }
        return _accounts;
    }

    /**
     * Keeps the input order among accounts of the given type and returns an empty list when none
     * match.
     */
    private List<MineBankBean> filterAccounts(int type, List<MineBankBean> data) {
        List<MineBankBean> accounts = new ArrayList<>();
        for (MineBankBean bean : data) {
            if (bean.getType() == type) accounts.add(bean);
        }
        return accounts;
    }

    /**
     * The bank card entry is always offered; each other type appears only when its switch is on,
     * in the fixed order below.
     */
    private void showChooseAccountTypeDialog() {
        List<String> titles = new ArrayList<>();
        titles.add(ACCOUNT_BANK);
        if (isUSDTOn) titles.add(ACCOUNT_USDT);
        if (isAlipayOn) titles.add(ACCOUNT_ALIPAY);
        if (isGoPayOn) titles.add(ACCOUNT_GOPAY);
        if (isOkPayOn) titles.add(ACCOUNT_OKPAY);
        if (isToPayOn) titles.add(ACCOUNT_TOPAY);

        simpleListDialog = new SimpleListDialog(this, "账户类型", titles, accountTypeListener);
        simpleListDialog.show();
    }

    /**
     * Each pick asks the server again which types may still be added; if the reply parses to null
     * or is not a success, nothing happens. A title matching no case falls to default and is
     * treated as a bank card. The dialog closes only when the type may be added; otherwise it
     * stays open and a limit toast is shown.
     */
    private SimpleListDialog.SimpleItemClickListener accountTypeListener = (position, withdrawalType) -> {
        HttpUtil.get(this, "/userCenter/userBank/getCanAddBankType.do", null, false, result -> {
            CanAddBankTypeResponse bean = new Gson().fromJson(result.getContent(), CanAddBankTypeResponse.class);
            if (bean != null && bean.isSuccess()) {
                int type = 1; boolean canClick = true;
                switch (withdrawalType) {
                    case ACCOUNT_BANK:
                    default:
                        type = 1;
                        if (!bean.isCanAddBank()) canClick = false;
                        break;
                    case ACCOUNT_USDT:
                        type = 2;
                        if (!bean.isCanAddUsdt()) canClick = false;
                        break;
                    case ACCOUNT_ALIPAY:
                        type = 3;
                        if (!bean.isCanAddAlipay()) canClick = false;
                        break;
                    case ACCOUNT_GOPAY:
                        type = 4;
                        if (!bean.isCanAddGopay()) canClick = false;
                        break;
                    case ACCOUNT_OKPAY:
                        type = 5;
                        if (!bean.isCanAddOkpay()) canClick = false;
                        break;
                    case ACCOUNT_TOPAY:
                        type = 6;
                        if (!bean.isCanAddTopay()) canClick = false;
                        break;
                }
                if (canClick) {
                    openAddAccountPage(type);
                    if (simpleListDialog != null) {
                        simpleListDialog.cancel();
                        simpleListDialog = null;
                    }
                } else {
                    ToastUtil.showToast(MineBankActivity.this, "此类型账户数量已达上限");
                }
            }
        });
    };

    private void openAddAccountPage(int type) {
        SysConfig config = UsualMethod.getConfigFromJson(act);
        // Adding is refused only when the list is non-empty, the multi-card switch is not "on",
        // and an account of the chosen type already exists. Example: switch off with one USDT
        // account: choosing USDT shows the tip, while choosing a bank card when none exists opens
        // the add page. An empty list always opens it.
        if (adapter.getList().size() > 0 && !"on".equalsIgnoreCase(config.getAllow_muti_bankcards_switch())
                && ((type == 1 && filterAccounts(1, adapter.getList()).size() >= 1) ||
                (type == 2 && filterAccounts(2, adapter.getList()).size() >= 1) ||
                (type == 3 && filterAccounts(3, adapter.getList()).size() >= 1) ||
                (type == 4 && filterAccounts(4, adapter.getList()).size() >= 1) ||
                (type == 5 && filterAccounts(5, adapter.getList()).size() >= 1) ||
                (type == 6 && filterAccounts(6, adapter.getList()).size() >= 1)))
        {
            ToastUtil.showToast(MineBankActivity.this, R.string.tips_bank_add);
        } else {
            startActivity(AddBankActivity.newIntent(this, type));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChooseBankEvent event) {
        // Type 2 reloads the list; type 1, which MineBankAdapter posts when a row is chosen, is
        // ignored here.
        if (event.getType() == 2) getBankListData();
    }
}
