/*
 * Shows the locally stored cart of odds-based bets, lets the user set amounts, delete rows or add
 * a random pick, and submits the whole cart as one bet request. initData loads the cart from
 * DatabaseUtils into listDatas, and updateListDatas sorts it by sub-play name and puts a title row
 * (itemType 1) before each group. DataAdapterNew renders that same list object, so every change is
 * made to listDatas and then shown with notifyDataSetChanged. On confirm, actionPostTouzhu checks
 * amounts, getUserInfo checks the balance and posts createRequestParams, and success clears the
 * list and the stored cart. FrontHandler, created with the views, handles clearing, list
 * replacement, debounced bulk amounts and random-pick results.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.anuo.immodule.utils.ChatSpUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.base.BaseLVAdapter;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.TouzhuThreadPool;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.listener.OnResultListener;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.TouZhuHelper;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.EmptyListView;
import com.lansanex.yiboapp.view.LViewHolder;
import com.lansanex.yiboapp.view.LimitEditText;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.XListView;

import crazy_wrapper.Crazy.dialog.CustomConfirmDialog;
import crazy_wrapper.Crazy.dialog.OnBtnClickL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 赔率投注，操作删除、修改等在本类里完成
 */
public class PeilvOrderActivity extends BaseDataActivity {
    /**
     * Message codes handled by FrontHandler; the random-pick result is handled under its own
     * literal code in the same switch.
     */
    public static final int REFRESH_MONEY = 0x01;
    public static final int REFRESH_AFTER_DELETE = 0x02;
    public static final int UPDATE_LISTVIEW = 0x03;
    XListView recordList;
    LimitEditText inputMoneyTV;
    TextView againTV, randomTV, zhushuMoneyTV;
    EmptyListView empty;
    String cpName = "";
    DataAdapterNew recordAdapter;
    /**
     * Mixed list of title rows (itemType 1) and order rows (itemType 0); DataAdapterNew holds this
     * same object, so code that counts, sums or sends orders must skip the title rows.
     */
    public List<OrderDataInfo> listDatas;

    Button zuihaoBtn, touzhBtn;
    public BcLotteryPlay choosePlay;
    long duration;
    String subPlayCode;
    String subPlayName = "";
    String cpVersion = "";
    String cpTypeCode = "";
    String cpBianma = "";
    String lotteryIcon;
    String cpOdds = "";
    /**
     * Created in initView and handed to TouZhuHelper, so messages from the text watcher, the clear
     * path and random picks all reach this one handler.
     */
    FrontHandler frontHandler;
    private Meminfo meminfo;
    private String bet_ip;
    /**
     * Edit mode; when true the adapters show each row's delete button.
     */
    private boolean isEdit = false;

