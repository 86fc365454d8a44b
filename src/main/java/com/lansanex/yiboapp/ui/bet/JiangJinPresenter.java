/*
 * Holds the slip state for one lottery play rule and turns it into ball panels, seekbar ranges,
 * totals and placed bets. onPlayRuleSelected stores the lottery and rule codes, then either builds
 * the ball panels at once through handleBallData or first asks JiangJinModle for rank data, whose
 * callback loadCodeRankDataEnd builds them off the main thread. The view fills calcOrders, and the
 * update methods derive note count, pay and win from it with selectedBeishu and selectMode. Bets
 * leave through the local cart database and the order screen, through an EventBus confirm event,
 * or as a direct form post whose success can be shared to the chat room in batches of 15.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.anuo.immodule.bean.BetSlipMsgBody;
import com.example.anuo.immodule.bean.ChatBetBean;
import com.example.anuo.immodule.bean.ShareOrderBean;
import com.example.anuo.immodule.bean.base.BetInfo;
import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.utils.ChatSpUtils;
import com.example.anuo.immodule.utils.ChatSysConfig;
import com.example.anuo.immodule.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LotteryAlgorithm;
import com.lansanex.yiboapp.data.LotteryPlayLogic;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.OrderAmount;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.modle.gamehall.CodeRankBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.TouzhuOrderActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.NumUtil;
import com.lansanex.yiboapp.utils.Utils;

import crazy_wrapper.Crazy.dialog.CustomConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter half of JiangJinContract: mView comes from the contract base class, and results for
 * other screens go out as EventBus CommonEvents keyed by string.
 */
public class JiangJinPresenter extends JiangJinContract.Presenter {

    /**
     * Read once in the constructor; showBetSuccess takes its auto-share amount from it.
     */
    private final ChatSysConfig chatSysConfig;
    /**
     * Orders currently picked on the panel. The total, seekbar and bet methods read it; it is
     * cleared after a successful post, after onPlayTouzhu, and when a rule is chosen without
     * loading rank data.
     */
    public List<OfficialOrder> calcOrders = new ArrayList<>();
    /**
     * Replaced in place by updateSeekbar when a new list arrives, so references handed out earlier
     * see the new content; also passed to the order screen and to the random bet generator.
     */
    public ArrayList<PeilvWebResult> peilv = new ArrayList<>();//值域.
    /**
     * When false, handleBallData emits the panels without merging rank marks into them.
     */
    public boolean showSwitchlayout;

    public String cpCode = "";//彩票种类代码在彩票列表和获取彩种规则时用。区别与彩票编号。
    public String selectRuleCode = "";//選項代碼，在投注時用。用於區分於玩法。
    /**
     * Starts as "1" and is overwritten by each onPlayRuleSelected call.
     */
    public String cpVersion = String.valueOf(1);    //彩票版本
    public String selectSubPlayName="";//投注玩法名字，在投注时用。

    public String cpName="";// 投注彩种的名字，下注时用
    /**
     * Set through setCpBianHao; used as lotCode in the bet post, as the cart lotcode, in the
     * saved-order lookup and as the key for loading rank data.
     */
    private String cpBianHao;
    private JiangJinModle mModle;
    private Context ctx;

    private String currentQihao="";//彩票期号，在投注时用

    /**
     * Sum of cart money for the current post, set in getUserInfo before the balance check and
     * reset to 0 after a successful post.
     */
    private double totalPayMoney;//投注的金额，在投注时用
    /**
     * Plain decimal string written by the two bottom-update methods and handed to the order screen
     * as is.
     */
    private String totalWin;//中奖的总金额，下注用。
    private String lotteryIcon;
    /**
     * Raw sound resource picked by getVolume; keeps its last value when getVolume gets an index
     * outside 0 to 4.
     */
    public int currentVolume = R.raw.bet_select_1;
    /**
     * Divisor 1, 10 or 100 from switchMode; order money and seekbar odds are divided by it.
     * onChatPlayTouzhu forces it back to 1.
     */
    private int selectMode =1;//元角分模式，在投注时用

    public int selectedBeishu =1;//倍数。用来计算中奖金额
    /**
     * Filled by loadCodeRankDataEnd; stays at its previous value, null at first, when that load
     * reports an error.
     */
    private List<CodeRankBean> codeRankBeanList;
    /**
     * True only when the config value equals "on" ignoring case; a null value gives false, since
     * equalsIgnoreCase(null) returns false.
     */
    boolean showSeekBar = true;

    /**
     * The model is built with this presenter so it can call loadCodeRankDataEnd back.
     */
    public JiangJinPresenter(Context ctx, boolean showSwitchlayout) {
        this.ctx = ctx;
        this.mModle = new JiangJinModle(ctx, this);
        chatSysConfig = ChatSpUtils.instance(ctx).getChatSysConfig();
        showSeekBar = "on".equalsIgnoreCase(UsualMethod.getConfigFromJson(ctx).getHide_kickbackbar_simple_betpage()) ;
    }


