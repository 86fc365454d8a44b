/*
 * Cart screen for official-play lottery bets. initData loads the saved cart orders into listDatas,
 * which OrderAdapter shows and updateSummary totals. The random button runs a TouZhuHelper whose
 * result arrives through RandomHandler, and addRandomOrders turns it into new cart entries that
 * copy lottery and play from the first entry. Confirm re-reads the balance, checks it against the
 * cart total, posts all entries as one JSON request, and on success records the lottery as a
 * recent game and empties both the database cart and the list. Leaving by system back or the
 * title-bar back deletes the cart; the continue button keeps it.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.anuo.immodule.utils.ChatSpUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.base.BaseLVAdapter;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityTouzhuOrderBinding;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.TouZhuHelper;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.LViewHolder;
import com.lansanex.yiboapp.view.XListView;

import crazy_wrapper.Crazy.dialog.CustomConfirmDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 官方玩法购彩列表：列出购物车中的注单，可机选、清空，确认后提交投注
 */
public class TouzhuOrderActivity extends BaseDataActivity {

    private ActivityTouzhuOrderBinding binding;
    private XListView orderList;
    private OrderAdapter orderAdapter;
    private final List<OrderDataInfo> listDatas = new ArrayList<>();
    /**
     * Odds handed over by the caller; used only for random picks and null when the caller passed
     * none.
     */
    private ArrayList<PeilvWebResult> peilvs;
    private String subPlayName;
    private String cpName;
    private String cpVersion;
    /**
     * Maximum-win text supplied by the caller and shown as given; it is not recomputed when
     * entries are added or cleared.
     */
    private String totalWin;
    private RandomHandler randomHandler;

    public static void createIntent(Context context, String subPlayName, List<PeilvWebResult> peilvs, String cpName,
                                    String cpVersion, String totalWin) {
        Intent intent = new Intent(context, TouzhuOrderActivity.class);
        intent.putExtra("subPlayName", subPlayName);
        // A null odds list adds no extra, so initData reads null and hides the random button.
        // Otherwise it is copied into an ArrayList because the Parcelable list extra takes that
        // type.
        if (peilvs != null) {
            intent.putParcelableArrayListExtra("peilvs", new ArrayList<>(peilvs));
        }
        intent.putExtra("cpName", cpName);
        intent.putExtra("cpVersion", cpVersion);
        intent.putExtra("totalWin", totalWin);
        context.startActivity(intent);
    }

    /**
     * 机选的注单
     */
    private static class RandomHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep a finished activity in memory; messages
         * arriving after it is gone are dropped.
         */
        private final WeakReference<TouzhuOrderActivity> mReference;

