/*
 * Shows one lottery bet order in a near-full-screen dialog and lets the user either revoke it or
 * copy it back into the betting cart. The constructor only stores the context. onCreate inflates
 * the layout, binds the views, attaches the listeners, sizes the window and then fills the views
 * from the order bean. The bean may be set before or after the dialog is created. Revoking goes
 * through a confirmation dialog, and continuing a bet saves a cart entry and opens one of two
 * order screens, chosen by the lottery version.
 */
package com.lansanex.yiboapp.view.dialog.chooselottery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.view.dialog.DialogSelectListener;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.vipcenter.LotteryOrderBean;
import com.lansanex.yiboapp.ui.PeilvOrderActivity;
import com.lansanex.yiboapp.ui.TouzhuOrderActivity;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import java.util.Arrays;

/**
 * Callers set the order with setDetailBean and the revoke callback with setConfirmListener; the
 * dialog itself never sends a revoke request.
 */
public class LotteryQueryDetailDialog extends Dialog {
    private OnClickConfirmListener confirmListener;
    private View contentView;

    private TextView txtLotteryType;
    private TextView txtStatus;
    private TextView txtGames;
    private TextView txtBetNumber;
    /**
     * Stays null until setDetailBean is called; initData returns without touching any view while
     * it is null.
     */
    private LotteryOrderBean bean;
    private TextView txtBuyMoney;
    private LinearLayout llSingleAmount;
    private TextView txtOrderId;
    private TextView txtTime;
    private TextView txtSingleAmount;
    private TextView txtTouzhu;
    private TextView txtMultiple;
    private TextView txtIssue;
    private TextView txtBonus;
    private TextView txtWinBetNum;
    private TextView txtWinMoney;
    private TextView txtResultNum;
    private TextView txtModle;
    private View lineSingleAmount;
    private LinearLayout llMultiple;
    private View lineMultiple;
    private LinearLayout llModle;
    private View lineModle;
    private TextView btnCheDan;
    private TextView btnKeepTouzhu;
    private TextView txtKickback;
    private TextView txtBetRate;
    private LinearLayout ll_txt_bet_rate;
    private LinearLayout ll_single_bonus;
    /**
     * The constructor's context, used here to inflate the layout, look up strings and colours,
     * read preferences, reach the database and start the order activities.
     */
    private Context ctx;