    /**
     * 计算筛选的号码
     */
    public List<BallonRules> calcPaneMessageByPlayRule(){
        if(Utils.isEmptyString(selectRuleCode)){
            return null;
        }
        List<BallonRules> calBalls= LotteryAlgorithm.figureOutPlayInfo(cpCode, selectRuleCode);
        if(calBalls==null){
            return null;
        }
        for(BallonRules rules:calBalls){
            rules.setBallonsInfo(LotteryAlgorithm.convertNumListToEntifyList(rules.getNums(), rules.getPostNums()));
        }
        return calBalls;

    }

    /**
     * 选择了多少倍，传递配置
     * @param item
     */
    public void setSelectedBeishu(String item) {
        try {
            selectedBeishu = Integer.parseInt(item);
        } catch (Exception e) {
            e.printStackTrace();
            selectedBeishu = 1;
        }
    }

    /**
     * 更新投注提示框
     */
    public void updateBottomWithData(float maxOdds){
        int orderCount=0;
        float payMoney=0;
        for(OfficialOrder order:calcOrders){
            int a = order.getN()*selectedBeishu*2;
            order.setA(a);
            orderCount+=order.getN();
            payMoney = (float) (payMoney + NumUtil.div(a, selectMode));
        }
        // The float product goes through String.valueOf and BigDecimal.toPlainString, so the text
        // never uses exponent notation; maxOdds 1.95 with multiplier 2 gives "3.9".
        BigDecimal bd = new BigDecimal(String.valueOf(maxOdds * selectedBeishu));
        totalWin=bd.toPlainString();
        String pay = Mytools.getMoney(String.valueOf(payMoney), false, 3);
        EventBus.getDefault().post(new CommonEvent("order_amount", new OrderAmount(orderCount,pay)));
        mView.setTouZhuInfoText("" + orderCount, totalWin, "" + pay);
    }

    /**
     * Same computation as updateBottomWithData, but it posts the live calcOrders list itself as
     * gf_total_order, so receivers see later changes to that list.
     */
    public void updataBottom(float maxOdds) {
        int orderCount=0;
        float payMoney=0;
        for(OfficialOrder order:calcOrders){
            int a = order.getN()*selectedBeishu*2;
            order.setA(a);
            orderCount+=order.getN();
            payMoney = (float) (payMoney + NumUtil.div(a, selectMode));
        }
        BigDecimal bd = new BigDecimal(String.valueOf(maxOdds * selectedBeishu));
        totalWin=bd.toPlainString();
        String pay = Mytools.getMoney(String.valueOf(payMoney), false, 3);
        EventBus.getDefault().post(new CommonEvent("gf_total_order", calcOrders));
        mView.setTouZhuInfoText("" + orderCount, totalWin, "" + pay);
    }

    /**
     * An empty preference yields all three units; "y" yields only the first, "yj" the first two,
     * and any other non-empty value all three. Positions match switchMode's which argument, so
     * index 1 here maps to divisor 10.
     */
    public String[] getModeArrayWithConfig() {
        String[] result = new String[]{"元", "角", "分"};
        String modestr ="yjf";
        String yjfMode = YiboPreference.instance(ctx).getYjfMode();
        if (!Utils.isEmptyString(yjfMode)){
            modestr = yjfMode;
        }else {
            return result;
        }
        if (modestr.equals("y")) {
            result = new String[]{"元"};
        } else if (modestr.equals("yj")) {
            result = new String[]{"元", "角"};
        }

        return result;
    }

    /**
     * Chat path: forces selectMode to 1 so cart money equals each order's A, rejects an empty slip
     * or one whose N values sum to 0, and hands the carts to the confirm screen by event without
     * saving them or reading the rebate rate.
     */
    public void onChatPlayTouzhu() {
        selectMode =1;
        if(calcOrders.isEmpty()){
            mView.showMsg(ctx.getString(R.string.please_select_correct_numbers));
            return;
        }
        int orderCount=0;
        for(OfficialOrder order:calcOrders){
            orderCount+=order.getN();
        }
        if(orderCount==0){
            mView.showMsg(ctx.getString(R.string.please_select_correct_numbers));
            return;
        }



        List<OrderDataInfo> carts = new ArrayList<>();
        for(OfficialOrder order : calcOrders){
            OrderDataInfo cart = new OrderDataInfo();
            cart.setUser(YiboPreference.instance(ctx).getUsername());
            cart.setPlayCode("");
            cart.setSubPlayName(selectSubPlayName);
            cart.setSubPlayCode(selectRuleCode);
            cart.setBeishu(selectedBeishu);
            cart.setZhushu(order.getN());
            cart.setMoney(order.getA()/ selectMode);
            cart.setNumbers(order.getC());
            cart.setCpCode(cpCode);
            cart.setLotcode(cpBianHao);
            cart.setLottreyIcon(lotteryIcon);
            cart.setLottype(cpCode);
            cart.setOddsCode(order.getI());
            cart.setOddsName(order.getOddName());
            cart.setMode(selectMode);
            cart.setSaveTime(System.currentTimeMillis());
            cart.setCpVersion(cpVersion);
            carts.add(cart);

        }
        if (carts.isEmpty()) {
            ToastUtils.showToast(ctx, R.string.noorder_please_touzhu_first);
            return;
        }
        EventBus.getDefault().post(new CommonEvent("gf_into_confirm", carts));

    }

