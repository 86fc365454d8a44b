/*
 * Shows the user's main balance and a list of game platforms, each with its own balance, and moves
 * money between the main account ("sys") and a platform. onCreateView binds the views, then
 * initData loads the member info and the platform list. The list reply fills the adapter and
 * starts one balance request per row. A row's transfer buttons open a shared FeeConvertWindow, and
 * a successful transfer reloads that row's balance and the main balance. When the host is a
 * QuotaConvertActivity, its progress indicator, title and empty view are driven from here, and
 * onResponse turns a REAL_LINK_REQUEST reply into opening a game link or HTML.
 */
package com.lansanex.yiboapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseFragment;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.view.webview.WebUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.GameWraper;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.OtherPlay;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.FeeConvertWindow;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.response.SessionResponse;
import crazy_wrapper.RequestManager;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 额度转换
 */

public class QuotaConvertFragment extends com.simon.base.BaseFragment implements SessionResponse.Listener<CrazyResult<Object>>{
    private static final String TAG = "QuotaConvertFragment";
    //请求跳转游戏链接的action
    public static final int REAL_LINK_REQUEST = 2;
    /**
     * Compared case-insensitively with a play code to send that platform's balance request to a
     * different endpoint.
     */
    public static final String REAL_CODE = "shaba";
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private ListViewAdapter adapter;
    private TextView txtBalance, tx_quota_remark;
    private ImageView header;
    private Context context;
    private Activity quotaConvertActivity;
    /**
     * Created on first use and reused, so only one transfer dialog exists for the fragment.
     */
    private FeeConvertWindow feeConvertWindow;//金额转入转出弹窗

