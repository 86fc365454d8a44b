/*
 * Builds and shows a confirm dialog from settings gathered through the setters, which take effect
 * only when createDialog runs; setters called afterwards don't change a dialog already shown. The
 * content goes either into a plain text view or, in HTML mode, into a web view holding a minimal
 * page whose images are capped at the page width. The button count decides which of the three
 * buttons appear. Each button runs its listener, or closes the dialog through dismiss when it has
 * none.
 */
package com.lansanex.yiboapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.lansanex.yiboapp.R;

import crazy_wrapper.Crazy.dialog.OnBtnClickL;

/**
 * 确认对话框：标题、内容(可为 HTML，按 baseUrl 解析其中的相对地址)和一到三个按钮。
 * 一个按钮时只显示中间按钮，两个时显示左右按钮；按钮没有设监听时点了就关闭。设置好后 createDialog() 显示
 */
public class CustomConfirmDialog {

    private final Context context;
    /**
     * Button count: 2 shows the left and right buttons, 1 or less shows only the middle one, and 3
     * or more shows all three.
     */
    private int btnNums = 2;
    private String title = "温馨提示";
    private String content;
    private String leftBtnText = "取消";
    private String middleBtnText = "确定";
    private String rightBtnText = "确定";
    private boolean htmlContent;
    private String baseUrl;
    private OnBtnClickL leftBtnClickListener;
    private OnBtnClickL middleBtnClickListener;
    /**
     * Replaced on each createDialog call, so dismiss acts only on the most recently created
     * dialog.
     */
    private Dialog dialog;

    public CustomConfirmDialog(Context context) {
        this.context = context;
    }

    public void setBtnNums(int btnNums) {
        this.btnNums = btnNums;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public void setMiddleBtnText(String middleBtnText) {
        this.middleBtnText = middleBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public void setLeftBtnClickListener(OnBtnClickL leftBtnClickListener) {
        this.leftBtnClickListener = leftBtnClickListener;
    }

    public void setMiddleBtnClickListener(OnBtnClickL middleBtnClickListener) {
        this.middleBtnClickListener = middleBtnClickListener;
    }

    /**
     * 内容是否按 HTML 显示
     */
    public void setHtmlContent(boolean htmlContent) {
        this.htmlContent = htmlContent;
    }

    /**
     * HTML 内容里相对地址(如图片)的基准地址
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 按当前设置创建对话框并显示
     */
    public void createDialog() {
        dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_confirm, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.custom_confirm_title)).setText(title);
        TextView contentView = view.findViewById(R.id.custom_confirm_content);
        WebView webView = view.findViewById(R.id.custom_confirm_webview);
        if (htmlContent) {
            contentView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // Each "<img" tag gets a max-width style so wide images shrink to fit the dialog; null
            // content gives an empty body rather than the text "null".
            String html = "<html><body>" + (content == null ? "" : content.replace("<img", "<img style=\"max-width:100%\""))
                    + "</body></html>";
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
        } else {
            contentView.setText(content);
        }
        Button left = view.findViewById(R.id.custom_confirm_left);
        Button middle = view.findViewById(R.id.custom_confirm_middle);
        Button right = view.findViewById(R.id.custom_confirm_right);
        setupButton(left, leftBtnText, leftBtnClickListener, btnNums >= 2);
        // The middle button shows when btnNums is 1 or less, or 3 or more; with the default of 2
        // it stays hidden.
        setupButton(middle, middleBtnText, middleBtnClickListener, btnNums <= 1 || btnNums >= 3);
        // The right button always gets no listener, so a click on it only closes the dialog.
        setupButton(right, rightBtnText, null, btnNums >= 2);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Five sixths of the screen width in integer pixels; a 1080 pixel wide screen gives
            // 900.
            params.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6;
            window.setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Each button always gets a click handler. When a listener is given, the click doesn't close
     * the dialog, so the listener has to call dismiss itself.
     */
    private void setupButton(Button button, String text, final OnBtnClickL listener, boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBtnClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Does nothing before createDialog has run or after the dialog has already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
