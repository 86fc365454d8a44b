/*
 * Shows a layout as a dialog over a transparent window background, sized to the display's full
 * width and height. onCreate inflates the layout, attaches a listener that closes the dialog on
 * any touch of its content and then sizes the window. No views are looked up or filled with data.
 * A touch outside the window or the back key also closes it.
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

import com.lansanex.yiboapp.R;

public class QRCodeDialog extends Dialog{
    private Context ctx;
    private View contentView;
    public QRCodeDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_qr_code,null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews() {

    }
    private void setListener(){
        // Dismisses on the first touch event and returns false, so the event is not consumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // The size is read from the default display each time windowDeploy runs.
        wl.height = d.getHeight();
        wl.width = d.getWidth();
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }
}
