/*
 * Screen for editing one subordinate account's rebate rates. createIntent packs the account's id,
 * type and username into extras, and initData reads them back and hands the id and parsed type to
 * the base class before calling its own setup. After the base configuration, configView reads the
 * current rates from rebateWrapper on an IO thread, records each one's position in selectPstArr,
 * and shows the values on the main thread. Confirm posts the rates to the server; on success it
 * broadcasts a UserListEvent so the user list reloads, and closes the screen.
 */
package com.lansanex.yiboapp.ui.vipcenter.userlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseRebateActivity;
import com.lansanex.yiboapp.eventbus.UserListEvent;
import com.lansanex.yiboapp.modle.vipcenter.RebateBean;
import com.lansanex.yiboapp.modle.vipcenter.RebateWrapper;
import com.lansanex.yiboapp.modle.vipcenter.UserListBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RebateSettingActivity extends BaseRebateActivity {
    private UserListBean bean;
    private String id;
    private String type;
    private String username;
    private TextView txtName;

    LinearLayout ll_lottery_rebate;

    /**
     * Only the three strings are put into the extras, not the bean itself. initData reads back the
     * same keys, so the key names here and there must stay in step.
     */
    public static void createIntent(Context context, UserListBean bean){
        Intent intent=new Intent(context,RebateSettingActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("id",bean.getId());
        bundle.putString("type",bean.getType());
        bundle.putString("username",bean.getUsername());
        intent.setExtrasClassLoader(UserListBean.class.getClassLoader());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        topView.setTitle("返点设定");
        txtName = (TextView) findViewById(R.id.txtName);
        txtLotteryReate=(TextView) findViewById(R.id.txtLotteryReate);
        ll_lottery_rebate = findViewById(R.id.ll_lottery_rebate);

        // Only the lottery row is hidden. saveChangeRebate still sends cpRolling as kickback
        // whatever this check returns.
        if (Mytools.isOFFLottery(this)){
            ll_lottery_rebate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Clicks on txtLotteryReate go to onClick below. Its switch handles only btnConfirm, so
        // that row's click is left to super.onClick.
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        txtLotteryReate.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This assumes the activity was started with extras holding these keys, as createIntent
        // does. getExtras() is called without a null check.
        id = getIntent().getExtras().getString("id");
        type=getIntent().getExtras().getString("type");
        username = getIntent().getExtras().getString("username");
        // The account id and type are set before super.initData runs, so both are already in place
        // during the base class's data step.
        setAccountId(id);
        setUserType(Mytools.parseInteger(type));

        txtName.setText(username);

        super.initData();
    }

    @Override
    public void onClick(View v) {
        // The base class gets every click first. Only the confirm button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                saveChangeRebate();
                break;
        }
    }

    @Override
    protected void configView(boolean isDefault) {
        super.configView(isDefault);
        // With no wrapper loaded, only the base configuration runs and the rate texts keep their
        // current values.
        if (rebateWrapper == null)
            return;
        // The lookup runs on Schedulers.io(), and the result is delivered on the main thread
        // because accept writes to views. Exactly one item is emitted.
        Observable.create(new ObservableOnSubscribe<RebateBean>() {
            @Override
            public void subscribe(ObservableEmitter<RebateBean> emitter) throws Exception {
                RebateBean selectbean = null;

                List<RebateBean> planList = rebateWrapper.getLotteryArray();
                cpRolling = rebateWrapper.getLot_kickback();
                RebateWrapper.otherKickback otherKickback = rebateWrapper.getCurrent_other_kickback();
                // Each flag showRebate[k] (k from 0 to 6) gates one category. For each one shown,
                // its current rate is stored in a field and its position is recorded at
                // selectPstArr[k+1]; slot 0 is kept for lottery. When otherKickback is null, all
                // seven fields keep their earlier values.
                if(otherKickback!=null){
                    if(showRebate[0]) {
                        sportRebate=otherKickback.getSportScale();
                        setIndex(rebateWrapper.getSportArray(),1,sportRebate);
                    }
                    if(showRebate[1]) {
                        shabaRebate=otherKickback.getShabaSportScale();
                        setIndex(rebateWrapper.getShabaArray(),2,shabaRebate);
                    }
                    if(showRebate[2]) {
                        realRebate=otherKickback.getRealScale();
                        setIndex(rebateWrapper.getRealArray(),3,realRebate);
                    }
                    if(showRebate[3]) {
                        egameRebate=otherKickback.getEgameScale();
                        setIndex(rebateWrapper.getEgameArray(),4,egameRebate);
                    }
                    if(showRebate[4]) {
                        // Chess, esport and fishing fall back to "0" when the server value is
                        // empty, so the display and the save request never carry an empty string
                        // for them.
                        chessRebate=Utils.isEmptyString(otherKickback.getChessScale())?"0":otherKickback.getChessScale();
                        setIndex(rebateWrapper.getChessArray(),5,chessRebate);
                    }
                    if(showRebate[5]) {
                        esportRebate=Utils.isEmptyString(otherKickback.getEsportScale())?"0":otherKickback.getEsportScale();
                        setIndex(rebateWrapper.getEsportArray(),6,esportRebate);
                    }
                    if (showRebate[6]) {
                        fishingRebate=Utils.isEmptyString(otherKickback.getFishingScale())?"0":otherKickback.getFishingScale();
                        setIndex(rebateWrapper.getFishingArray(),7,fishingRebate);
                    }
                }

                // Lottery values are compared as returned by Mytools.parseDouble, not as strings
                // as setIndex does. The first matching option wins, and its index goes into
                // selectPstArr[0].
                for (int i = 0; i < planList.size(); i++) {
                    RebateBean bean = planList.get(i);
                    if (Mytools.parseDouble(cpRolling) == Mytools.parseDouble(bean.getValue())) {
                        selectPstArr[0]=i;
                        selectbean = bean;
                        break;
                    }
                }
                if (selectbean == null) {
                    selectbean = new RebateBean();
                }
                emitter.onNext(selectbean);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RebateBean>() {
            @Override
            public void accept(RebateBean rebateBean) throws Exception {
                // The lottery rate uses a percent sign; every other category uses per mille.
                txtLotteryReate.setText(TextUtils.isEmpty(rebateBean.getLabel()) ? cpRolling + "%" : rebateBean.getLabel());
                txtSportsRebate.setText(sportRebate+"‰");
                txtSBRebate.setText(shabaRebate+"‰");
                txtRealRebate.setText(realRebate+"‰");
                txtEgameRebate.setText(egameRebate+"‰");
                txtChessRebate.setText(chessRebate+"‰");
                txtESportRebate.setText(esportRebate+"‰");
                txtFishingRebate.setText(fishingRebate+"‰");
            }
        });

    }

    /**
     * type is the selectPstArr slot (1 to 7). Matching is exact String.equals, so "1.0" does not
     * match "1". With no match, the slot keeps its previous index.
     */
    private void setIndex(List<RebateBean> list, int type,String src){
        for(int i=0;i<list.size();i++){
            RebateBean bean=list.get(i);
            if(bean.getValue().equals(src)){
                selectPstArr[type]=i;
                break;
            }
        }
    }

    private void saveChangeRebate() {
        ApiParams params = new ApiParams();
        params.put("accountId", id);
        params.put("kickback", cpRolling);
        // The seven other rates are sent only when userType equals 2; otherwise the request
        // carries just accountId and kickback.
        if(2==userType) {
            params.put("sportRebate", sportRebate);
            params.put("shabaRebate", shabaRebate);
            params.put("realRebate", realRebate);
            params.put("egameRebate", egameRebate);
            params.put("chessRebate", chessRebate);
            params.put("esportRebate", esportRebate);
            params.put("fishingRebate", fishingRebate);
        }

        HttpUtil.postForm(RebateSettingActivity.this, "/native/do_kickback_reset.do", params, true, "正在保存返点比列...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // On success, the event makes UserListActivity reload page 1 before this screen
                // closes. On failure the screen stays open and shows the server message.
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new UserListEvent());
                    MyToast("保存成功");
                    finish();
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_rebate_setting;
    }
}