    /**
     * Unlike the chat path this adds the view's rebate rate to each cart, saves each cart to the
     * local database, then goes on to the balance check and post; it does not check N sums first.
     */
    public void actionPostTouzhu() {
        List<OrderDataInfo> carts = new ArrayList<>();
        for(OfficialOrder order : calcOrders){
            OrderDataInfo cart = new OrderDataInfo();
            cart.setUser(YiboPreference.instance(ctx).getUsername());
            cart.setPlayCode("");
            cart.setSubPlayName(selectSubPlayName);
            cart.setSubPlayCode(selectRuleCode);
            cart.setBeishu(selectedBeishu);
            cart.setZhushu(order.getN());
            cart.setMoney(order.getA()/ selectMode);
            cart.setNumbers(order.getC());
            cart.setCpCode(cpCode);
            cart.setLotcode(cpBianHao);
            cart.setLottreyIcon(lotteryIcon);
            cart.setLottype(cpCode);
            cart.setRate(mView.getCurrentRateback());
            cart.setOddsCode(order.getI());
            cart.setOddsName(order.getOddName());
            cart.setMode(selectMode);
            cart.setSaveTime(System.currentTimeMillis());
            cart.setCpVersion(cpVersion);
            carts.add(cart);
            DatabaseUtils.getInstance(ctx).saveCart(cart);
        }
        if (carts.isEmpty()) {
            ToastUtils.showToast(ctx, R.string.noorder_please_touzhu_first);
            return;
        }else {
            getUserInfo(carts);
        }
    }

