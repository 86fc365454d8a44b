/*
 * Lists coupons filtered by one of three status codes, and sends use and delete requests from the
 * adapter's callbacks. The status field holds the current tab; selectStatus updates it, restyles
 * the three tab buttons and calls loadCoupons, which fetches that status and refills the adapter's
 * list in place. A successful use reloads the whole list, and a successful delete removes just
 * that row. Every successful response saves the returned access token.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.CouponAdapter;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityCouponBinding;
import com.lansanex.yiboapp.entify.CouponBean;
import com.lansanex.yiboapp.interfaces.OnCouponDeleteListener;
import com.lansanex.yiboapp.interfaces.OnCouponUseListener;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;

import java.util.ArrayList;

/**
 * 代金券：按 未使用/已使用/已过期 查看，未使用的可以使用，其他的可以删除
 */
public class CouponActivity extends BaseDataActivity implements OnCouponUseListener, OnCouponDeleteListener {

    /** 代金券状态：1 未使用 2 已使用 3 已过期 */
    private static final int STATUS_NO_USE = 1;
    /**
     * These codes are sent as the "status" request parameter.
     */
    private static final int STATUS_ALREADY_USE = 2;
    private static final int STATUS_OUT_OF_DATE = 3;

    private ActivityCouponBinding binding;
    private CouponAdapter adapter;
    /**
     * The current tab, which loadCoupons reads, including for the reload after a coupon is used.
     */
    private int status = STATUS_NO_USE;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityCouponBinding.bind(contentView);
        topView.setTitle("代金券");
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        binding.rcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list that loadCoupons clears and fills in place, and
        // the empty view shows whenever it is empty.
        adapter = new CouponAdapter(R.layout.item_coupon, new ArrayList<>());
        adapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        adapter.setOnCouponUseListener(this);
        adapter.setOnCouponDeleteListener(this);
        binding.rcv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        binding.btnNoUse.setOnClickListener(this);
        binding.btnAlreadyUse.setOnClickListener(this);
        binding.btnOutOfDate.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        selectStatus(STATUS_NO_USE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_no_use:
                selectStatus(STATUS_NO_USE);
                break;
            case R.id.btn_already_use:
                selectStatus(STATUS_ALREADY_USE);
                break;
            case R.id.btn_out_of_date:
                selectStatus(STATUS_OUT_OF_DATE);
                break;
        }
    }

    /**
     * 切换状态标签并重新加载列表
     */
    private void selectStatus(int status) {
        this.status = status;
        // status matches at most one constant, so at most one tab is marked selected.
        markTab(binding.btnNoUse, status == STATUS_NO_USE);
        markTab(binding.btnAlreadyUse, status == STATUS_ALREADY_USE);
        markTab(binding.btnOutOfDate, status == STATUS_OUT_OF_DATE);
        loadCoupons();
    }

    private void markTab(Button button, boolean selected) {
        button.setSelected(selected);
        button.setTextColor(ContextCompat.getColor(this,
                selected ? R.color.color_txt_select : R.color.color_txt_normal));
    }

    private void loadCoupons() {
        ApiParams params = new ApiParams();
        params.put("status", status);
        HttpUtil.get(this, "/native/coupon_list.do", params, true, result -> {
            // The list is cleared before the result is checked, so a failed request shows the
            // empty view rather than coupons left from the previous tab.
            adapter.getData().clear();
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                if (!TextUtils.isEmpty(result.getContent())) {
                    CouponBean bean = new Gson().fromJson(result.getContent(), CouponBean.class);
                    // The rows sit under getAccessToken().getRows() in CouponBean, and each level
                    // is null-checked, so a missing level leaves the list empty.
                    if (bean != null && bean.getAccessToken() != null && bean.getAccessToken().getRows() != null) {
                        adapter.getData().addAll(bean.getAccessToken().getRows());
                    }
                }
            } else {
                MyToast(result.getMsg(getString(R.string.acquire_fail)));
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onCouponUseListener(BaseViewHolder holder, CouponBean.AccessTokenBean.RowsBean item) {
        ApiParams params = new ApiParams();
        params.put("id", item.getId());
        HttpUtil.postForm(this, "/native/use_coupon.do", params, true, result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast(result.getMsg("使用成功"));
                // The full reload lets the used coupon drop out of the current tab's list.
                loadCoupons();
            } else {
                MyToast(result.getMsg());
            }
        });
    }

    @Override
    public void onCouponDeleteListener(BaseViewHolder holder, CouponBean.AccessTokenBean.RowsBean item) {
        ApiParams params = new ApiParams();
        params.put("id", item.getId());
        HttpUtil.postForm(this, "/native/delete_coupon.do", params, true, result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast(result.getMsg("删除成功"));
                // The item is looked up again because the list may have been reloaded since the
                // tap; when it is no longer found (-1), nothing is removed.
                int position = adapter.getData().indexOf(item);
                if (position >= 0) {
                    adapter.remove(position);
                }
            } else {
                MyToast(result.getMsg());
            }
        });
    }
}