        RandomHandler(TouzhuOrderActivity activity) {
            // Bound to the main looper so addRandomOrders touches views on the UI thread whichever
            // thread sends the message.
            super(Looper.getMainLooper());
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TouzhuOrderActivity activity = mReference.get();
            // Only SYS_RANDOM_BET messages are handled, and their obj is cast to a list of
            // OfficialOrder.
            if (activity == null || msg.what != TouZhuHelper.SYS_RANDOM_BET) {
                return;
            }
            activity.addRandomOrders((List<OfficialOrder>) msg.obj);
        }
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_touzhu_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityTouzhuOrderBinding.bind(contentView);
        topView.setTitle("购彩列表");
        binding.title.getRoot().setVisibility(View.GONE);
        orderList = findViewById(R.id.xlistview);
        // Paging and pull-to-refresh are turned off because the list is the whole local cart.
        orderList.setPullLoadEnable(false);
        orderList.setPullRefreshEnable(false);
        orderList.setDividerHeight(0);
        binding.empty.getRoot().toggleRetry(false);
        binding.inputMoney.setVisibility(View.GONE);
        // The chase button is reused as the clear-cart button; onClick handles it under
        // zuihao_btn.
        binding.zuihaoBtn.setText(getString(R.string.clear_str));
        binding.againTouzhu.setOnClickListener(this);
        binding.randomTouzhu.setOnClickListener(this);
        binding.zuihaoBtn.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        // Created during initView, before any click can start a random pick that posts to it.
        randomHandler = new RandomHandler(this);
    }

    @Override
    protected void initListener() {
        // Title-bar back clears the saved cart, the same as onBackPressed, before finishing.
        topView.setLeftListener(v -> {
            DatabaseUtils.getInstance(act).deleteAllOrder();
            finish();
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        subPlayName = intent.getStringExtra("subPlayName");
        cpName = intent.getStringExtra("cpName");
        cpVersion = intent.getStringExtra("cpVersion");
        totalWin = intent.getStringExtra("totalWin");
        peilvs = intent.getParcelableArrayListExtra("peilvs");
        //没有赔率(如从注单详情继续投注)时无法机选
        binding.randomTouzhu.setVisibility(peilvs != null && !peilvs.isEmpty() ? View.VISIBLE : View.GONE);

        // The cart is read once here; every later change is applied to both the database and
        // listDatas so the two stay in step.
        listDatas.addAll(DatabaseUtils.getInstance(this).getCartOrders(""));
        orderAdapter = new OrderAdapter(this, listDatas);
        orderList.setAdapter(orderAdapter);
        orderList.setEmptyView(binding.empty.getRoot());
        updateSummary();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.again_touzhu) {
            //继续选号，购物车保留
            finish();
        } else if (v.getId() == R.id.random_touzhu) {
            // A random pick needs the lottery type and sub-play code of the first entry, so an
            // empty cart cannot start one.
            if (listDatas.isEmpty()) {
                MyToast("当前情况无法进行机选");
                return;
            }
            OrderDataInfo first = listDatas.get(0);
            // The picked orders come back asynchronously through randomHandler, not as a return
            // value.
            new TouZhuHelper(randomHandler).startRandomBetSys(this, first.getLottype(), first.getSubPlayCode(), peilvs);
        } else if (v.getId() == R.id.zuihao_btn) {
            // Clears the database cart first, then the in-memory list, the adapter and the
            // summary.
            DatabaseUtils.getInstance(this).deleteAllOrder();
            listDatas.clear();
            orderAdapter.notifyDataSetChanged();
            updateSummary();
        } else if (v.getId() == R.id.confirm) {
            actionPostTouzhu();
        }
    }

    /**
     * 机选出的注单加入购物车和列表，彩种与玩法同列表中的注单
     */
    private void addRandomOrders(List<OfficialOrder> orders) {
        // Also rejected when the cart was emptied between starting the pick and receiving it,
        // since every new entry copies its lottery data from the first entry.
        if (orders == null || orders.isEmpty() || listDatas.isEmpty()) {
            MyToast("没有机选出注单，请重试");
            return;
        }
        OrderDataInfo first = listDatas.get(0);
        for (OfficialOrder order : orders) {
            // Picks with zero or fewer bets are skipped.
            if (order.getN() <= 0) {
                continue;
            }
            OrderDataInfo cart = new OrderDataInfo();
            cart.setUser(YiboPreference.instance(this).getUsername());
            cart.setPlayCode("");
            cart.setSubPlayName(first.getSubPlayName());
            cart.setSubPlayCode(first.getSubPlayCode());
            // Random entries are fixed at multiple 1 and mode 1, and their money is taken from the
            // pick as it comes.
            cart.setBeishu(1);
            cart.setZhushu(order.getN());
            cart.setMoney(order.getA());
            cart.setNumbers(order.getC());
            cart.setCpCode(first.getCpCode());
            cart.setLotcode(first.getLotcode());
            cart.setLottreyIcon(first.getLottreyIcon());
            cart.setLottype(first.getLottype());
            cart.setRate(first.getRate());
            cart.setOddsCode(order.getI());
            cart.setOddsName(order.getOddName());
            cart.setMode(1);
            cart.setSaveTime(System.currentTimeMillis());
            cart.setCpVersion(first.getCpVersion());
            // Each entry is saved to the database as well as appended, so it is still in the cart
            // after a continue-selection round trip.
            DatabaseUtils.getInstance(this).saveCart(cart);
            listDatas.add(cart);
        }
        orderAdapter.notifyDataSetChanged();
        updateSummary();
    }

    /**
     * 总注数、总金额与最高可中金额
     */
    private void updateSummary() {
        // Example: entries of 2 bets / 4.0 and 3 bets / 6.0 give "共5注，" followed by 10.0 formatted
        // by Mytools.getMoney.
        int zhushu = 0;
        float money = 0;
        for (OrderDataInfo info : listDatas) {
            zhushu += info.getZhushu();
            money += info.getMoney();
        }
        String txt = "共" + zhushu + "注，" + Mytools.getMoney(String.valueOf(money), false, 3) + "元";
        if (!Utils.isEmptyString(totalWin)) {
            // The maximum-win part is appended only when the caller supplied it.
            txt += "，最高可中" + Mytools.getMoney(totalWin, false, 3) + "元";
        }
        binding.zhushuMoneyTxt.setText(txt);
    }

    /**
     * 检查余额后提交购物车的全部注单
     */
    private void actionPostTouzhu() {
        if (listDatas.isEmpty()) {
            MyToast(R.string.noorder_please_touzhu_first);
            return;
        }
        // The same money sum as the summary, checked against the balance before anything is
        // posted.
        float totalPayMoney = 0;
        for (OrderDataInfo info : listDatas) {
            totalPayMoney += info.getMoney();
        }
        final double payMoney = totalPayMoney;
        // The user info is fetched again here so the check runs against the current balance.
        UsualMethod.getUserInfo(this, true, getString(R.string.get_user_balance), true, meminfo -> {
            if (meminfo == null) {
                MyToast("当前网络状况不佳，请重试！");
                return;
            }
            // When checkBalance returns false nothing is posted.
            if (!Mytools.checkBalance(this, meminfo, payMoney)) {
                return;
            }
            ApiParams params = new ApiParams();
            // The whole cart goes as a single JSON string in the data form field.
            params.put("data", createRequestParams());
            HttpUtil.postForm(this, "/native/official_bets_v2.do", params, true, getString(R.string.bet_ongoing), result -> {
                if (!result.isSuccess()) {
                    MyToast(!Utils.isEmptyString(result.getMsg()) ? result.getMsg() : getString(R.string.dobets_fail));
                    // Code 0 is handled as an expired session and starts the re-login flow after
                    // the toast.
                    if (result.getCode() == 0) {
                        //session失效，请重新登录
                        UsualMethod.loginWhenSessionInvalid(act);
                    }
                    return;
                }
                YiboPreference.instance(act).setToken(result.getAccessToken());
                // Must run before listDatas is cleared, because it reads the first entry.
                saveCurrentLotData();
                DatabaseUtils.getInstance(act).deleteAllOrder();
                listDatas.clear();
                orderAdapter.notifyDataSetChanged();
                updateSummary();
                showBetSuccess();
            });
        });
    }

    /**
     * 投注数据：彩种、下注IP与每一注的玩法、号码、注数、倍数、返点、模式、金额
     */
    private String createRequestParams() {
        // Each entry becomes an object with short keys: i odds code, c numbers, n bet count, t
        // multiple, k rate, m mode, a money.
        try {
            JSONArray data = new JSONArray();
            for (OrderDataInfo o : listDatas) {
                JSONObject obj = new JSONObject();
                obj.put("i", o.getOddsCode());
                obj.put("c", o.getNumbers());
                obj.put("n", o.getZhushu());
                obj.put("t", o.getBeishu());
                obj.put("k", o.getRate());
                obj.put("m", o.getMode());
                obj.put("a", o.getMoney());
                data.put(obj);
            }
            JSONObject json = new JSONObject();
            // The lottery code comes from the first entry only; actionPostTouzhu returns early on
            // an empty cart, so get(0) has an element.
            json.put("lotCode", listDatas.get(0).getLotcode());
            json.put("betIp", ChatSpUtils.instance(this).getBET_IP());
            json.put("data", data);
            // No chase list is sent; zuihaoList goes as an empty string.
            json.put("zuihaoList", "");
            json.put("stopAfterWin", "true");
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 记下投注的彩种，供常玩游戏使用
     */
    private void saveCurrentLotData() {
        if (listDatas.isEmpty()) {
            return;
        }
        // The lottery code, type, icon and sub-play code come from the first entry, while name,
        // sub-play name and version come from the intent extras.
        OrderDataInfo info = listDatas.get(0);
        SavedGameData data = new SavedGameData();
        data.setGameModuleCode(0);
        data.setAddTime(System.currentTimeMillis());
        data.setLotName(cpName);
        data.setLotCode(info.getLotcode());
        data.setLotType(info.getLottype());
        data.setLotteryIcon(info.getLottreyIcon());
        data.setPlayName("");
        data.setPlayCode("");
        data.setSubPlayName(subPlayName);
        data.setSubPlayCode(info.getSubPlayCode());
        data.setCpVersion(cpVersion);
        UsualMethod.localeGameData(this, data);
    }

    private void showBetSuccess() {
        // The dialog cannot be cancelled, so the user must choose. The right button finishes back
        // to number picking. The left button opens QueryActivity and leaves this screen open.
        final CustomConfirmDialog ccd = new CustomConfirmDialog(this);
        ccd.setBtnNums(2);
        ccd.setContent("下注成功，是否继续下注？");
        ccd.setToastShow(false);
        ccd.setRightBtnText("继续下注");
        ccd.setLeftBtnText("查看记录");
        ccd.setRightBtnClickListener(() -> {
            ccd.dismiss();
            finish();
        });
        ccd.setLeftBtnClickListener(() -> {
            ccd.dismiss();
            QueryActivity.createIntent(TouzhuOrderActivity.this, 1);
        });
        ccd.setCancelable(false);
        ccd.createDialog();
    }

    /**
     * 返回时清空购物车，继续选号(again_touzhu)时保留
     */
    @Override
    public void onBackPressed() {
        // Same cart clearing as the title-bar back; continue selection finishes without this.
        DatabaseUtils.getInstance(this).deleteAllOrder();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops pending random-pick messages so none is delivered after destroy.
        randomHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 一注：号码、玩法、注数、倍数、模式与金额
     */
    private class OrderAdapter extends BaseLVAdapter<OrderDataInfo> {

        OrderAdapter(Context context, List<OrderDataInfo> datas) {
            super(context, datas, R.layout.order_list_item);
        }

        @Override
        public void convert(int position, LViewHolder holder, ViewGroup parent, OrderDataInfo item) {
            holder.getView(R.id.icon).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.nums)).setText(Utils.isEmptyString(item.getNumbers()) ? "暂无号码" : item.getNumbers());
            String playName = item.getSubPlayName();
            // The odds name is appended only when present and UsualMethod.dontShowOddNameWhenOrder
            // is false for its code, giving "subPlayName-oddsName".
            if (!Utils.isEmptyString(item.getOddsName()) && !UsualMethod.dontShowOddNameWhenOrder(item.getOddsCode())) {
                playName = playName + "-" + item.getOddsName();
            }
            ((TextView) holder.getView(R.id.playname)).setText(playName);
            ((TextView) holder.getView(R.id.zhushu)).setText(item.getZhushu() + "注");
            ((TextView) holder.getView(R.id.beishu)).setText(item.getBeishu() + "倍");
            ((TextView) holder.getView(R.id.mode)).setText(UsualMethod.convertMode(item.getMode()));
            ((TextView) holder.getView(R.id.total_fee)).setText(Mytools.getMoney(String.valueOf(item.getMoney()), false, 3) + "元");
        }
    }
}
