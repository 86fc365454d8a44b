/*
 * Lists NoticeResult items in a RecyclerView dialog with two controls: one only closes, and the
 * other also records a flag through YiboPreference.saveShowNotice. The list can be given before or
 * after onCreate. initViews hands the stored beanList to a new NoticeAdapter, and later
 * setBeanList calls go straight to adapter.setList.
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
import com.lansanex.yiboapp.entify.NoticeResult;

import java.util.List;

public class DialogNotice extends Dialog implements View.OnClickListener{

    private View contentView;
    private RecyclerView recyclerView;
    private NoticeAdapter adapter;
    private List<NoticeResult> beanList;
    private Context ctx;
    public DialogNotice(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_notice, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        adapter = new NoticeAdapter(ctx, beanList);
        recyclerView.setAdapter(adapter);
    }


    private void setListener(){
        // Fires for touches on the content view that no child consumes, so tapping blank space
        // dismisses. Returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        findViewById(R.id.txtNoTips).setOnClickListener(this);
        findViewById(R.id.txtClose).setOnClickListener(this);
    }

    public void setBeanList(List<NoticeResult> beanList) {
        this.beanList = beanList;
        // Before onCreate the adapter does not exist yet, so the list is only stored for
        // initViews.
        if(adapter != null){
            adapter.setList(beanList);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // There is no break here: txtNoTips saves the flag and then falls through to dismiss.
            case R.id.txtNoTips:
                YiboPreference.instance(ctx).saveShowNotice(true);
            case R.id.txtClose:
                dismiss();
                break;
        }
    }


    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        // A 1920 by 1080 display gives 480 * 3 = 1440 high and 216 * 4 = 864 wide.
        wl.height = (display.getHeight() / 4) * 3; // 高度设置为屏幕的3/4
        wl.width = (display.getWidth() / 5) * 4; // 宽度设置为屏幕的0.8
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
