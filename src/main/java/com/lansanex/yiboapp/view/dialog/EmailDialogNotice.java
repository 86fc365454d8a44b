/*
 * Shows a dialog listing EmailBean items in a vertical RecyclerView backed by EmailNoticeAdapter,
 * sized to a fraction of the screen. Data can arrive through setBeanList before or after onCreate:
 * before, it is held in beanList and handed over when initViews builds the adapter; after, it is
 * pushed straight into the existing adapter. Both buttons close the dialog, and one of them first
 * saves a flag through YiboPreference.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;

import java.util.List;

public class EmailDialogNotice extends Dialog implements View.OnClickListener {
    Context ctx;
    private View contentView;
    private RecyclerView recyclerView;
    private List<EmailBean> beanList;
    private EmailNoticeAdapter adapter;

    public EmailDialogNotice(Context context) {
        super(context, R.style.DialogTheme);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // contentView is kept in a field because setListener attaches its touch handler to this
        // root view.
        contentView = View.inflate(ctx, R.layout.layout_dialog_notice_email, null);
        setContentView(contentView);
        initViews();

        setListener();

        windowDeploy();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        adapter = new EmailNoticeAdapter(ctx, beanList);
        recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the content root dismisses the dialog; returning false leaves the
                // event unconsumed, so the view's own touch handling still runs.
                dismiss();
                return false;
            }
        });

        findViewById(R.id.txtNoTips).setOnClickListener(this);
        findViewById(R.id.txtClose).setOnClickListener(this);
    }

    /**
     * 初始化公告列表数据
     */
    public void setBeanList(List<EmailBean> beanList) {
        this.beanList = beanList;
        // adapter stays null until onCreate has run initViews, so an early call only stores the
        // list for initViews to use.
        if (adapter != null) {
            adapter.setList(beanList);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtNoTips:
                // There is no break here: after storing true, control falls through to the close
                // case and dismisses the dialog.
                YiboPreference.instance(ctx).saveShowEmailNotice(true);
            case R.id.txtClose:
                dismiss();
                break;
        }
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Integer division runs before the multiply, so a 1920-pixel-high display gives 1920/4*3 =
        // 1440 and a 1080-pixel-wide one gives 1080/5*4 = 864; any remainder of the division is
        // dropped.
        wl.height = d.getHeight() / 4 * 3;
        wl.width = d.getWidth() / 5 * 4;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

}
