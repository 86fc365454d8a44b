/*
 * Shows one RecordsBean's order id, bet time, content, game code, user and amount, titled by the
 * type passed to the constructor. The bean may arrive before or after onCreate. initData runs at
 * the end of onCreate and again from setDetailBean once contentView exists, returning early while
 * bean is null. The window is sized only after the first layout pass, so short content keeps its
 * natural height.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.simon.utils.DateUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.RecordsBean;
import com.lansanex.yiboapp.utils.Mytools;

public class DialogRecordsDetail extends Dialog {
    private View contentView;
    private Context ctx;
    private TextView txtTitle,txtOrderId,txtBetTime,txtBetContent,txtJuHao,txtAccount,txtDama;
    private RecordsBean bean ;
    private String title;


    /**
     * Only types 0, 1, 2 and 5 map to a title; any other value leaves title null.
     */
    public DialogRecordsDetail(Context ctx,int type) {
        super(ctx, R.style.DialogTheme);
        this.ctx = ctx;
        if(type == 0){
            title = "真人投注详情";
        }else if(type == 1){
            title = "电子投注详情";
        }else if(type == 2){
            title = "棋牌投注详情";
        }else if(type == 5){
            title = "三方体育投注详情";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_records_detail, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
        initData();
    }

    private void initViews() {
        txtTitle = findViewById(R.id.txtTitle);
        txtOrderId = findViewById(R.id.txtOrderId);
        txtBetTime = findViewById(R.id.txtBetTime);
        txtBetContent = findViewById(R.id.txtBetContent);
        txtJuHao = findViewById(R.id.txtJuHao);
        txtAccount = findViewById(R.id.txtAccount);
        txtDama = findViewById(R.id.txtDama);
    }



    private void setListener() {
    }

    private void initData(){
        if(bean == null){
            return;
        }
        txtTitle.setText(title);
        txtOrderId.setText(bean.getOrderId());
        // bettingTime is passed as a millisecond value and shown to the second.
        txtBetTime.setText(DateUtil.getDateFormat(bean.getBettingTime(),"yyyy-MM-dd HH:mm:ss"));
        // Content containing the </br> marker is parsed as HTML so the breaks render; other
        // content is shown as plain text.
        if(bean.getBettingContent().contains("</br>")){
            txtBetContent.setText(Html.fromHtml(bean.getBettingContent()));
        }else{
            txtBetContent.setText(bean.getBettingContent());
        }
        txtJuHao.setText(bean.getGameCode());
        txtAccount.setText(bean.getUsername());
        txtDama.setText(Mytools.getMoney(bean.getBettingMoney()));
    }

    public void setDetailBean(RecordsBean bean){
        this.bean = bean;
        if(contentView != null){
            initData();
        }
    }


    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        // The listener below captures display, wl and window and applies the size later.
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // 布局完成后再限制高度，超过屏幕2/3时截断
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the sizing run once, on the first layout, not on
                // every later relayout.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewHeight = contentView.getHeight();
                int dialogHeight = display.getHeight() / 3 * 2;
                // On a 1920-high display the cap is 640 * 2 = 1280: content 1500 high is cut to
                // 1280, while content 900 high keeps the height it was laid out with.
                if(viewHeight > dialogHeight){
                    wl.height = dialogHeight;
                }
                // Width is set even when height is left alone; 1080 wide gives 270 * 3 = 810.
                wl.width = (display.getWidth() / 4) * 3; // 宽度设置为屏幕的3/4
                window.setAttributes(wl);
            }
        });
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
