/*
 * Shows a block of mail text in a dialog that closes on a touch to its content area. Text given
 * before onCreate is stored and applied in initViews. Text given afterwards is written to the view
 * at once.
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
import android.widget.TextView;

import com.lansanex.yiboapp.R;

public class EmailDetailDialog extends Dialog{
    private TextView txtContent;
    private Context ctx;
    private View contentView;
    /**
     * Starts empty so that initViews has a string to set when setEmailContent was never called.
     */
    private String emailContent = "";
    public EmailDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_email_detail, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews() {
        txtContent = findViewById(R.id.txtContent);
        txtContent.setText(emailContent);
    }

    private void setListener() {
        // Fires only for touches that no child view consumes; returning false leaves the event
        // unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
        if(txtContent!= null){
            txtContent.setText(emailContent);
        }
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // On a 1920 by 1080 display this gives 960 high and 270 * 3 = 810 wide.
        wl.height = (display.getHeight() / 2); // 高度设置为屏幕的1/2
        wl.width = (display.getWidth() / 4) * 3; // 宽度设置为屏幕的3/4
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
