/*
 * Computes lottery bet orders off the UI thread and hands each result to the Handler given to the
 * constructor, tagged with one of three message codes. responseTouzhu queues a TouzhuThread on the
 * shared TouzhuThreadPool, which posts CALCOUT_ZHUDANG_MSG. startRandomBetSys runs RandomBetThread
 * synchronously on the caller's thread, which posts SYS_RANDOM_BET. startRandomBet starts a fresh
 * thread that builds random orders and posts RANDOM_BET. The receiver must switch on what and cast
 * obj to the order list for that code.
 */
package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.data.LHCLogic;
import com.lansanex.yiboapp.data.LotteryOrderManager;
import com.lansanex.yiboapp.data.LotteryPlayLogic;
import com.lansanex.yiboapp.data.TouzhuThreadPool;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.ui.PeilvOrderActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class TouZhuHelper {

    /**
     * Values for Message.what so the receiving Handler can tell the three result kinds apart; obj
     * carries a List of OfficialOrder for the first two and of PeilvOrder for RANDOM_BET.
     */
    public static final int CALCOUT_ZHUDANG_MSG = 0x0100;
    public static final int SYS_RANDOM_BET = 0x0101;
    public static final int RANDOM_BET = 0x0102;

    /**
     * Shared by all three paths; sendMessage delivers on the Handler's own looper thread, so
     * results reach that thread even when computed on a worker.
     */
    private Handler handler;

    public TouZhuHelper(Handler handler) {
        this.handler = handler;
    }

    public void responseTouzhu(Context context, List<BallonRules> ballons, List<PeilvWebResult> peilv, String czCode,
                               String subCode, int selectedBeishu) {
        // Only the task is queued here; when it runs depends on the pool, so the Handler may
        // receive results after the caller has moved on.
        TouzhuThreadPool.getInstance().addTask(new TouzhuThread(context, ballons, peilv, czCode, subCode, selectedBeishu));
    }

    public void startRandomBetSys(Context context, String czCode, String subCode, List<PeilvWebResult> peilv) {
        if (peilv != null && !peilv.isEmpty()) {
            // run() is called directly, not through a thread, so the random orders are built on
            // the calling thread; a null or empty odds list posts nothing.
            new RandomBetThread(context, czCode, subCode, peilv).run();
        }
    }

    public void startRandomBet(Context context, BcLotteryPlay playDataOfRandom, int orderCount) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> data = LHCLogic.getInstance(context).getListWhenSpecialClick(playDataOfRandom, null);
                if (data != null) {
                    List allResults = (List) data.get("datas");
                    List<PeilvOrder> orders = LHCLogic.getInstance(context).randomBet(allResults, orderCount);
                    // The context must be a PeilvOrderActivity, otherwise this cast throws on the
                    // worker thread.
                    PeilvOrderActivity activity = (PeilvOrderActivity) context;
                    // dupCount adds the listDatas entries whose item type is not 1 to the number
                    // of odds under every child of the chosen play.
                    int dupCount = 0;
                    for (OrderDataInfo info : activity.listDatas) {
                        if (info.getItemType() != 1) {
                            dupCount += 1;
                        }
                    }
                    for (BcLotteryPlay play : activity.choosePlay.getChildren()) {
                        dupCount += play.getPeilvs().size();
                    }
                    // a single random order that is already in the list is not sent
                    if (orders.size() == 1) {
                        PeilvOrder order = orders.get(0);
                        String d = order.getD();
                        String oddName = order.getOddName();
                        for (OrderDataInfo info : activity.listDatas) {
                            if ((info.getCpCode() + info.getOddsName()).equals(d + oddName)) {
                                if (dupCount < 0) {
                                    startRandomBet(activity, activity.choosePlay, 1);
                                }
                                return;
                            }
                        }
                    }
                    // Reached when more than one order was made, or the single order matched no
                    // existing entry.
                    handler.sendMessage(handler.obtainMessage(RANDOM_BET, orders));
                }
            }
        }).start();
    }

    private final class TouzhuThread implements Runnable {

        private WeakReference<Context> wc;
        private List<BallonRules> ballons;
        String czCode;
        String subCode;
        int selectedBeishu;
        private List<PeilvWebResult> peilv;

        TouzhuThread(Context context, List<BallonRules> ballons, List<PeilvWebResult> peilv, String czCode,
                     String subCode, int selectedBeishu) {
            this.wc = new WeakReference<>(context);
            this.ballons = ballons;
            this.czCode = czCode;
            this.subCode = subCode;
            this.selectedBeishu = selectedBeishu;
            this.peilv = peilv;
        }

        @Override
        public void run() {
            // The context is held weakly, so if it has been collected the task ends without
            // calculating or posting anything.
            if (wc.get() == null) {
                return;
            }
            //回水
            float Rebate = 0.0f;
            // Integer.parseInt throws NumberFormatException for a non-numeric czCode, which ends
            // the task with no message sent.
            List<OfficialOrder> orders = LotteryOrderManager.calcOrders(ballons, subCode, Integer.parseInt(czCode), Rebate, 1, selectedBeishu, peilv);
            Message m = new Message();
            m.obj = orders;
            m.what = CALCOUT_ZHUDANG_MSG;
            handler.sendMessage(m);
        }
    }

    private final class RandomBetThread implements Runnable {
        Context context;
        String czCode;
        String subCode;
        List<PeilvWebResult> peilvList;

        RandomBetThread(Context context, String czCode, String subCode, List<PeilvWebResult> peilvList) {
            this.context = context;
            this.czCode = czCode;
            this.subCode = subCode;
            this.peilvList = peilvList;
        }

        @Override
        public void run() {
            new TypeToken<List<PeilvWebResult>>() {
            }.getType();
            // The odds list is passed as received from startRandomBetSys, which has already
            // rejected null and empty lists.
            List<OfficialOrder> orders = LotteryPlayLogic.jianjinRandomBet(czCode, subCode, peilvList);
            handler.sendMessage(handler.obtainMessage(SYS_RANDOM_BET, orders));
        }
    }
}
