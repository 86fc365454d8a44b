/*
 * Shows a click-to-verify challenge in a dialog and reports the outcome to an
 * OnVertifyResultLinsenter. onCreate inflates the layout, then initViews binds the ClickVerifyCode
 * view and wires its callbacks and the reset button, then windowDeploy sizes the window. The
 * prompt TextView always shows the verify text read from the ClickVerifyCode at setup or after the
 * latest reset.
 */
package com.lansanex.yiboapp.view.hanzivertify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.interfaces.OnVertifyResultLinsenter;

public class HanziVertifyDialog extends Dialog {
    private View contentView;
    private Context ctx;
    TextView detailWebview;
    private String content;
    private TextView tv;
    private ClickVerifyCode cf;
    private Button bt;
    OnVertifyResultLinsenter linsenter;

    /**
     * The listener is called without a null check in both verify callbacks, so it must be
     * non-null.
     */
    public HanziVertifyDialog(Context context, OnVertifyResultLinsenter linsenter) {
        super(context);
        this.ctx = context;
        this.linsenter = linsenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView must be inflated before initViews, which looks up every child view through
        // it.
        contentView = View.inflate(ctx, R.layout.dialog_hanzi_vertify, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
    }
    private void initViews() {
        tv=contentView.findViewById(R.id.tv);
        cf =  contentView.findViewById(R.id.cf);
        bt= contentView.findViewById(R.id.bt);
        //设置背景
        cf.setBackground(ContextCompat.getDrawable(ctx, R.drawable.verify6));
        //获取当前设置的验证码,用来设置TextView显示
        String text = "请点选   " + cf.getVerifyText();
        // The prompt is built from the verify text current at creation.
        tv.setText(text);

        cf.setOnVerifyListener(new ClickVerifyCode.VerifyListener() {
            @Override
            public void success() {
                Toast.makeText(ctx, "验证成功", Toast.LENGTH_LONG).show();

                // The dialog is not dismissed here; closing it is left to the listener or to a
                // cancel.
                linsenter.onAccess();

            }

            @Override
            public void fail() {
                Toast.makeText(ctx, "验证失败", Toast.LENGTH_LONG).show();

                linsenter.onFailed();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is rebuilt after the reset so it shows the new verify text instead of
                // the old one.
                cf.reSet();
                String text = "请点选   " + cf.getVerifyText();
                tv.setText(text);
            }
        });
    }
    private void setListener() {

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void windowDeploy() {
        Window examinationWindow = getWindow();

        examinationWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = examinationWindow.getAttributes();

        WindowManager wm = examinationWindow.getWindowManager();
        Display mDisplay = wm.getDefaultDisplay();
        // Height is half the display height, e.g. 1920 / 2 * 1 = 960 pixels.
        wl.height = mDisplay.getHeight() / 2  * 1;

        // Integer division runs first, so a 1000-pixel display gives 1000 / 6 = 166, then 166 * 5
        // = 830, slightly under five sixths.
        wl.width = mDisplay.getWidth() / 6 * 5; // 设置宽度
        examinationWindow.setAttributes(wl);

        //点击屏幕时的状态,设置为true时可以在点击屏幕其它区域时关闭dialog
        this.setCanceledOnTouchOutside(true);

        //按返回键时是否隐藏dialog,默认为true,隐藏
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();
    }

}