    /**
     * Root of the inflated layout; the findViewById override resolves every view lookup against
     * it.
     */
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quota_convert, container, false);
        context = getContext();
        quotaConvertActivity = getActivity();
        // initView must run before initListener and initData, because both use swipeRefreshLayout
        // and the adapter that initView creates.
        initView();
        initListener();
        initData();
        return view;
    }

    @Override
    protected int setContentViewRes() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }

    @Override
    protected void initData() {
        // Both requests start together and each updates its own views, so the main balance and the
        // list can arrive in either order.
        getUserData();
        actionData(true);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setNeedPullDownRefresh(true);
        // A pull-to-refresh reloads the list without the loading dialog (false); it does not
        // reload the main balance.
        swipeRefreshLayout.setOnRefreshListener(() -> actionData(false));
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        txtBalance = findViewById(R.id.txtBalance);
        tx_quota_remark = findViewById(R.id.tx_quota_remark);
        header = findViewById(R.id.header);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ListViewAdapter(context);
        // Wrapped in a LoadMoreRecyclerAdapter, so list changes are announced with its HF notify
        // methods rather than on the inner adapter.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
        // The remark is hidden only when the config value is exactly "off"; any other value,
        // including none, shows it.
        if("off".equals(UsualMethod.getConfigFromJson(act).getThird_auto_exchange())){
            tx_quota_remark.setVisibility(View.GONE);

        }else {
            tx_quota_remark.setVisibility(View.VISIBLE);
        }
        UsualMethod.updateUserHeader(context,header);
    }

    @Override
    public <K extends View> K findViewById(int id) {
        // Uses the inflated root, so this gives null or fails if called before onCreateView has
        // set view.
        return view.findViewById(id);
    }

    private void actionData(boolean load) {
        ApiParams params = new ApiParams();
        params.put("version", 2);
        // Parameter version=2 is always sent; load is true on first open (loading dialog shown)
        // and false on pull-to-refresh.
        HttpUtil.get(context, "/native/getRealGameData.do", params, load, getString(R.string.loading), networkResult -> {
            // Stops the refresh spinner on every reply, whether it succeeded or not.
            swipeRefreshLayout.onRefreshComplete();
            if (networkResult.isSuccess()) {
                YiboPreference.instance(context).setToken(networkResult.getAccessToken());
                List<OtherPlay> list = new Gson().fromJson(networkResult.getContent(), new TypeToken<List<OtherPlay>>() {
                }.getType());
                // A null parse result, such as from empty content, leaves the old list in place
                // and starts no balance requests.
                if (list != null) {
                    adapter.setList(list);
                    loadMoreAdapter.notifyDataSetChangedHF();
                    getBalances(list);
                }
            } else {
                Toast.makeText(context, networkResult.getMsg(getString(R.string.acquire_fail)), Toast.LENGTH_SHORT).show();
            }
            // Runs after success and failure alike, so the host's empty view is set up whichever
            // way the reply went.
            if(isQuotaActivity())
                getQuotaInstance().setEmptyView("", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
        });
    }

    @Override
    public void MyToast(int msgId){
        Toast.makeText(context,context.getString(msgId),Toast.LENGTH_SHORT).show();
    }

    public boolean isQuotaActivity(){
        // False when the fragment sits in any other activity, which turns off every progress,
        // title and empty-view update below.
        return quotaConvertActivity instanceof QuotaConvertActivity;
    }

    public QuotaConvertActivity getQuotaInstance(){
        return (QuotaConvertActivity) quotaConvertActivity;
    }

    @Override
    public void onResponse(SessionResponse<CrazyResult<Object>> response) {
        // Hands the response back to RequestManager before anything else, including the early
        // returns below.
        RequestManager.getInstance().afterRequest(response);
        if(isQuotaActivity()){
            getQuotaInstance().stopProgress();
        }
        // Reads quotaConvertActivity before the null check on response, so the host must still be
        // set when a reply arrives.
        if (quotaConvertActivity.isFinishing())
            return;
        if(response == null)
            return;
        switch (response.action) {
            case REAL_LINK_REQUEST:
                CrazyResult<Object> result = response.result;
                if (result == null) {
                    MyToast(R.string.jump_fail);
                    return;
                }
                if (!result.crazySuccess) {
                    MyToast(R.string.jump_fail);
                    return;
                }
                // Casts without a check, so a REAL_LINK_REQUEST result is assumed to hold a
                // GameWraper.
                GameWraper gameWraper = (GameWraper) result.result;
                if(!gameWraper.isSuccess()){
                    Toast.makeText(context,!Utils.isEmptyString(gameWraper.getMsg())?gameWraper.getMsg():getString(R.string.jump_fail),Toast.LENGTH_SHORT).show();
                    // A failure with code 0 is taken as an expired session and sends the user to
                    // log in again.
                    if(gameWraper.getCode() == 0){
                        UsualMethod.loginWhenSessionInvalid(context);
                    }
                }else{
                    YiboPreference.instance(context).setToken(gameWraper.getAccessToken());
                    // A null content object ends quietly with no message; a content that reports
                    // failure shows the empty-link message.
                    if(gameWraper.getContent()!=null){
                        if(gameWraper.getContent().isSuccess()){
                            String url = gameWraper.getContent().getUrl();
                            Utils.LOG(TAG,"the jump game url = "+url);
                            // A URL is preferred; the HTML is tried only when the URL is empty,
                            // and both go to the same ACTION_VIEW path.
                            if(!Utils.isEmptyString(url)){
                                actionViewGame(url);
                            }else {
                                String html = gameWraper.getContent().getHtml();
                                Utils.LOG(TAG,"the jump game html = "+html);
                                if(!Utils.isEmptyString(html)){
                                    actionViewGame(html);
                                }else {
                                    MyToast(R.string.jump_url_empty);
                                }
                            }
                        }else {
                            MyToast(R.string.jump_url_empty);
                        }
                    }
                }
                break;
        }

    }

    private void getBalances(List<OtherPlay> list) {
        for (int i = 0; i < list.size(); i++) {
            // Passes the row index, so each reply writes back to the row that held this play code
            // when the request was sent.
            getBalances(list.get(i).getPlayCode(), i,null);
        }
        if(isQuotaActivity()){
            getQuotaInstance().topView.setTitle(getString(R.string.sync_fee_ongoging));
            // Each balance reply calls stopProgress and restores the title, so the first reply to
            // arrive ends the syncing state.
            getQuotaInstance().startProgress();
        }
    }

    private void getBalances(String type, int position,ImageView refresh) {
        String url = "/thirdTrans/getBalance.do";
        // For example, a type of "SHABA" matches REAL_CODE and uses the second endpoint; all other
        // types use the thirdTrans endpoint.
        if(type.equalsIgnoreCase(REAL_CODE)){
            url = "/center/sbTrans/getBalance.do";
        }
        ApiParams params = new ApiParams();
        params.put("type",type);
        HttpUtil.postForm(context, url, params, false, networkResult -> {
            if(isQuotaActivity()) {
                getQuotaInstance().stopProgress();
                getQuotaInstance().topView.setTitle(getString(R.string.convert_fee_string));
            }
            // refresh is non-null only for a tap on a row's refresh button, whose spin animation
            // is stopped here on any reply.
            if(refresh!=null){
                refresh.clearAnimation();
            }
            // Empty content shows the sync-failed message and leaves the row's balance unchanged.
            if (TextUtils.isEmpty(networkResult.getContent())){
                MyToast(R.string.sync_fee_fail);
                return;
            }
            String content = networkResult.getContent();
            JSONObject json;
            double balance2=0;
            try {
                json = new JSONObject(content);
                // Reads "balance" first and falls back to "money"; with neither, or on a parse
                // error, balance2 stays 0 and the row is set to 0.
                if(!json.isNull("balance"))
                    balance2 = json.getDouble("balance");
                else if(!json.isNull("money"))
                    balance2 = json.getDouble("money");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a changed value redraws the row; the double is stored as a float, so precision
            // beyond a float's is lost.
            if (adapter.getItemData(position).getBalance() != balance2) {
                adapter.getItemData(position).setBalance((float) balance2);
                loadMoreAdapter.notifyItemChangedHF(position);
            }
        });
    }

    //请求转账
    private void actionConvert(String changeFrom, String changeTo, String amount,int position,String url,String tag){
        ApiParams params=new ApiParams();
        params.put("changeFrom",changeFrom);
        params.put("changeTo",changeTo);
        // The amount's parameter name is the tag taken from the row's transfer URL, so it differs
        // between platforms.
        params.put(tag,amount);
        HttpUtil.postForm(context,url,params,true,getString(R.string.convert_feeing), new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (TextUtils.isEmpty(result.getContent())) {
                    MyToast(R.string.fee_convert_fail);
                    return;
                }
                String content = result.getContent();
                try {
                    JSONObject object = new JSONObject(content);
                    // Success needs a true "success" field in the JSON; a missing or false field
                    // falls to the server message or the default failure text.
                    if (!object.isNull("success") && object.getBoolean("success")) {
                        MyToast(R.string.fee_convert_success);
                        // Looks up the row by its saved position, then reloads only that row's
                        // balance and the main balance.
                        getBalances(adapter.getItemData(position).getPlayCode(),position,null);
                        getUserData();
                    } else {
                        Toast.makeText(context, result.getMsg(QuotaConvertFragment.this.getString(R.string.fee_convert_fail)), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(context, result.getMsg(QuotaConvertFragment.this.getString(R.string.fee_convert_fail)), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    private void requestsbUrl() {
        // Sends no parameters; on success the content itself is treated as the link to open.
        HttpUtil.postForm(context, "/native/enter_sbsport.do", null, true, getString(R.string.forward_jumping), networkResult -> {
            if (networkResult.isSuccess()) {
                YiboPreference.instance(context).setToken(networkResult.getAccessToken());
                if(!Utils.isEmptyString(networkResult.getContent())){
                    WebUtil.viewLink(context,networkResult.getContent());
                }else {
                    Toast.makeText(context,"没有链接，无法跳转",Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, networkResult.getMsg(getString(R.string.jump_fail)), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void actionViewGame(String gameUrl) {
        // Returns silently on an empty string; callers have already checked this.
        if (Utils.isEmptyString(gameUrl))
            return;
        MyToast(R.string.enter_game_page);
        try {
            // Any exception, such as no app able to handle the URI, is caught and only logged,
            // after the enter-game toast has shown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gameUrl)));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    //显示转换额度对话框
    public void showWindow(String type,boolean inMoney,int position,String url,String tag){
        if(feeConvertWindow==null){
            feeConvertWindow = new FeeConvertWindow(context);
        }
        // The listener is replaced on every call, so a confirm uses the position, url and tag of
        // the last row tapped.
        feeConvertWindow.setConvertListener(new FeeConvertWindow.ConvertListener() {
            @Override
            public void onConvert(String quota, String gameType, boolean inMoney) {
                if(Utils.isEmptyString(quota)){
                    MyToast(R.string.input_peilv_money);
                    return;
                }
                // Only input that passes Utils.isNumeric is sent; the amount goes to the server as
                // the typed string.
                if(!Utils.isNumeric(quota)){
                    MyToast(R.string.input_money_must_be_zs);
                    return;
                }
                // Transfer in moves from "sys" to the game type; transfer out reverses the two.
                if (inMoney) {
                    actionConvert("sys", gameType, quota,position,url,tag);
                } else {
                    actionConvert(gameType, "sys", quota,position,url,tag);
                }
            }
        });
        // If the window is already open, only the listener changes; it is not shown a second time.
        if(!feeConvertWindow.isShowing()){
            feeConvertWindow.showWindow(findViewById(R.id.item),type,inMoney);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserData() {
        // Called on open and after each successful transfer; failure shows the server message with
        // no default text.
        HttpUtil.get(context, "/native/meminfo.do", null, false, networkResult -> {
            if (networkResult.isSuccess()) {
                YiboPreference.instance(context).setToken(networkResult.getAccessToken());
                Meminfo meminfo = new Gson().fromJson(networkResult.getContent(), Meminfo.class);
                // Updates only the main balance header; the per-platform balances are loaded
                // separately.
                txtBalance.setText(Mytools.getMoney(meminfo.getBalance(), false));
            } else {
                Toast.makeText(context, networkResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class ListViewAdapter extends BaseRecyclerAdapter<OtherPlay> {
        Context context;
        DecimalFormat decimalFormat;

        public ListViewAdapter(Context context) {
            super(context);
            this.context = context;
            // Always formats with two decimals, so a balance of 12.5 shows as "12.50".
            decimalFormat = new DecimalFormat("0.00");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.quota_convert_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ViewHolder viewHolder = (ViewHolder) holder;
            OtherPlay data = mList.get(position);
            viewHolder.name.setText(data.getTitle());
            UsualMethod.updateLocImageWithUrl(context,viewHolder.icon,data.getImgUrl());
            viewHolder.money.setText("额度：" + decimalFormat.format(data.getBalance()) + "元");
            viewHolder.itemView.setOnClickListener(v -> {
                // A play code with isListGame 0 opens its game directly; any other value opens
                // GameListActivity to pick a game.
                if (data.getIsListGame() == 0) {
                    UsualMethod.forwardGame(ctx, data.getPlayCode(), data.getTitle(), data.getForwardUrl());
                } else {
                    GameListActivity.createIntent(context, data.getTitle(), data.getPlayCode());
                }
            });
            //获取资金划转的url和关键字
            String feeConvertUrl = data.getFeeConvertUrl();
            // Splits the transfer URL at "?". For "/x/trans.do?money=", sortString is "money=",
            // url becomes "/x/trans.do" and tag becomes "money".
            String sortString = feeConvertUrl.substring(feeConvertUrl.indexOf("?")+1,feeConvertUrl.length());
            String url = feeConvertUrl.replace(sortString,"").replace("?","");
            String tag = sortString.replace("=","");
            //转入
            viewHolder.intoMoney.setOnClickListener(view -> showWindow(TextUtils.isEmpty(data.getGameType())?data.getPlayCode():data.getGameType(),true,position,url,tag));
            //转出
            viewHolder.rollOutMoney.setOnClickListener(view -> showWindow(TextUtils.isEmpty(data.getGameType())?data.getPlayCode():data.getGameType(),false,position,url,tag));
            //刷新余额
            viewHolder.refresh.setOnClickListener(view -> {
                // The spin is stopped by the balance reply, success or failure, through the
                // refresh argument.
                AnimateUtil.startRotateAnim(ctx,viewHolder.imageRefresh);
                //请求余额
                getBalances(data.getPlayCode(), position,viewHolder.imageRefresh);
            });
        }

        /**
         * Holds the row views once, so binding does not repeat the lookups; the LinearLayout
         * refresh takes the tap and the image inside it spins.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, money;
            ImageView icon;
            LinearLayout refresh;//刷新
            TextView intoMoney,rollOutMoney;//转入、转出
            ImageView imageRefresh;

            public ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.name);
                money = itemView.findViewById(R.id.money);
                icon = itemView.findViewById(R.id.img);
                intoMoney = itemView.findViewById(R.id.intoMoney);
                rollOutMoney = itemView.findViewById(R.id.rollOutMoney);
                refresh = itemView.findViewById(R.id.refresh);
                imageRefresh = itemView.findViewById(R.id.imageRefresh);
            }
        }
    }
}