    public LotteryQueryDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because setListener attaches the dismiss-on-touch handler to it, the
        // revoke flow carries the order on its tag, and setDetailBean treats a non-null value as
        // proof that the views are bound.
        contentView = View.inflate(ctx, R.layout.activity_lottery_bet_detail, null);
        setContentView(contentView);
        // initViews must run first, since setListener and initData dereference the view fields it
        // assigns; windowDeploy comes after setContentView so it sizes the window that is actually
        // shown.
        initViews();
        setListener();
        windowDeploy();
        initData();
    }

    private void initViews() {
        ll_txt_bet_rate = (LinearLayout) findViewById(R.id.ll_txt_bet_rate);
        ll_single_bonus = (LinearLayout) findViewById(R.id.ll_single_bonus);
        txtLotteryType = (TextView) findViewById(R.id.txtLotteryType);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        txtGames = (TextView) findViewById(R.id.txtGames);
        txtBetNumber = (TextView) findViewById(R.id.txtBetNumber);
        txtBuyMoney = (TextView) findViewById(R.id.txtBuyMoney);
        txtTime = (TextView) findViewById(R.id.txtTime);
        llSingleAmount = (LinearLayout) findViewById(R.id.llSingleAmount);
        txtOrderId = (TextView) findViewById(R.id.txtOrderId);
        txtSingleAmount = (TextView) findViewById(R.id.txtSingleAmount);
        txtTouzhu = (TextView) findViewById(R.id.txtTouzhu);
        txtMultiple = (TextView) findViewById(R.id.txtMultiple);
        txtIssue = (TextView) findViewById(R.id.txtIssue);
        txtBonus = (TextView) findViewById(R.id.txtBonus);
        txtWinBetNum = (TextView) findViewById(R.id.txtWinBetNum);
        txtWinMoney = (TextView) findViewById(R.id.txtWinMoney);
        txtResultNum = (TextView) findViewById(R.id.txtResultNum);
        txtModle = (TextView) findViewById(R.id.txtModle);
        lineSingleAmount = findViewById(R.id.lineSingleAmount);
        llMultiple = (LinearLayout) findViewById(R.id.llMultiple);
        lineMultiple = findViewById(R.id.lineMultiple);
        llModle = (LinearLayout) findViewById(R.id.llModle);
        txtModle = (TextView) findViewById(R.id.txtModle);
        lineModle = findViewById(R.id.lineModle);
        btnCheDan = (TextView) findViewById(R.id.btnCheDan);
        btnKeepTouzhu = (TextView) findViewById(R.id.btnKeepTouzhu);
        txtKickback = (TextView) findViewById(R.id.txtKickback);
        txtBetRate = (TextView) findViewById(R.id.txtBetRate);
    }


    private void initData() {
        if (bean == null) {
            return;
        }
        txtLotteryType.setText(bean.getLotName());
        Mytools.setLotteryStatus(bean.getStatus(), txtStatus);
        // Only status 2 gets the red text colour; every other status uses the normal text colour.
        if (bean.getStatus() == 2) {
            txtStatus.setTextColor(ContextCompat.getColor(ctx, R.color.color_red_bg));
        } else {
            txtStatus.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt_center));
        }
        txtGames.setText(bean.getPlayName());
        txtBuyMoney.setText(ctx.getString(R.string.money, bean.getBuyMoney()));
        txtTime.setText(bean.getCreateTime());
        txtBetNumber.setText(bean.getHaoMa());
        txtOrderId.setText(bean.getOrderId());
        // Drawn result numbers longer than 22 characters drop to 12 sp so they fit; shorter ones
        // use 14 sp.
        if (bean.getOpenHaoMa().length() > 22) {
            txtResultNum.setTextSize(12);
        } else {
            txtResultNum.setTextSize(14);
        }

        txtResultNum.setText(bean.getOpenHaoMa());

        txtTouzhu.setText(String.valueOf(bean.getBuyZhuShu()));
        String convertedStatus = UsualMethod.convertRatebackStatus(ctx, bean);
        txtKickback.setText(convertedStatus + "(" + bean.getKickback() + "%)");
        // Version 1 shows the per-bet amount and single-bonus rows and hides the bet-rate row; any
        // other version does the reverse and shows the raw buy odds instead.
        if (bean.getLotVersion() == 1) {
            llSingleAmount.setVisibility(View.VISIBLE);
            lineSingleAmount.setVisibility(View.VISIBLE);
            ll_txt_bet_rate.setVisibility(View.GONE);
            ll_single_bonus.setVisibility(View.VISIBLE);
            try {
                // Per-bet amount is total money divided by multiple, then by bet count: "20" at
                // multiple 2 with 5 bets gives 20 / 2 / 5 = 2.0. A money string that cannot be
                // parsed is only logged, so the field keeps its previous text.
                double singleAccount = Double.parseDouble(bean.getBuyMoney()) / bean.getMultiple() / bean.getBuyZhuShu();
                txtSingleAmount.setText(Mytools.getMoney(singleAccount + "", true, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            llSingleAmount.setVisibility(View.GONE);
            lineSingleAmount.setVisibility(View.GONE);
            ll_txt_bet_rate.setVisibility(View.VISIBLE);
            ll_single_bonus.setVisibility(View.GONE);
            txtBetRate.setText(bean.getBuyOdds());
        }
        if (bean.getLotVersion() == 1) {
            llMultiple.setVisibility(View.VISIBLE);
            llModle.setVisibility(View.VISIBLE);
            lineModle.setVisibility(View.VISIBLE);
            lineMultiple.setVisibility(View.VISIBLE);
            txtMultiple.setText(bean.getMultiple() + "倍");
            txtModle.setText(UsualMethod.convertMode(bean.getModel()));
            // Bonus is the highest odds from selectBuyOdds divided by the mode: buy odds
            // "9.8,19.6" with mode 1 gives "19.600". When buy odds are empty the bonus text is
            // left unchanged.
            if (!Utils.isEmptyString(bean.getBuyOdds())) {
                try {
                    float bonus = selectBuyOdds(bean.getBuyOdds());
                    float resultBonus = (float) bonus / bean.getModel();
                    txtBonus.setText(ctx.getString(R.string.money, String.format("%.3f", resultBonus)));
                } catch (Exception e) {
                    e.printStackTrace();
                    txtBonus.setText("");
                }
            }
        } else {
            llMultiple.setVisibility(View.GONE);
            lineMultiple.setVisibility(View.GONE);
            llModle.setVisibility(View.GONE);
            lineModle.setVisibility(View.GONE);
            // Versions other than 1 show the order's win odds directly as the bonus, with no mode
            // division.
            txtBonus.setText(ctx.getString(R.string.money, bean.getWinOdds()));
        }
        txtIssue.setText(bean.getQiHao());
        txtWinBetNum.setText(String.valueOf(bean.getWinZhuShu()));
        txtWinMoney.setText(bean.getWinMoney());
        SysConfig sysConfig = UsualMethod.getConfigFromJson(getContext());
        // Revoke is offered only when the config switch is "on" (compared case-insensitively) and
        // the order status is 1. The continue-bet switch below is compared case-sensitively.
        if (sysConfig.getLottery_revoke_order_switch().equalsIgnoreCase("on") && bean.getStatus() == 1) {
            btnCheDan.setVisibility(View.VISIBLE);
        } else {
            btnCheDan.setVisibility(View.GONE);
        }

        if (sysConfig.getSwitch_continue_bet_in_detail_betorder().equals("on")) {
            btnKeepTouzhu.setVisibility(View.VISIBLE);
        } else {
            btnKeepTouzhu.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        // Fires only for touches that no child view consumes, so taps on the buttons still reach
        // their own click handlers; returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LotteryQueryDetailDialog.this.dismiss();
                return false;
            }
        });
        btnCheDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail dialog closes before the confirmation dialog opens, so only one of
                // the two is on screen at a time.
                LotteryQueryDetailDialog.this.dismiss();
                showCheDanDialog();
            }
        });
        // Rebuilds the order as a cart entry from the bean's fields. Failing to parse the money or
        // kickback string lands in the catch, which clears every saved order rather than leaving a
        // partial cart.
        btnKeepTouzhu.setOnClickListener(view -> {
            dismiss();
            try {
                OrderDataInfo info = new OrderDataInfo();
                info.setUser(YiboPreference.instance(ctx).getUsername());
                info.setSubPlayName(bean.getLotName());
                info.setSubPlayCode(bean.getLotCode());
                info.setMoney(Float.parseFloat(bean.getBuyMoney()));
                info.setNumbers(bean.getHaoMa());
                info.setCpCode(bean.getOddsCode());
                info.setLotcode(bean.getLotCode());
                info.setLottype(String.valueOf(bean.getLotType()));
                info.setRate(Float.parseFloat(bean.getKickback()));
                info.setOddsCode(bean.getPlayCode());
                info.setOddsName(bean.getPlayName());
                info.setBeishu(bean.getMultiple());
                info.setZhushu(bean.getBuyZhuShu());
                info.setMode(bean.getModel());
                info.setSaveTime(System.currentTimeMillis());
                info.setCpVersion(String.valueOf(bean.getLotVersion()));
                DatabaseUtils.getInstance(ctx).saveCart(info);
            } catch (Exception e) {
                e.printStackTrace();
                DatabaseUtils.getInstance(ctx).deleteAllOrder();
            }
            // Navigation runs whether or not saving succeeded. Version 1 opens the standard order
            // screen with the same highest-odds-over-mode bonus as initData; other versions open
            // the odds-based order screen.
            if (bean.getLotVersion() == 1) {
                float bonus = selectBuyOdds(bean.getBuyOdds());
                TouzhuOrderActivity.createIntent(ctx, bean.getLotName(), null, bean.getPlayName(), String.valueOf(bean.getLotVersion()), String.format("%.3f", (float) bonus / bean.getModel()));
            } else {
                PeilvOrderActivity.createIntent(ctx, bean.getLotName(), String.valueOf(bean.getLotVersion()), bean.getPlayName(), null, "");
            }
        });
    }

    /**
     * Returns the largest odds in a comma-separated list, using the part after the colon for
     * "name:value" entries. For example, "a:1.9,b:2.1" yields 2.1. Any parse error, null input or
     * entry with nothing after its colon returns 0, which shows as a zero bonus.
     */
    private float selectBuyOdds(String buyOdds) {
        try {
            String[] split = buyOdds.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains(":")) {
                    String[] split1 = split[i].split(":");
                    split[i] = split1[1];
                }
            }
            float[] rates = new float[split.length];
            for (int i = 0; i < rates.length; i++) {
                rates[i] = Float.parseFloat(split[i]);
            }
            // Sorting ascending puts the maximum at the last index, which is the value returned.
            Arrays.sort(rates);
            return rates[rates.length - 1];
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Before onCreate only the bean is stored and onCreate fills the views; after onCreate the
     * views are refreshed immediately.
     */
    public void setDetailBean(LotteryOrderBean bean) {
        this.bean = bean;
        if (contentView != null) {
            initData();
        }
    }

    private void showCheDanDialog() {
        DialogUtil.getDefaultDialog(ctx, "", "是否确认撤销该订单？", "取消", "确认",
                true, new DialogSelectListener() {
                    @Override
                    public void onChlidViewClick(View childView, boolean isPositiveBtnClick) {
                        if (isPositiveBtnClick && confirmListener != null) {
                            // The order travels as the view's tag, so the listener can read it
                            // back from the view it receives.
                            contentView.setTag(bean);
                            confirmListener.onConfirmListener(contentView);
                        }
                    }
                });

    }

    public void setConfirmListener(OnClickConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * 设置dialog自身的窗口属性
     */
    public void windowDeploy() {
        // Width and height are 19/20 of the display, multiplied before the integer division: a
        // 1080x1920 display gives 1026x1824.
        Window window = getWindow(); // 得到对话框窗口
        // 设置窗口背景
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        // 设置窗口大小
        wl.height = display.getHeight() * 19 / 20;
        wl.width = display.getWidth() * 19 / 20;
        window.setAttributes(wl);
        // 设置点击外围解散
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