    /**
     * Sums cart money into totalPayMoney, fetches the balance, and posts only when the balance
     * check passes. A null member info shows a network toast and stops. The carts go as one JSON
     * string in the form field "data".
     */
    private void getUserInfo(List<OrderDataInfo> carts) {
        float money = 0;
        for (OrderDataInfo info : carts) {
            money += info.getMoney();
            info.getZhushu();

        }
        totalPayMoney = money;
        // The callback runs after the balance request finishes, so totalPayMoney is read from the
        // field at that time.
        UsualMethod.getUserInfo(ctx, true, ctx.getString(R.string.get_user_balance), true, meminfo -> {
                if (meminfo == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort("当前网络状况不佳，请重试！");
                    return;
                }
                JiangJinPresenter.this.meminfo = meminfo;
                if (!Mytools.checkBalance(ctx, meminfo, totalPayMoney)) {
                    return;
                }
                // The bet IP comes from the chat preferences and is sent as betIp.
                String simIp=ChatSpUtils.instance(ctx).getBET_IP();
                try {
                    JSONArray jstemp = new JSONArray();
                    for(OrderDataInfo o : carts){
                        JSONObject OBobject = new JSONObject();
                        // One JSON object per cart, with its keys taken from the cart's odds code,
                        // numbers, note count, multiplier, rate, mode and money.
                        OBobject.put("i", o.getOddsCode());
                        OBobject.put("c", o.getNumbers());
                        OBobject.put("n", o.getZhushu());
                        OBobject.put("t", o.getBeishu());
                        OBobject.put("k", o.getRate());
                        OBobject.put("m", o.getMode());
                        OBobject.put("a", o.getMoney());
                        jstemp.put(OBobject);
                    }
                    JSONObject jsObj = new JSONObject();
                    jsObj.put("lotCode",cpBianHao);
                    jsObj.put("betIp",simIp);
                    jsObj.put("data", jstemp);
                    // No chase list is sent, and stopAfterWin goes as the string "true", not a
                    // JSON boolean.
                    jsObj.put("zuihaoList", "");
                    jsObj.put("stopAfterWin", "true");
                    String content =jsObj.toString();

                    ApiParams params = new ApiParams();
                    params.put("data", content);

                    HttpUtil.postForm(ctx, "/native/official_bets_v2.do", params, true, StringUtils.getString((R.string.bet_ongoing)), result -> {
                            // A failed result shows the server message when there is one, else the
                            // generic failure text, and leaves the slip untouched so the user can
                            // retry.
                            if (!result.isSuccess()) {
                                if (!Utils.isEmptyString(result.getMsg())) {
                                    ToastUtils.showToast(ctx, result.getMsg());
                                } else {
                                    ToastUtils.showToast(ctx, R.string.dobets_fail);
                                }
                                return;
                            }
                            ChatBetBean chatBetBean;
                            // The response carries a fresh access token, stored before anything
                            // else is read from it.
                            YiboPreference.instance(ctx).setToken(result.getAccessToken());
                            String json= result.getContent();
                            Gson gson = new Gson();
                            chatBetBean = gson.fromJson(json,ChatBetBean.class);


                            // Sharing runs only when the send-betting preference is exactly "1";
                            // otherwise a toast and a move_to_back event end the flow.
                            if(!TextUtils.isEmpty(ChatSpUtils.instance(ctx).getSendBetting())&&ChatSpUtils.instance(ctx).getSendBetting().equals("1")){
                                //分享投注号码
                                showBetSuccess(chatBetBean,carts,totalPayMoney);
                            }else{
                                ToastUtils.showToast(ctx, "投注成功");
                                EventBus.getDefault().post(new CommonEvent("move_to_back"));
                            }
                            // After success the slip is reset to multiplier 1 with no orders, then
                            // balance and fragment refresh events follow.
                            totalPayMoney = 0;
                            selectedBeishu = 1;
                            clearCalcOrders();
                            EventBus.getDefault().post(new CommonEvent("refresh_amount"));
                            EventBus.getDefault().post(new CommonEvent("back_bet_fragment"));

                    });
                } catch (Exception e) {
                    // JSON building errors are printed only; no bet is posted and the user sees no
                    // message.
                    e.printStackTrace();
                }
        });
    }
    /**
     * 投注成功之后，是否发送至聊天室
     */
    private void showBetSuccess(ChatBetBean chatBetBean,List<OrderDataInfo> carts,double totalPayMoney) {
        int price;
        String b_p = chatSysConfig.getName_auto_share_bet_arrive_amount();
        try {
            price = Integer.parseInt(b_p);
        } catch (Exception e) {
            price = 0;
            LogUtils.e("auto_share_bet_amount", e.getMessage());
        }
        if (price != 0 && totalPayMoney >= price) {
            //直接发消息到 房间
            sendBetInfo(chatBetBean,carts,totalPayMoney);
            return;
        }
        CustomConfirmDialog sendBetRoomDialog = new CustomConfirmDialog(ctx);
        sendBetRoomDialog.setBtnNums(2);
        sendBetRoomDialog.setContent("下注成功，是否分享至聊天室？");
        sendBetRoomDialog.setToastShow(false);
        sendBetRoomDialog.setCanceledOnTouchOutside(false);
        sendBetRoomDialog.setRightBtnText("分享");
        sendBetRoomDialog.setLeftBtnText("取消");
        sendBetRoomDialog.setRightBtnClickListener(() -> {


            List<ShareOrderBean> shareOrderBeanList=new ArrayList<>();

            List<BetInfo> betInfoList=new ArrayList<>();

            // Several order ids arrive comma-separated and are paired with carts by index,
            // split[i] with cart i; a single id is used for every cart.
            String chatBetOrder=chatBetBean.getOrders();
            String[] split = null;
            String orderId = "";
            if(chatBetOrder.contains(",")){
                split = chatBetOrder.split(",");
            }else{
                orderId = chatBetOrder;
            }
            try {
                //需要遍历一下投注信息，然后不同类型的游戏放置不同的消息体
                for (int i = 0; i < carts.size(); i++) {
                    OrderDataInfo dataInfo = carts.get(i);
                    //注单信息
                    ShareOrderBean shareOrderBean=new ShareOrderBean();
                    //官方只有注单
                    shareOrderBean.setBetMoney(totalPayMoney+"");
                    shareOrderBean.setOrderId(split==null?orderId:split[i]);
                    shareOrderBeanList.add(shareOrderBean);
                    //投注内容
                    BetInfo betInfo = new BetInfo();
                    betInfo.setLottery_content(dataInfo.getNumbers());
                    betInfo.setLottery_amount(dataInfo.getMoney()+"");
                    betInfo.setLottery_play(dataInfo.getOddsName());
                    betInfo.setLottery_qihao(chatBetBean.getQihao());
                    betInfo.setLottery_type(cpName);
                    // A note count of 0 is shown as 1.
                    betInfo.setLottery_zhushu((dataInfo.getZhushu() == 0 ? 1 : dataInfo.getZhushu() )+"");
                    betInfo.setLotCode(dataInfo.getLotcode());//官方专属
                    betInfo.setVersion(dataInfo.getCpVersion());//官方专属
                    betInfo.setModel(dataInfo.getMode());//官方专属
                    betInfo.setLotIcon(dataInfo.getLottreyIcon());//官方专属
                    betInfoList.add(betInfo);
                    // Sends a message every 15 entries and starts fresh lists; 32 carts give
                    // messages of 15, 15 and 2, while exactly 30 leave the lists empty, so only
                    // move_to_back follows.
                    if(betInfoList.size()%15==0){
                        BetSlipMsgBody betSlipMsgBody = new BetSlipMsgBody();
                        betSlipMsgBody.setBetInfos(betInfoList);
                        betSlipMsgBody.setOrders(shareOrderBeanList);
                        EventBus.getDefault().post(new CommonEvent("gf_bet_msg", betSlipMsgBody));
                        betInfoList = new ArrayList<>();
                        shareOrderBeanList = new ArrayList<>();
                    }
                }
                // The remainder is empty when the cart count is a multiple of 15, in which case
                // the dialog just closes.
                if (betInfoList.isEmpty()) {
                    EventBus.getDefault().post(new CommonEvent("move_to_back"));
                    sendBetRoomDialog.dismiss();
                    return;
                }
                BetSlipMsgBody betSlipMsgBody = new BetSlipMsgBody();
                betSlipMsgBody.setBetInfos(betInfoList);
                betSlipMsgBody.setOrders(shareOrderBeanList);
                EventBus.getDefault().post(new CommonEvent("gf_bet_msg", betSlipMsgBody));
                EventBus.getDefault().post(new CommonEvent("move_to_back"));
                sendBetRoomDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }

        });
        // These later calls replace the button texts set above, so the right button shows the
        // second text.
        sendBetRoomDialog.setRightBtnText("发送");
        sendBetRoomDialog.setLeftBtnText("取消");
        // Cancel shares nothing and only sends the move_to_back event.
        sendBetRoomDialog.setLeftBtnClickListener(() -> {
            EventBus.getDefault().post(new CommonEvent("move_to_back"));
            sendBetRoomDialog.dismiss();

        });
        // Back-press and outside taps cannot dismiss it, so one of the two buttons must be used.
        sendBetRoomDialog.setCancelable(false);
        sendBetRoomDialog.createDialog();
    }
    /**
     * 发送投注信息到房间
     * @param chatBetBean
     * @param carts
     * @param totalPayMoney
     */
    private void sendBetInfo(ChatBetBean chatBetBean,List<OrderDataInfo> carts,double totalPayMoney){

            List<ShareOrderBean> shareOrderBeanList=new ArrayList<>();

            List<BetInfo> betInfoList=new ArrayList<>();

            String chatBetOrder=chatBetBean.getOrders();
            String[] split = null;
            String orderId = "";
            if(chatBetOrder.contains(",")){
                split = chatBetOrder.split(",");
            }else{
                orderId = chatBetOrder;
            }
            try {
                //需要遍历一下投注信息，然后不同类型的游戏放置不同的消息体
                for (int i = 0; i < carts.size(); i++) {
                    OrderDataInfo dataInfo = carts.get(i);
                    //注单信息
                    ShareOrderBean shareOrderBean=new ShareOrderBean();
                    //官方只有注单
                    shareOrderBean.setBetMoney(totalPayMoney+"");
                    shareOrderBean.setOrderId(split==null?orderId:split[i]);
                    shareOrderBeanList.add(shareOrderBean);
                    //投注内容
                    BetInfo betInfo = new BetInfo();
                    betInfo.setLottery_content(dataInfo.getNumbers());
                    betInfo.setLottery_amount(dataInfo.getMoney()+"");
                    betInfo.setLottery_play(dataInfo.getOddsName());
                    betInfo.setLottery_qihao(chatBetBean.getQihao());
                    betInfo.setLottery_type(cpName);
                    betInfo.setLottery_zhushu((dataInfo.getZhushu() == 0 ? 1 : dataInfo.getZhushu()) + "");
                    betInfo.setLotCode(dataInfo.getLotcode());//官方专属
                    betInfo.setVersion(dataInfo.getCpVersion());//官方专属
                    betInfo.setModel(dataInfo.getMode());//官方专属
                    betInfo.setLotIcon(dataInfo.getLottreyIcon());//官方专属
                    betInfoList.add(betInfo);
                    if (betInfoList.size() % 15 == 0) {
                        BetSlipMsgBody betSlipMsgBody = new BetSlipMsgBody();
                        betSlipMsgBody.setBetInfos(betInfoList);
                        betSlipMsgBody.setOrders(shareOrderBeanList);
                        EventBus.getDefault().post(new CommonEvent("gf_bet_msg", betSlipMsgBody));
                        betInfoList = new ArrayList<>();
                        shareOrderBeanList = new ArrayList<>();
                    }
                }
                if (betInfoList.isEmpty()) {
                    EventBus.getDefault().post(new CommonEvent("move_to_back"));
                return;
                }
                BetSlipMsgBody betSlipMsgBody = new BetSlipMsgBody();
                betSlipMsgBody.setBetInfos(betInfoList);
                betSlipMsgBody.setOrders(shareOrderBeanList);
                EventBus.getDefault().post(new CommonEvent("gf_bet_msg", betSlipMsgBody));
                EventBus.getDefault().post(new CommonEvent("move_to_back"));
            }catch (Exception e){
                e.printStackTrace();
            }


    }




