/*
 * Shows one ScoreRecordsBean's type, score before, change, score after, time and remark in a
 * fixed-size dialog. initData fills the views at the end of onCreate, and again when setDetailBean
 * is called after creation. With no bean it leaves the views as inflated. Any touch on the content
 * view that no child consumes closes the dialog.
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
import com.lansanex.yiboapp.modle.vipcenter.ScoreRecordsBean;

public class DialogScoreRecordsDetail extends Dialog{
    private View contentView;
    private Context ctx;

    private TextView txtType,txtBeforeScore,txtScore,txtAfterScore,txtChangeTime,txtComment;
    private ScoreRecordsBean bean;

    public DialogScoreRecordsDetail(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_score_records_detail, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
        initData();
    }

    private void initViews() {
        txtType = findViewById(R.id.txtType);
        txtBeforeScore = findViewById(R.id.txtBeforeScore);
        txtScore = findViewById(R.id.txtScore);
        txtAfterScore = findViewById(R.id.txtAfterScore);
        txtChangeTime = findViewById(R.id.txtChangeTime);
        txtComment = findViewById(R.id.txtComment);
    }

    /**
     * Needs initViews to have run; setDetailBean takes a non-null contentView as the sign that it
     * has.
     */
    private void initData(){
        if(bean == null){
            return;
        }
        txtType.setText(bean.getTypeName());
        txtBeforeScore.setText(bean.getBeforeScore());
        txtScore.setText(bean.getScore());
        txtAfterScore.setText(bean.getAfterScore());
        txtChangeTime.setText(bean.getCreateDatetime());
        txtComment.setText(bean.getRemark());
    }

    private void setListener() {
        // Dismisses on touches no child consumes; returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }


    public void setDetailBean(ScoreRecordsBean bean){
        this.bean = bean;
        if(contentView != null){
            initData();
        }
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Unlike DialogRecordsDetail, the height here is fixed, not capped: a 1920-high display
        // gives 640 * 2 = 1280 whatever the content, and 1080 wide gives 810.
        wl.height = display.getHeight() / 3 * 2; // 高度设置为屏幕的2/3
        wl.width = (display.getWidth() / 4) * 3; // 宽度设置为屏幕的3/4
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
