/*
 * Screen titled "银行卡转账" (bank card transfer) that lists the PayWayBean entries received in the
 * intent extra "beanList" in a vertical list through SelectBankAdapter. initView builds the views
 * and the adapter, and initData then fills the adapter from the intent. No listeners are
 * registered here.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.entify.PayWayBean;

import java.util.ArrayList;

public class SelectBankActivity extends BaseDataActivity {

    private TextView txtRechargeTips;
    private TextView txtTips;
    private RecyclerView recyclerView;
    private SelectBankAdapter adapter;
    private ArrayList<PayWayBean> bankList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base class supplies topView; this screen only sets its title.
        topView.setTitle("银行卡转账");

        txtRechargeTips = findViewById(R.id.txtRechargeTips);
        txtTips = findViewById(R.id.txtTips);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new SelectBankAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Prompts the user to choose the deposit bank card ("请选择入款银行卡").
        txtRechargeTips.setText("请选择入款银行卡");
        // tips_bank is parsed as HTML so markup in the resource renders.
        txtTips.setText(Html.fromHtml(getString(R.string.tips_bank)));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The launching code must put a parcelable ArrayList under "beanList". The adapter created
        // in initView is needed here, so initView must run before initData.
        bankList = getIntent().getParcelableArrayListExtra("beanList");
        adapter.setList(bankList);

    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_select_bank;
    }
}