    /**
     * Member info from the last balance fetch in getUserInfo.
     */
    private Meminfo meminfo;
    /**
     * Checks the slip the same way as the chat path, saves the orders as carts, opens the order
     * screen with the current odds and win text, then clears the slip. selectMode is kept as
     * chosen, unlike the chat path.
     */
    public void onPlayTouzhu() {
        if(calcOrders.isEmpty()){
            mView.showMsg(ctx.getString(R.string.please_select_correct_numbers));
            return;
        }
        int orderCount=0;
        for(OfficialOrder order:calcOrders){
            orderCount+=order.getN();
        }
        if(orderCount==0){
            mView.showMsg(ctx.getString(R.string.please_select_correct_numbers));
            return;
        }
        addZhuDang(calcOrders);
        TouzhuOrderActivity.createIntent(ctx,selectSubPlayName, peilv,cpName,cpVersion,totalWin);
        clearCalcOrders();


    }

    public void clearCalcOrders() {
        calcOrders.clear();
    }

    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
    }

    /**
     * Turns off the selected flag on every ball, and on every tail-digit ball where that view
     * shows, in place. Each list is refilled with its own objects, so lists held elsewhere stay
     * the same instances.
     */
    public void actionCleanSelectBllons(List<BallonRules> balls) {
        List<BallonRules> newBalls=new ArrayList<>();
        for (BallonRules rules:balls) {
            if (rules.isShowWeiShuView()) {
                List<BallListItemInfo> newWeiShuBalls=new ArrayList<>();
                List<BallListItemInfo> weishuInfo = rules.getWeishuInfo();
                for (BallListItemInfo info : weishuInfo) {
                    info.setSelected(false);
                    newWeiShuBalls.add(info);

                }
                weishuInfo.clear();
                weishuInfo.addAll(newWeiShuBalls);
                rules.setWeishuInfo(weishuInfo);
            }
            List<BallListItemInfo> newBalls1=new ArrayList<>();
            List<BallListItemInfo> ballonsInfo = rules.getBallonsInfo();
            for (BallListItemInfo info : ballonsInfo) {
                info.setSelected(false);
                newBalls1.add(info);
            }
            ballonsInfo.clear();
            ballonsInfo.addAll(newBalls1);
            rules.setBallonsInfo(ballonsInfo);
            newBalls.add(rules);
        }
        balls.clear();
        balls.addAll(newBalls);


    }


    /**
     * Stored orders are kept only when isBetOrderExist returns true for the current cpBianHao,
     * rule and version; otherwise all stored orders are deleted before the new carts are saved.
     */
    private List<OrderDataInfo> addZhuDang(List<OfficialOrder> orders){
        if(!DatabaseUtils.getInstance(ctx).isBetOrderExist(cpBianHao, selectRuleCode, cpVersion)){
            DatabaseUtils.getInstance(ctx).deleteAllOrder();
        }
        List<OrderDataInfo> carts = new ArrayList<>();
        for(OfficialOrder order : orders){
            OrderDataInfo cart = new OrderDataInfo();
            cart.setUser(YiboPreference.instance(ctx).getUsername());
            cart.setPlayCode("");
            cart.setSubPlayName(selectSubPlayName);
            cart.setSubPlayCode(selectRuleCode);
            cart.setBeishu(selectedBeishu);
            cart.setZhushu(order.getN());
            cart.setMoney(order.getA()/ selectMode);
            cart.setNumbers(order.getC());
            cart.setCpCode(cpCode);
            cart.setLotcode(cpBianHao);
            cart.setLottreyIcon(lotteryIcon);
            cart.setLottype(cpCode);
            cart.setRate(mView.getCurrentRateback());
            cart.setOddsCode(order.getI());
            cart.setOddsName(order.getOddName());
            cart.setMode(selectMode);
            cart.setSaveTime(System.currentTimeMillis());
            cart.setCpVersion(cpVersion);
            carts.add(cart);
            DatabaseUtils.getInstance(ctx).saveCart(cart);
        }
        return carts;
    }

    /**
     * Converts the unit index to a divisor and redraws the seekbar from the stored odds, since
     * null keeps the current list.
     */
    public void chooseMode(int which) {
        int mi = switchMode(which);
        selectMode = mi;
        updateSeekbar(null);
    }

    /**
     * A non-null list replaces the stored odds first. The chosen entry's max and min are divided
     * by selectMode, so in mode 100 the seekbar shows a hundredth of the stored odds; an empty
     * list shows a zeroed seekbar.
     */
    public void updateSeekbar(List<PeilvWebResult> peilvlist) {
        if(peilvlist!=null){
            //值域更新
            peilv.clear();
            peilv.addAll(peilvlist);
        }
        PeilvWebResult result =null;
        if(peilv!=null && !peilv.isEmpty()){
            result = peilv.get(0);
            //判断
            if("8".equalsIgnoreCase(cpCode)&& "sanmzuxhz".equals(selectRuleCode)){
                for(PeilvWebResult wr:peilv){
                    if(wr.getMaxOdds() > result.getMaxOdds()){
                        //取第一个最大赔率大于result的
                        result = wr;
                        break;
                    }
                }
            } else if("1".equalsIgnoreCase(cpCode)&& "rszuxhz".equals(selectRuleCode)){
                for(PeilvWebResult wr:peilv){
                    if(wr.getMaxOdds() > result.getMaxOdds()){
                        result = wr;
                        break;
                    }
                }
            }
        }else{
            mView.setCurrentSeekbar(0, 0, 0, showSeekBar);;
            return;
        }

        if(result==null){
            mView.setCurrentSeekbar(0, 0, 0, showSeekBar);;
            return;
        }else{
            float max = result.getMaxOdds() / selectMode;
            float min = result.getMinOdds() / selectMode;
            mView.setCurrentSeekbar(result.getRakeback(),max,min, showSeekBar);;
            return;
        }

    }

    /**
     * Index 0 gives 1, 1 gives 10, 2 gives 100; any other index falls through to the default mode
     * and gives 1.
     */
    public int switchMode(int which) {
        int yjf = 1;
        YiboPreference.instance(ctx).getYjfMode();

        String mode = "y";
        switch (which) {
            case 0:
                mode = "y";
                break;
            case 1:
                mode = "yj";
                break;
            case 2:
                mode = "yjf";
                break;
        }
        if (mode.equals("y")) {
            yjf = 1;
        } else if (mode.equals("yj")) {
            yjf = 10;
        } else if (mode.equals("yjf")) {
            yjf = 100;
        }
        return yjf;
    }

    /**
     * 设置了彩票玩法，调用此方法
     * @param cpCode
     * @param playRuleCode
     * @param subPlayName
     * @param currentQihao
     */
    public void onPlayRuleSelected(String cpCode,String playRuleCode, String subPlayName, String currentQihao,String cpName,String cpVersion,String lotteryIcon, boolean needLoadEgwCodeRank){
        this.cpCode=cpCode;
        this.selectRuleCode =playRuleCode;
        this.selectSubPlayName =subPlayName;
        this.currentQihao = currentQihao;
        this.cpName=cpName;
        this.lotteryIcon=lotteryIcon;
        this.cpVersion=cpVersion;
        if(!needLoadEgwCodeRank){
            calcOrders.clear();
            handleBallData();
        }else{
            mModle.getCodeRankData(cpBianHao);//加载冷热排行数据
        }

    }

    /**
     * Builds the panels on an io thread and hands them to upDateBall on the main thread. A null
     * layout becomes an empty list, and rank marks are merged only when showSwitchlayout is true
     * and there is at least one row.
     */
    private void handleBallData() {
        Observable.create(new ObservableOnSubscribe<List<BallonRules>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BallonRules>> emitter) throws Exception {
                List<BallonRules> calBalls = calcPaneMessageByPlayRule();//计算都有那些号码需要展示。
                if (calBalls == null) {
                    emitter.onNext(new ArrayList());
                    return;
                }
                if (!showSwitchlayout) {
                    emitter.onNext(calBalls);
                    return;
                }
                if (calBalls.isEmpty()) {
                    emitter.onNext(calBalls);
                    return;
                }
                try {
                    for (int m = 0; m < calBalls.size(); m++) {
                        BallonRules rules = calBalls.get(m);//每一行排行记录
                        // Row m pairs with rank entry m and column k with rank entry k. A null or
                        // shorter rank list throws, the catch below prints it, and the panels are
                        // still emitted with the marks set so far.
                        List<CodeRankBean.ColdeNums> codeNums = codeRankBeanList.get(m).getCodeNums();//egw玩法对应的排行记录
                        List<BallListItemInfo> ballsList = rules.getBallonsInfo();//每一行球的显示的数据
                        int minNumMin = -1;
                        int maxNumMax = -1;
                        for (int k = 0; k < ballsList.size(); k++) {//每一列球
                            BallListItemInfo ballListItemInfo = ballsList.get(k);//每一列的数据
                            CodeRankBean.ColdeNums coldeNums = codeNums.get(k);//每一列排行记录
                            int ac = coldeNums.getAC();
                            int mc = coldeNums.getMC();
                            ballListItemInfo.setAC(ac + "");
                            ballListItemInfo.setMC(mc + "");
                            // maxNumMax ends as the highest MC in the row.
                            if (maxNumMax == -1) {
                                maxNumMax = mc;
                            } else if (maxNumMax < mc) {
                                maxNumMax = mc;
                            }
                            // minNumMin starts at the first column's AC, even 0, then drops only
                            // to smaller non-zero values: AC 4, 0, 2 gives 2, while 0, 3, 1 stays
                            // 0.
                            if (minNumMin == -1) {
                                minNumMin = ac;
                            } else if (minNumMin > ac && ac != 0) {
                                minNumMin = ac;
                            }
                        }
                        // Matching is done on the stored text, and every ball equal to an extreme
                        // is flagged, so ties mark several balls.
                        for (BallListItemInfo ballListItemInfo : ballsList) {
                            if (ballListItemInfo.getAC().equals(String.valueOf(minNumMin))) {
                                ballListItemInfo.setMinNum(true);
                            }
                            if (ballListItemInfo.getMC().equals(String.valueOf(maxNumMax))) {

                                ballListItemInfo.setMaxNum(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(calBalls);
            }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<BallonRules>>() {
                        @Override
                        public void accept(List<BallonRules> ballonRules) throws Exception {
                            mView.upDateBall(ballonRules);
                        }
                    });
    }



    /**
     * On success the rank list is parsed as a JSON array of CodeRankBean; on error the message is
     * shown and the old list is kept. The panels are rebuilt in both cases.
     */
    @Override
    protected void loadCodeRankDataEnd(String error, String jsonRankList) {
        if(TextUtils.isEmpty(error)){
            Gson gson = new Gson();
            codeRankBeanList = gson.fromJson(jsonRankList, new TypeToken<List<CodeRankBean>>() {
            }.getType());
        }else{
            mView.showMsg(error);
        }
        handleBallData();
    }


    public void updateSeekbarWithUserSelect() {
        if(peilv==null && calcOrders==null){
            //如果赔率和选择的号码为null则恢复默认的seekbar
            mView.setCurrentSeekbar(0, 0, 0, false);
            return;
        }else{
            float maxValue=0;
            float minValue=0;
            float rackback=0;
            for(OfficialOrder order:calcOrders){
                PeilvWebResult result=null;
                for(PeilvWebResult wr:peilv){//以选择的为准
                    if(order.getI().equals(wr.getCode())){
                        order.setOdds(wr.getMaxOdds());
                        result=wr;
                    }
                }
                if(result==null && !peilv.isEmpty()){
                    result = peilv.get(0);//如果未找到赔率，则取第一个，如果有的话
                }
                if(result!=null){
                    // Max and min only rise through the entry values, and the rebate is that of
                    // the last order's entry.
                    if(result.getMaxOdds()>maxValue){//如果返回赔率大于计算大一点的赔率
                        maxValue = result.getMaxOdds();
                    }
                    if(result.getMinOdds()> minValue){
                        minValue = result.getMinOdds();
                    }
                    rackback=result.getRakeback();
                }
                // Every pass also widens the range to all orders' current odds, so an order with
                // odds below minValue lowers it.
                for(OfficialOrder o:calcOrders){
                    if(o.getOdds() > maxValue){
                        maxValue = o.getOdds();
                    }
                    if(o.getOdds() < minValue){
                        minValue = o.getOdds();
                    }
                }
            }
            mView.setCurrentSeekbar(rackback,maxValue,minValue, showSeekBar);
            return;
        }
    }
    /**
     * 随机选注，在点一次，再一次生成新的
     */
    public void randomBet(int picks) {
        List<OfficialOrder> orderList=new ArrayList<>();
        int resultNum = 0;
        int count=0;
        //最多尝试30次
        while (true){
            if (resultNum >= picks) {
                break;
            }
            if (count >= 30) {
                break;
            }
            count++;
            List<OfficialOrder> orders = LotteryPlayLogic.jianjinRandomBet(cpCode, selectRuleCode, peilv);
            if(orders!=null){
                for(OfficialOrder order:orders){
                    if(order.getN() > 0){
                        resultNum++;
                        orderList.add(order);
                    }
                }
            }
        }
        if(orderList.isEmpty()){
            mView.showMsg("没有机选出注单，请重试");
        }else{
            addZhuDang(orderList);
            TouzhuOrderActivity.createIntent(ctx,selectSubPlayName, peilv,cpName,cpVersion,totalWin);
        }


    }
    /**
     * 随机选注，在点一次，再一次生成新的
     */
    public void randomBetForChat(int picks) {
        List<OfficialOrder> orderList=new ArrayList<>();
        int resultNum = 0;
        int count=0;
        //最多尝试30次
        while (true){
            if (resultNum >= picks) {
                break;
            }
            if (count >= 30) {
                break;
            }
            count++;
            List<OfficialOrder> orders = LotteryPlayLogic.jianjinRandomBet(cpCode, selectRuleCode, peilv);
            if(orders!=null){
                for(OfficialOrder order:orders){
                    if(order.getN() > 0){
                        resultNum++;
                        orderList.add(order);
                    }
                }
            }
        }
        if(orderList.isEmpty()){
            mView.showMsg("没有机选出注单，请重试");
        }else{
            addZhuDang(orderList);
        }


    }

    /**
     * Indexes 0 to 4 pick one of five sounds; any other index returns the previous sound
     * unchanged.
     */
    public int getVolume(int which) {
        switch (which) {
            case 0:
                currentVolume = R.raw.bet_select_1;
                break;
            case 1:
                currentVolume = R.raw.bet_select_2;
                break;
            case 2:
                currentVolume = R.raw.bet_select_3;
                break;
            case 3:
                currentVolume = R.raw.bet_select_4;
                break;
            case 4:
                currentVolume = R.raw.bet_select_5;
                break;

        }
        return currentVolume;
    }
}
