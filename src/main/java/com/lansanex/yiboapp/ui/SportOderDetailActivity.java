/*
 * Shows one placed sports bet, identified by the id in the intent. initData reads that id and
 * starts two independent requests. loadDetail fetches the order list and showOrder picks out the
 * main order and its child orders, refilling the shared orders list that OrderAdapter renders.
 * loadBalance fetches the user's balance and can be repeated with the refresh icon. The
 * betting-form controls of the reused layout are hidden or disabled because the bet is already
 * placed, and the ok button only closes the screen.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.base.BaseLVAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.SportOrderDetailBinding;
import com.lansanex.yiboapp.entify.SportOrder;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.LViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 体育注单详情：注单(混合过关时为各场子注单)的赛事、投注内容与状态，投注金额、派彩金额与当前余额
 */
public class SportOderDetailActivity extends BaseDataActivity {

    private SportOrderDetailBinding binding;
    private long orderId;
    /**
     * Rows shown by the list. The adapter holds this same instance, so showOrder must clear and
     * refill it in place and then notify the adapter instead of assigning a new list.
     */
    private final List<SportOrder> orders = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Always two decimals, e.g. 12.5 is shown as "12.50" and 3 as "3.00".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public static void createIntent(Context context, long id) {
        Intent intent = new Intent(context, SportOderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.sport_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = SportOrderDetailBinding.bind(contentView);
        topView.setTitle("注单详情");
        //注单已下，投注时的选项不再适用
        binding.acceptGoodPeilv.setVisibility(View.GONE);
        binding.popEverytime.setVisibility(View.GONE);
        binding.minMoney.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);
        binding.inputMoney.setEnabled(false);
        binding.ok.setText("确定");
        adapter = new OrderAdapter(this, orders);
        binding.xlistview.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        binding.ok.setOnClickListener(this);
        binding.imageRefresh.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is absent; showOrder then finds a main order only if the
        // response holds an entry with id 0.
        orderId = getIntent().getLongExtra("id", 0);
        loadDetail();
        loadBalance();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ok) {
            finish();
        } else if (v.getId() == R.id.imageRefresh) {
            loadBalance();
        }
    }

    /**
     * 注单及其子注单
     */
    private void loadDetail() {
        ApiParams params = new ApiParams();
        params.put("id", orderId);
        HttpUtil.get(this, "/native/getSportOrderDetail.do", params, true, getString(R.string.get_recording), result -> {
            // A failed request or an empty body ends here: the toast shows result.getMsg with the
            // record-fail string passed as its default.
            if (!result.isSuccess() || TextUtils.isEmpty(result.getContent())) {
                MyToast(result.getMsg(getString(R.string.get_record_fail)));
                return;
            }
            // The returned access token is stored before parsing, so it is kept even if the
            // content then fails to parse.
            YiboPreference.instance(act).setToken(result.getAccessToken());
            List<SportOrder> list;
            try {
                // Parse exceptions are caught so malformed content shows the failure toast instead
                // of escaping the callback.
                list = new Gson().fromJson(result.getContent(), new TypeToken<List<SportOrder>>() {
                }.getType());
            } catch (Exception e) {
                MyToast(getString(R.string.get_record_fail));
                return;
            }
            showOrder(list);
        });
    }

    /**
     * The main order is the entry whose id equals orderId, and children are entries whose parentId
     * equals orderId; all others are ignored. Example: with orderId 7 and entries 7, 8 (parent 7)
     * and 9 (parent 3), main is 7 and subs is [8].
     */
    private void showOrder(List<SportOrder> list) {
        SportOrder main = null;
        List<SportOrder> subs = new ArrayList<>();
        if (list != null) {
            for (SportOrder order : list) {
                if (order.getId() == orderId) {
                    main = order;
                } else if (order.getParentId() == orderId) {
                    subs.add(order);
                }
            }
        }
        // Without a main order the previous rows and amounts stay on screen and only the toast
        // appears.
        if (main == null) {
            MyToast(getString(R.string.get_record_fail));
            return;
        }
        orders.clear();
        //混合过关列出各场，否则列出注单本身
        if (main.getMix() == 2 && !subs.isEmpty()) {
            // A mix value of 2 with children lists only the child rows; a mix-2 order with no
            // children falls back to listing itself.
            orders.addAll(subs);
        } else {
            orders.add(main);
        }
        adapter.notifyDataSetChanged();
        // The stake and payout always come from the main order, even when the rows shown are its
        // children.
        binding.inputMoney.setText(decimalFormat.format(main.getBettingMoney()));
        binding.winMoney.setText("派彩金额：" + decimalFormat.format(main.getBettingResult()) + "元");
    }

    /**
     * 当前余额
     */
    private void loadBalance() {
        // The spinner replaces the refresh icon while the request runs, so it cannot be tapped
        // again until the callback restores it.
        binding.progressBalance.setVisibility(View.VISIBLE);
        binding.imageRefresh.setVisibility(View.GONE);
        UsualMethod.getUserInfo(this, false, "", false, meminfo -> {
            binding.progressBalance.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.VISIBLE);
            // When no user info comes back, the previous balance text is left unchanged.
            if (meminfo != null) {
                binding.textBalance.setText("余额：" + Mytools.getMoney(meminfo.getBalance(), true));
            }
        });
    }

    /**
     * 一场：赛事、投注内容与赔率、状态、投注时间
     */
    private class OrderAdapter extends BaseLVAdapter<SportOrder> {

        OrderAdapter(Context context, List<SportOrder> datas) {
            super(context, datas, R.layout.item_sport_record);
        }

        @Override
        public void convert(int position, LViewHolder holder, ViewGroup parent, SportOrder item) {
            // The more-arrow of the shared row layout is hidden because these rows open nothing
            // further.
            holder.getView(R.id.imageMore).setVisibility(View.GONE);
            StringBuilder match = new StringBuilder();
            match.append(UsualMethod.convertSportBallon(item.getSportType()));
            match.append("-");
            match.append(UsualMethod.convertTimeType(item.getTimeType()));
            // League and the team line are appended only when present, so a row with neither team
            // shows just sport, time type and league.
            if (!Utils.isEmptyString(item.getLeague())) {
                match.append(" ").append(item.getLeague());
            }
            if (!Utils.isEmptyString(item.getHomeTeam()) || !Utils.isEmptyString(item.getGuestTeam())) {
                match.append("\n").append(item.getHomeTeam()).append(" VS ").append(item.getGuestTeam());
            }
            ((TextView) holder.getView(R.id.sport_name)).setText(match.toString());
            ((TextView) holder.getView(R.id.state)).setText(UsualMethod.convertSportRecordStatus(item));
            String content = Utils.isEmptyString(item.getRemark()) ? "" : item.getRemark();
            // Odds are appended only when positive, e.g. remark "Home -0.5" with odds 1.95 becomes
            // "Home -0.5 @1.95".
            if (item.getOdds() > 0) {
                content = content + " @" + item.getOdds();
            }
            // The per-row stake is added only when the list has exactly one row; with several
            // child rows the total stake is shown in the input field instead.
            if (orders.size() == 1) {
                content = content + "\n" + getString(R.string.touzhu_money_format, decimalFormat.format(item.getBettingMoney()));
            }
            ((TextView) holder.getView(R.id.tz_fee)).setText(content);
            ((TextView) holder.getView(R.id.time)).setText(Utils.formatTime(item.getCreateDatetime()));
        }
    }
}