    /**
     * Starts this screen with the extras that initView and initData read back; a non-null play
     * turns on the repeat and random buttons.
     */
    public static void createIntent(Context context, String cpname, String cpVersion, String subPlayName, BcLotteryPlay bcLotteryPlay, String lotteryIcon) {
        Intent intent = new Intent(context, PeilvOrderActivity.class);
        intent.putExtra("subPlayName", subPlayName);
        intent.putExtra("cpName", cpname);
        intent.putExtra("cpVersion", cpVersion);
        intent.putExtra("choosePlay", bcLotteryPlay);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_touzhu_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("购彩列表");
        recordList = findViewById(R.id.xlistview);
        recordList.setPullLoadEnable(false);
        recordList.setPullRefreshEnable(false);
        //去掉底部条目之间的间隔线
        recordList.setDividerHeight(0);
        zuihaoBtn = findViewById(R.id.zuihao_btn);
        touzhBtn = findViewById(R.id.confirm);
        zuihaoBtn.setOnClickListener(this);
        touzhBtn.setOnClickListener(this);
        empty = findViewById(R.id.empty);
        empty.toggleRetry(false);

        againTV = findViewById(R.id.again_touzhu);
        randomTV = findViewById(R.id.random_touzhu);
        inputMoneyTV = findViewById(R.id.input_money);
        zhushuMoneyTV = findViewById(R.id.zhushu_money_txt);
        againTV.setOnClickListener(this);
        randomTV.setOnClickListener(this);
        // The secondary button is relabelled as a clear button; its click resets every row's
        // amount instead of opening a chase screen.
        zuihaoBtn.setText(getString(R.string.clear_str));
        inputMoneyTV.setVisibility(View.VISIBLE);
        // A config switch decides whether the shared amount input and the clear button are shown
        // at all; when off, amounts can only be typed per row.
        if (UsualMethod.getConfigFromJson(this).getHonest_betorder_page_fastmoney_switch().equalsIgnoreCase("on")) {
            inputMoneyTV.setVisibility(View.VISIBLE);
            zuihaoBtn.setVisibility(View.VISIBLE);
        } else {
            inputMoneyTV.setVisibility(View.GONE);
            zuihaoBtn.setVisibility(View.GONE);
        }
        zhushuMoneyTV.setVisibility(View.GONE);
        frontHandler = new FrontHandler(PeilvOrderActivity.this);
        Intent intent = getIntent();
        // Only a play passed in the intent enables repeat and random picks, and its code becomes
        // cpOdds, which later chooses the grouped request format in createRequestParams.
        BcLotteryPlay bplay = intent.getParcelableExtra("choosePlay");
        if (bplay != null) {
            againTV.setVisibility(View.VISIBLE);
            randomTV.setVisibility(View.VISIBLE);
            cpOdds = bplay.getCode();
        } else {
            againTV.setVisibility(View.GONE);
            randomTV.setVisibility(View.GONE);
        }
        findViewById(R.id.title).setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                // Toggling only flips the flag and the label; the rebind from notifyDataSetChanged
                // is what shows or hides the delete buttons.
                isEdit = !isEdit;
                if (isEdit) {
                    topView.setRightText("保存");
                } else {
                    topView.setRightText("编辑");
                }
                recordAdapter.notifyDataSetChanged();
            }
        });
        topView.setLeftListener(new TopTitleView.OnTopLeftListener() {
            @Override
            public void onClick(View v) {
                // The top back button empties the stored cart before leaving, so the orders do not
                // come back on the next visit.
                DatabaseUtils.getInstance(act).deleteAllOrder();
                finish();
            }
        });
        inputMoneyTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String money = s.toString();
                // Debounce: any pending amount message is dropped and a new one is sent 300 ms
                // later, so typing "1", "10", "100" quickly applies only "100" to the rows.
                frontHandler.removeMessages(REFRESH_MONEY);
                Message msg = frontHandler.obtainMessage(REFRESH_MONEY, money);
                frontHandler.sendMessageDelayed(msg, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //根据接收到的intent请求初始化UI
    @Override
    protected void initData() {
        topView.setRightText("编辑");
        Intent intent = getIntent();
        subPlayName = intent.getStringExtra("subPlayName");
        cpName = intent.getStringExtra("cpName");
        cpVersion = intent.getStringExtra("cpVersion");

        // Loads every stored cart order; the empty argument is passed as the filter the database
        // helper expects.
        List<OrderDataInfo> dataInfos = DatabaseUtils.getInstance(PeilvOrderActivity.this).getCartOrders("");
        listDatas = dataInfos;

        if (listDatas != null) {
            // The lottery fields shared by the cart are taken from the rows, so the last row wins
            // for each field, while subPlayName keeps the intent value or else the first non-empty
            // one from the rows.
            for (OrderDataInfo orderDataInfo : listDatas) {
                cpTypeCode = orderDataInfo.getLottype();
                subPlayCode = orderDataInfo.getSubPlayCode();
                subPlayName = TextUtils.isEmpty(subPlayName) ? orderDataInfo.getSubPlayName() : subPlayName;
                cpBianma = orderDataInfo.getLotcode();
                lotteryIcon = orderDataInfo.getLottreyIcon();
            }
        }
        ChatSpUtils spUtils = ChatSpUtils.instance(this);
        bet_ip = spUtils.getBET_IP();
        // With no list no adapter is created, so the rest of the screen runs without rows.
        if (listDatas == null) return;
        // 按玩法排序，并在每组玩法前插入标题项
        updateListDatas(true);
        recordAdapter = new DataAdapterNew(listDatas);
        recordList.setAdapter(recordAdapter);
        recordList.setEmptyView(empty);
    }

    //对集合数据进行排序
    private void updateListDatas(boolean shouldAddTitles) {
        // Sorts only by sub-play name; Collections.sort is stable, so rows in the same group keep
        // their stored order.
        Collections.sort(listDatas, (o1, o2) -> {
            if (!o1.getSubPlayName().equals(o2.getSubPlayName())) {
                return o1.getSubPlayName().compareTo(o2.getSubPlayName());
            } else {
                return 0;
            }
        });

        // Title insertion walks the sorted rows, resetting each to an order row and inserting a
        // title wherever the next row's name differs. Example: [A, A, B] becomes [T(A), A, A, B];
        // at i = 2 A differs from B, so T(B) goes in at 3 and i is bumped past it, giving [T(A),
        // A, A, T(B), B]. The last row is compared with itself, so no title is added after it.
        // Called with false, it only sorts, and existing titles stay ahead of their group's rows
        // because the sort is stable.
        if (shouldAddTitles && !listDatas.isEmpty()) {
            OrderDataInfo t = new OrderDataInfo();
            t.setSubPlayName(listDatas.get(0).getSubPlayName());
            t.setItemType(1);
            listDatas.add(0, t);
            for (int i = 1; i < listDatas.size(); i++) {
                listDatas.get(i).setItemType(0);
                if (listDatas.get(i).getSubPlayName().equals(listDatas.get(i + 1 == listDatas.size() ? i : (i + 1)).getSubPlayName())) {
                    continue;
                } else {
                    if (listDatas.size() == 2) {
                        return;
                    } else if (i + 1 == listDatas.size()) {
                        return;
                    }
                    t = new OrderDataInfo();
                    t.setSubPlayName(listDatas.get(i + 1 == listDatas.size() ? i : (i + 1)).getSubPlayName());
                    t.setItemType(1);
                    listDatas.add(i + 1 == listDatas.size() ? i : (i + 1), t);
                    i++;
                }
            }
        }
    }

    //根据集合中数据生成订单集合
    public ArrayList<OrderDataInfo> removeDuplicteOrders(List<OrderDataInfo> dataInfos) {
        // Two rows count as the same order when odds code, numbers, cp code and mode joined into
        // one string match; the first such row is kept and the result comes out in the order of
        // that string, not list order.
        Set<OrderDataInfo> ods = new TreeSet<>((o1, o2) -> {
            return (o1.getOddsCode() + o1.getNumbers() + o1.getCpCode() + o1.getMode()).compareTo(o2.getOddsCode() + o2.getNumbers() + o2.getCpCode() + o2.getMode());
        });
        for (OrderDataInfo info : dataInfos) {
            // Title rows carry only a name and are never sent.
            if (info.getItemType() != 1) {
                ods.add(info);
            }
        }
        //把去掉重复数据的集合返回回去
        return new ArrayList<>(ods);
    }

    //获取最新用户信息并验证余额是否足够请求下注接口
    private void getUserInfo(double totalPayMoney) {
        // Fetches fresh member info first, so the balance test uses the current balance and not a
        // cached one.
        UsualMethod.getUserInfo(PeilvOrderActivity.this, true, getString(R.string.get_user_balance), true, new OnResultListener<Meminfo>() {
            @Override
            public void onResultListener(Meminfo meminfo) {
                if (meminfo != null) {
                    PeilvOrderActivity.this.meminfo = meminfo;
                    // checkBalance handles the too-little-balance case itself; this callback just
                    // stops without sending.
                    if (!Mytools.checkBalance(PeilvOrderActivity.this, PeilvOrderActivity.this.meminfo, totalPayMoney))
                        return;

                    ApiParams map = new ApiParams();
                    map.put("data", createRequestParams());

                    // The form field "data" holds the JSON string from createRequestParams.
                    HttpUtil.postForm(PeilvOrderActivity.this, "/native/honest_bets.do", map, true, getString(R.string.bet_ongoing), new HttpCallBack() {
                        @Override
                        public void receive(NetworkResult result) {
                            if (result.isSuccess()) {
                                // The response carries a new access token, which is stored before
                                // anything else so later requests use it.
                                YiboPreference.instance(act).setToken(result.getAccessToken());
                                showBetSuccess();
                                // The lottery is recorded as recently played, then the cart is
                                // cleared both on screen and in the database.
                                saveCurrentLotData();
                                handleClearAllMenus();
                            } else {
                                MyToast(result.getMsg());
                                // Code 0 is handled as an expired session and sends the user to
                                // log in again.
                                if (result.getCode() == 0) {
                                    //session失效，请重新登录
                                    UsualMethod.loginWhenSessionInvalid(act);
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort("当前网络状况不佳，请重试！");
                }
            }
        });
    }

    //获 取请求下注接口所需的注单信息
    public String createRequestParams() {
        // The two plays matched here send one entry per odds code, with all numbers under that
        // code joined; every other play sends one entry per row.
        if (cpOdds.equals("zuxuanliu") || cpOdds.equals("zuxuansan")) {
            try {

                JSONArray data = new JSONArray();
                //对集合进行去重,每重复一下去掉一个单子，拼接号码
                ArrayList<OrderDataInfo> newList = removeDuplicteOrders(listDatas);
                //赔率code去重
                Set<String> cpOddsCodeSet = new HashSet<>();
                for (OrderDataInfo d : newList) {
                    cpOddsCodeSet.add(d.getOddsCode());
                }

                float rate = 0f;
                StringBuilder strBuffer = new StringBuilder();
                StringBuilder cpOddsBuffer = new StringBuilder();
                Iterator<String> iterator = cpOddsCodeSet.iterator();
                // Every odds code in the set came from newList, so each group matches at least one
                // row and the trailing-comma trim below never meets an empty buffer. HashSet
                // iteration order is unspecified, so the group order in the array is not fixed.
                while (iterator.hasNext()) {
                    String cpOddsCode = iterator.next();
                    strBuffer.delete(0, strBuffer.length());
                    cpOddsBuffer.delete(0, cpOddsBuffer.length());
                    JSONObject object = new JSONObject();
                    float money = 0f;
                    // Example: rows (X, "01", p1) and (X, "02", p2) give
                    // {"i":"X","c":"01,02","d":"p1,p2","a":money}; amount and rate are taken from
                    // the last matching row.
                    for (OrderDataInfo info_1 : newList) {
                        if (info_1.getOddsCode().equals(cpOddsCode)) {
                            object.put("i", info_1.getOddsCode());
                            strBuffer.append(info_1.getNumbers()).append(",");//号码：09,12,23
                            cpOddsBuffer.append(info_1.getCpCode()).append(",");//各号码赔率：1.99,1.92,1.93
                            money = info_1.getMoney();
                            rate = info_1.getRate();
                        }
                    }

                    String sssd = strBuffer.substring(0, strBuffer.length() - 1);
                    //各号码赔率Code
                    String dddd = cpOddsBuffer.substring(0, cpOddsBuffer.length() - 1);
                    object.put("c", sssd);
                    object.put("d", dddd);
                    object.put("a", money);
                    data.put(object);

                }

                JSONObject object = new JSONObject();
                object.put("betIp", bet_ip);
                // kickback is the rate of the last row processed, so all rows are assumed to share
                // one rate.
                object.put("kickback", rate);
                object.put("lotCode", cpBianma);//系统彩投注 彩种编码
                object.put("data", data);

                return object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        } else {

            try {
                JSONArray data = new JSONArray();
                float rate = 0f;
                //对集合进行去重
                ArrayList<OrderDataInfo> newList = removeDuplicteOrders(listDatas);
                // Each deduplicated row becomes one entry: i odds code, c numbers, d cp code, a
                // amount.
                for (OrderDataInfo info : newList) {
                    JSONObject object = new JSONObject();
                    object.put("i", info.getOddsCode());
                    object.put("c", info.getNumbers());
                    object.put("d", info.getCpCode());
                    object.put("a", info.getMoney());
                    rate = info.getRate();
                    data.put(object);
                }

                JSONObject object = new JSONObject();
                object.put("lotCode", cpBianma);
                object.put("betIp", bet_ip);
                //投注数据
                object.put("data", data);

                //用户投注时选中的返点
                object.put("kickback", rate);
                return object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeat closes this screen so the user returns to the previous screen to pick again.
        if (v.getId() == R.id.again_touzhu) {
            finish();
        } else if (v.getId() == R.id.random_touzhu) {
            // The play is read again from the intent; without it there is nothing to base a random
            // pick on.
            BcLotteryPlay choosePlay_1 = getIntent().getParcelableExtra("choosePlay");
            // The helper gets frontHandler so it can post its results back to this screen.
            TouZhuHelper tzh = new TouZhuHelper(frontHandler);
            //随机获取一个注单
            if (choosePlay_1 == null) {
                ToastUtils.showShort("当前情况无法进行机选");
                return;
            }
            choosePlay = choosePlay_1;
            tzh.startRandomBet(this, choosePlay_1, 1);
        } else if (v.getId() == R.id.zuihao_btn) {
            // Only amounts are reset on screen; the rows stay listed while the stored cart is
            // emptied. Clearing the input also triggers the debounced message, which sets every
            // row to 0 again.
            for (OrderDataInfo dt : listDatas) {
                dt.setMoney(0);
            }
            inputMoneyTV.setText("");
            recordAdapter.notifyDataSetChanged();

            DatabaseUtils.getInstance(PeilvOrderActivity.this).deleteAllOrder();
        } else if (v.getId() == R.id.confirm) {
            actionPostTouzhu();
        }
    }

    /**
     * 保存彩种游戏投注等数据
     */
    private void saveCurrentLotData() {
        SavedGameData data = new SavedGameData();
        // Only the lottery-level fields are filled; play name and code are left blank, and the
        // sub-play comes from initData.
        data.setGameModuleCode(0);
        data.setAddTime(System.currentTimeMillis());
        data.setLotName(cpName);
        data.setLotCode(cpBianma);
        data.setLotType(cpTypeCode);
        data.setLotteryIcon(lotteryIcon);
        data.setPlayName("");
        data.setPlayCode("");
        data.setSubPlayName(subPlayName);
        data.setSubPlayCode(subPlayCode);
        data.setDuration(duration);
        data.setCpVersion(cpVersion);
        UsualMethod.localeGameData(this, data);
    }


    //如果没有选中的号码，或金额未设置，不允许投注，否则，生成投注单集合并请求下注接口
    private void actionPostTouzhu() {
        // A list with only title rows gets past this check and stops at the "input money" toast
        // below, since no order row clears noAmount.
        if (listDatas.isEmpty()) {
            MyToast(R.string.noorder_please_touzhu_first);
            return;
        }

        StringBuilder noAmountNumber = new StringBuilder(); // 没有金额的号码
        boolean noAmount = true; //金额等于零

        // noAmount stays true only if every order row has a zero amount; rows with zero are
        // gathered as quoted numbers, for example "01","05".
        for (OrderDataInfo info : listDatas) {
            if (info.getItemType() == 1) {
                continue;
            }
            if (info.getMoney() == 0) {
                String number = Utils.isEmptyString(info.getNumbers()) ? "" : info.getNumbers();
                noAmountNumber.append("\"").append(number).append("\",");
            } else {
                noAmount &= false;
            }
        }
        if (noAmount) {
            MyToast(R.string.input_peilv_money);
            return;
        }
        if (noAmountNumber.length() > 0) {
            // Drops the trailing comma so the toast reads "01","05" followed by the prompt.
            noAmountNumber.deleteCharAt(noAmountNumber.length() - 1);
            MyToast(noAmountNumber.toString() + "号码未输入金额,请输入后再投注");
            return;
        } else {
            // The total is summed over order rows only and is what the balance check compares
            // against.
            double totalPayMoney_ = 0;
            for (OrderDataInfo info : listDatas) {
                if (info.getItemType() == 0) {
                    totalPayMoney_ += info.getMoney();
                }
            }
            getUserInfo(totalPayMoney_);
        }
    }

    //请求下注成功回调执行方法,显示下注成功并作相应处理
    private void showBetSuccess() {
        // Shown after a successful bet; it cannot be dismissed without choosing one of the two
        // buttons.
        final CustomConfirmDialog ccd = new CustomConfirmDialog(this);
        ccd.setBtnNums(2);
        ccd.setContent("下注成功，是否继续下注？");
        ccd.setToastShow(false);
        ccd.setRightBtnText("继续下注");
        ccd.setLeftBtnText("查看记录");
        ccd.setRightBtnClickListener(new OnBtnClickL() {
            // Continue closes this screen so the user returns to pick more numbers.
            @Override
            public void onBtnClick() {
                ccd.dismiss();
                finish();
            }
        });
        ccd.setLeftBtnClickListener(new OnBtnClickL() {
            // View records opens the bet query screen and leaves this screen open.
            @Override
            public void onBtnClick() {
                ccd.dismiss();
                QueryActivity.createIntent(PeilvOrderActivity.this, 1);
            }
        });
        ccd.setCancelable(false);
        ccd.createDialog();
    }


    private void handleClearAllMenus() {
        if (listDatas == null) return;
        // At 15 or more rows the clear is posted from the bet thread pool to frontHandler; either
        // way doClear does the work, on the handler's thread.
        if (listDatas.size() >= 15) {
            TouzhuThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    frontHandler.sendEmptyMessage(REFRESH_AFTER_DELETE);
                }
            });
        } else {
            doClear();
        }
    }

    /**
     * Clears the stored cart, the shared input and the list in that order; clearing the input
     * still sends one debounced amount message, which then finds an empty list.
     */
    private void doClear() {
        DatabaseUtils.getInstance(PeilvOrderActivity.this).deleteAllOrder();
        inputMoneyTV.setText("");
        if (listDatas != null) listDatas.clear();
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter built on BaseLVAdapter with the same row binding as DataAdapterNew but with a single
     * layout and no title rows.
     */
    public class DataAdapter extends BaseLVAdapter<OrderDataInfo> {
        Context context;

        public DataAdapter(Context context, List<OrderDataInfo> datas, int layoutID) {
            super(context, datas, layoutID);
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void convert(int position, LViewHolder holder, ViewGroup parent, OrderDataInfo item) {
            TextView numberTV = (TextView) holder.getView(R.id.numbers);
            TextView playRuleTV = (TextView) holder.getView(R.id.play_rule);
            EditText moneyTV = (EditText) holder.getView(R.id.input_money);
            Button deleteBtn = (Button) holder.getView(R.id.delete);

            if (isEdit) {
                deleteBtn.setVisibility(View.VISIBLE);
            } else {
                deleteBtn.setVisibility(View.GONE);
            }
            String num = Utils.isEmptyString(item.getNumbers()) ? "暂无号码" : item.getNumbers();
            numberTV.setText(num);
            playRuleTV.setText(item.getSubPlayName() + "-" + item.getOddsName());
            String money = item.getMoney() == 0 ? "" : Mytools.getMoney(item.getMoney() + "", false);
            moneyTV.setText(money);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by bound position from the activity's list and by order number from
                    // the database, so both stores drop the same order.
                    PeilvOrderActivity.this.listDatas.remove(position);
                    DatabaseUtils.getInstance(context).deleteOrder(item.getOrderno());
                    if (PeilvOrderActivity.this.listDatas.size() == 0) {
                        topView.hideRigthText();
                    } else {
                        topView.setRightText("编辑");
                    }
                    recordAdapter.notifyDataSetChanged();
                }
            });
            moneyTV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Amounts are saved when the field loses focus; text that does not parse, such
                    // as empty text, sets the amount to 0.
                    if (hasFocus == false) {
                        try {
                            float money = Float.parseFloat(moneyTV.getText().toString());
                            //如果金额修改后，更新该订单金额
                            if (item.getMoney() != money) {
                                item.setMoney(money);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            item.setMoney(0);
                        }

                    }
                }
            });
        }
    }

    /**
     * Two-type adapter over the same list object as the activity, so removals and amount changes
     * made here are visible to the submit code.
     */
    public class DataAdapterNew extends BaseAdapter {
        private List<OrderDataInfo> listDatas;
        private final int TYPE_TITLE = 1;
        private final int TYPE_ITEM = 0;

        public DataAdapterNew(List<OrderDataInfo> datas) {
            this.listDatas = datas;

        }

        @Override
        public int getItemViewType(int position) {
            int type = listDatas.get(position).getItemType();
            switch (type) {
                case 0: {
                    return TYPE_ITEM;
                }
                case 1: {
                    return TYPE_TITLE;
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            return listDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return listDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            DataAdapterNew.Holder1 holder1 = null;
            DataAdapterNew.Holder2 holder2 = null;
            OrderDataInfo item = listDatas.get(position);

            if (convertView == null) {
                switch (type) {
                    case TYPE_ITEM: {
                        convertView = LayoutInflater.from(PeilvOrderActivity.this).inflate(R.layout.peilv_order_listitem, parent, false);
                        holder2 = new DataAdapterNew.Holder2();

                        holder2.numberTV = convertView.findViewById(R.id.numbers);
                        holder2.playRuleTV = convertView.findViewById(R.id.play_rule);
                        holder2.moneyTV = convertView.findViewById(R.id.input_money);
                        holder2.deleteBtn = convertView.findViewById(R.id.delete);
                        convertView.setTag(R.layout.peilv_order_listitem, holder2);
                        break;
                    }
                    case TYPE_TITLE: {
                        convertView = LayoutInflater.from(PeilvOrderActivity.this).inflate(R.layout.peilv_order_listitem_title, parent, false);
                        holder1 = new DataAdapterNew.Holder1();

                        holder1.textViewTitle = convertView.findViewById(R.id.tv_item_title);
                        convertView.setTag(R.layout.peilv_order_listitem_title, holder1);
                        break;
                    }
                }
            } else {
                switch (type) {
                    case TYPE_ITEM: {
                        holder2 = (DataAdapterNew.Holder2) convertView.getTag(R.layout.peilv_order_listitem);
                        break;
                    }
                    case TYPE_TITLE: {
                        holder1 = (DataAdapterNew.Holder1) convertView.getTag(R.layout.peilv_order_listitem_title);
                        break;
                    }
                }
            }
            switch (type) {
                case TYPE_ITEM: {


                    if (holder2 == null) {
                        // Inflated here only when the recycled view had no item holder; this view
                        // is returned but no holder tag is set on it.
                        convertView = LayoutInflater.from(PeilvOrderActivity.this).inflate(R.layout.peilv_order_listitem, parent, false);
                        holder2 = new DataAdapterNew.Holder2();

                        holder2.numberTV = convertView.findViewById(R.id.numbers);
                        holder2.playRuleTV = convertView.findViewById(R.id.play_rule);
                        holder2.moneyTV = convertView.findViewById(R.id.input_money);
                        holder2.deleteBtn = convertView.findViewById(R.id.delete);
                    }

                    TextView numberTV = holder2.numberTV;
                    TextView playRuleTV = holder2.playRuleTV;
                    EditText moneyTV = holder2.moneyTV;
                    Button deleteBtn = holder2.deleteBtn;

                    if (isEdit) {
                        deleteBtn.setVisibility(View.VISIBLE);
                    } else {
                        deleteBtn.setVisibility(View.GONE);
                    }

                    String num = Utils.isEmptyString(item.getNumbers()) ? "暂无号码" : item.getNumbers();
                    numberTV.setText(num);
                    playRuleTV.setText(String.format("%s-%s", item.getSubPlayName(), item.getOddsName()));
                    // Zero shows as blank so the field is empty until the user types an amount.
                    String money = item.getMoney() == 0 ? "" : Mytools.getMoney(item.getMoney() + "", false);
                    moneyTV.setText(money);
                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes only this order row; the group's title row stays in the
                            // list. The label is reset to the edit label even while edit mode is
                            // on.
                            listDatas.remove(position);
                            DatabaseUtils.getInstance(PeilvOrderActivity.this).deleteOrder(item.getOrderno());
                            if (listDatas.size() == 0) {
                                topView.hideRigthText();
                            } else {
                                topView.setRightText("编辑");
                            }
                            recordAdapter.notifyDataSetChanged();
                        }
                    });
                    // The typed amount is written to the row on blur; text that does not parse,
                    // for example empty text, sets it to 0, which actionPostTouzhu then reports as
                    // missing.
                    moneyTV.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus == false) {
                            try {
                                float money1 = Float.parseFloat(moneyTV.getText().toString());
                                //如果金额修改后，更新该订单金额
                                if (item.getMoney() != money1) {
                                    item.setMoney(money1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                item.setMoney(0);
                            }

                        }
                    });
                    break;
                }
                case TYPE_TITLE: {

                    if (holder1 == null) {
                        convertView = LayoutInflater.from(PeilvOrderActivity.this).inflate(R.layout.peilv_order_listitem_title, parent, false);
                        holder1 = new DataAdapterNew.Holder1();

                        holder1.textViewTitle = convertView.findViewById(R.id.tv_item_title);
                    }
                    // Title rows show only the sub-play name they head.
                    holder1.textViewTitle.setText(item.getSubPlayName());
                    break;
                }
            }
            return convertView;
        }

        class Holder2 {
            TextView numberTV;
            TextView playRuleTV;
            EditText moneyTV;
            Button deleteBtn;
        }

        class Holder1 {
            TextView textViewTitle;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // The hardware back key clears the stored cart the same way the top back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DatabaseUtils.getInstance(this).deleteAllOrder();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen by any path clears the list and the stored cart.
        doClear();
    }

    /**
     * Static so it does not hold the activity through the class; the activity is fetched from the
     * weak reference once, at construction.
     */
    private static class FrontHandler extends Handler {
        private WeakReference<PeilvOrderActivity> mReference;
        private PeilvOrderActivity mActivity;

        public FrontHandler(PeilvOrderActivity activity) {
            mReference = new WeakReference<>(activity);
            mActivity = mReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity == null) {
                return;
            }
            switch (msg.what) {
                // Clear posted from the thread pool; hides the edit label since the list will be
                // empty.
                case REFRESH_AFTER_DELETE: {
                    mActivity.topView.hideRigthText();
                    mActivity.doClear();
                    //刷新列表
                    mActivity.recordAdapter.notifyDataSetChanged();
                    break;
                }
                case UPDATE_LISTVIEW: {
                    // Replaces the list contents only when the new list has rows; the edit label
                    // is refreshed either way.
                    List<OrderDataInfo> datas = (List<OrderDataInfo>) msg.obj;
                    if (datas != null && !datas.isEmpty()) {
                        mActivity.listDatas.clear();
                        mActivity.listDatas.addAll(datas);
                        mActivity.recordAdapter.notifyDataSetChanged();
                    }
                    if (mActivity.listDatas.size() == 0) {
                        mActivity.topView.hideRigthText();
                    } else {
                        mActivity.topView.setRightText("编辑");
                    }
                    break;
                }
                case REFRESH_MONEY: {
                    String finalMoney = (String) msg.obj;
                    // The typed amount is parsed off the main thread and set on every row, titles
                    // included; text that does not parse gives 0. Example: "20" sets every row to
                    // 20.0, and "" sets every row to 0. The result is copied back into the list on
                    // the main thread and redrawn.
                    Observable.create(new ObservableOnSubscribe<List<OrderDataInfo>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<OrderDataInfo>> emitter) throws Exception {
                                    List<OrderDataInfo> list = new ArrayList<>();
                                    float a = 0f;
                                    try {
                                        a = Float.parseFloat(finalMoney);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    for (OrderDataInfo info : mActivity.listDatas) {
                                        info.setMoney(a);
                                        list.add(info);
                                    }
                                    emitter.onNext(list);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<OrderDataInfo>>() {
                                @Override
                                public void accept(List<OrderDataInfo> infos) throws Exception {
                                    mActivity.listDatas.clear();
                                    mActivity.listDatas.addAll(infos);
                                    mActivity.recordAdapter.notifyDataSetChanged();
                                }
                            });
                    break;
                }
                // 机选结果
                case 258: {
                    // Each random pick becomes a cart row using this screen's lottery fields with
                    // rate 0, is saved to the database and appended, then the list is re-sorted
                    // without adding titles, so a pick lands at the end of its matching sub-play
                    // group.
                    List<PeilvOrder> orderList = (List<PeilvOrder>) msg.obj;
                    if (orderList != null) {
                        for (PeilvOrder o : orderList) {
                            OrderDataInfo info = new OrderDataInfo();
                            info.setUser(YiboPreference.instance(mActivity).getUsername());
                            info.setSubPlayName(mActivity.subPlayName);
                            info.setSubPlayCode(mActivity.subPlayCode);
                            info.setMoney(o.getA());
                            info.setNumbers(o.getC());//4,5,8
                            info.setCpCode(o.getD());
                            info.setLotcode(mActivity.cpBianma);
                            info.setLottype(mActivity.cpTypeCode);
                            info.setRate(0);
                            info.setCpVersion(mActivity.cpVersion);
                            info.setOddsCode(o.getI());
                            info.setOddsName(o.getOddName());
                            info.setSaveTime(System.currentTimeMillis());
                            DatabaseUtils.getInstance(mActivity).saveCart(info);
                            mActivity.listDatas.add(info);
                            mActivity.updateListDatas(false);

                            mActivity.recordAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }
}
