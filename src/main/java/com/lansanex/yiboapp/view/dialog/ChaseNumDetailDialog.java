/*
 * Shows one chase-number order in a dialog and lets the user ask to revoke it. The order arrives
 * through setDetailBean, which may be called before or after the dialog is created, because
 * initData fills the views only when both the bean and the inflated content exist. A revoke
 * request closes this dialog, asks for confirmation and hands the order to the confirm listener as
 * the tag of the content view.
 */
package com.lansanex.yiboapp.view.dialog;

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

import com.simon.view.dialog.DialogSelectListener;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.vipcenter.LotteryOrderBean;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.Mytools;

public class ChaseNumDetailDialog extends Dialog {
    private Context ctx;
    private View contentView;
    /**
     * Receives the content view, tagged with the order, once revocation is confirmed.
     */
    private OnClickConfirmListener confirmListener;
    private LotteryOrderBean bean;

    private TextView txtLotteryType;
    private TextView txtStatus;
    private TextView txtGames;
    private TextView txtZhuihao;
    private TextView txtBuyMoney;
    private TextView txtTime;
    private TextView txtId;
    private TextView txtUser;
    private TextView txtByChaseNumContent;
    private TextView txtResultNum;
    private TextView btnCheDan;
    private LinearLayout llMultiple;
    private TextView txtMultiple;
    private LinearLayout llModle;
    private TextView txtModle;
    private View lineModle;
    private View lineMultiple;

    public ChaseNumDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_chase_num_query, null);
        setContentView(contentView);
        // Views are looked up before setListener needs the revoke button and before initData fills
        // them.
        initViews();
        setListener();
        windowDeploy();
        initData();


    }

    private void initViews() {
        txtLotteryType = (TextView) findViewById(R.id.txtLotteryType);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        txtGames = (TextView) findViewById(R.id.txtGames);
        txtZhuihao = (TextView) findViewById(R.id.txtZhuihao);
        txtBuyMoney = (TextView) findViewById(R.id.txtBuyMoney);
        txtTime = (TextView) findViewById(R.id.txtTime);
        txtId = (TextView) findViewById(R.id.txtId);
        txtUser = (TextView) findViewById(R.id.txtUser);
        txtByChaseNumContent = (TextView) findViewById(R.id.txtByChaseNumContent);
        txtResultNum = (TextView) findViewById(R.id.txtResultNum);
        btnCheDan = (TextView) findViewById(R.id.btnCheDan);
        llMultiple = findViewById(R.id.llMultiple);
        txtMultiple = findViewById(R.id.txtMultiple);
        llModle = findViewById(R.id.llModle);
        txtModle = findViewById(R.id.txtModle);
        lineModle = findViewById(R.id.lineModle);
        lineMultiple = findViewById(R.id.lineMultiple);
    }

    private void initData() {
        // Without an order the views keep their layout defaults.
        if(bean == null){
            return;
        }
        txtLotteryType.setText(bean.getLotName());
        Mytools.setLotteryStatus(bean.getStatus(), txtStatus);
        txtGames.setText(bean.getPlayName());
        txtBuyMoney.setText(Mytools.getMoney(bean.getBuyMoney(), true));
        txtTime.setText(bean.getCreateTime());
        txtZhuihao.setText(String.valueOf(bean.getHaoMa()));
        txtId.setText(bean.getOrderId());
        txtUser.setText(bean.getUsername());
        txtByChaseNumContent.setText(bean.getZhuiOrderId());
        txtResultNum.setText(bean.getOpenHaoMa());
        // The multiple and mode rows, with their divider lines, appear only for lottery version 1.
        if(bean.getLotVersion() == 1) {
            llMultiple.setVisibility(View.VISIBLE);
            llModle.setVisibility(View.VISIBLE);
            lineModle.setVisibility(View.VISIBLE);
            lineMultiple.setVisibility(View.VISIBLE);
            txtMultiple.setText(bean.getMultiple() + "倍");
            txtModle.setText(UsualMethod.convertMode(bean.getModel()));
        }else{
            llMultiple.setVisibility(View.GONE);
            llModle.setVisibility(View.GONE);
            lineModle.setVisibility(View.GONE);
            lineMultiple.setVisibility(View.GONE);
        }
        // The revoke button shows only when the config switch reads on, compared without case, and
        // the order status is 1.
        if (UsualMethod.getConfigFromJson(getContext()).getLottery_revoke_order_switch().equalsIgnoreCase("on") && bean.getStatus() == 1) {
            btnCheDan.setVisibility(View.VISIBLE);
        } else {
            btnCheDan.setVisibility(View.GONE);
        }
        // Status 2 is drawn in red, every other status in the centre text colour.
        if (bean.getStatus() == 2) {
            txtStatus.setTextColor(ContextCompat.getColor(ctx, R.color.color_red_bg));
        } else {
            txtStatus.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt_center));
        }
    }

    private void setListener() {
        // Any touch on the content dismisses the dialog. Returning false leaves the event
        // unconsumed, so child views such as the revoke button still receive it.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ChaseNumDetailDialog.this.dismiss();
                return false;
            }
        });

        btnCheDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog closes before the confirmation opens.
                ChaseNumDetailDialog.this.dismiss();
                showCheDanDialog();
            }
        });

    }

    public void setDetailBean(LotteryOrderBean bean) {
        this.bean = bean;
        // Before onCreate the bean is only stored, and the initData call in onCreate shows it.
        if(contentView!=null){
            initData();
        }
    }

    private void showCheDanDialog() {
        DialogUtil.getDefaultDialog(ctx,
                "", "是否确认撤销该订单？",
                "取消", "确认", true, new DialogSelectListener() {
                    @Override
                    public void onChlidViewClick(View childView, boolean isConfirm) {
                        if (isConfirm) {
                            if (null != confirmListener) {
                                // The listener reads the order from the view tag.
                                contentView.setTag(bean);
                                confirmListener.onConfirmListener(contentView);

                            }
                        }
                    }
                });


    }

    public void setConfirmListener(OnClickConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框的窗口．
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        // Integer division runs first: a 1920-tall display gives 640 * 2 = 1280, and a 1080-wide
        // one gives 270 * 3 = 810.
        wl.height = (int) (display.getHeight() / 3) * 2; // 设置高度
        wl.width = (int) (display.getWidth() / 4 * 3);
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


}
