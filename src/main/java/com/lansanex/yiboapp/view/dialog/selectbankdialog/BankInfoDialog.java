/*
 * Shows BankInfoBean pay names as a single-choice list inside a dialog sized from the screen.
 * Callers supply the list with setBeanList, register a row click listener, and call
 * setChoosePostion to mark the picked bank and get its bean back. Views and adapters are created
 * in onCreate, which runs on the first show. Before that, setBeanList only stores the list for
 * initViews; after that, it pushes the list into the adapter. Opening with no data shows a toast
 * instead of the dialog.
 */
package com.lansanex.yiboapp.view.dialog.selectbankdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.BankInfoBean;

import java.util.List;

public class BankInfoDialog extends Dialog {

    private Context ctx;
    private View contentView;
    private TextView txtChooseType;
    private RecyclerView recyclerView;
    private BankInfoDialogAdapter adapter;
    /**
     * Null until onCreate; setOnItemClickLitener and setBeanList test it to know whether the views
     * exist.
     */
    private LoadMoreRecyclerAdapter loadMoreAdapter;//使用添加HF的适配器
    private List<BankInfoBean> beanList;//数据集合


    public BankInfoDialog(Context context) {
        super(context, R.style.DialogTheme);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_choose_lottery_type, null);
        setContentView(contentView);
        // initViews builds the adapter from beanList as it is now, which is null if no list has
        // been set yet.
        initViews();
        setListener();
        windowDeploy();
    }



    private void initViews(){
        txtChooseType = (TextView) findViewById(R.id.txtChooseType);
        txtChooseType.setText("请选择银行");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        adapter = new BankInfoDialogAdapter(ctx, beanList);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);//包裹
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener(){
        // Any touch that reaches the root view dismisses the dialog; returning false leaves the
        // event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * 设置item的点击事件
     *
     * @param listener
     */
    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener listener) {
        // Before the first show the wrapper does not exist, so a listener passed then is dropped.
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setOnItemClickListener(listener);
        }
    }

    /**
     * The adapter is used without a null check, so call this only after the dialog has been shown
     * once; the position goes unchanged to both the highlight and the item lookup.
     */
    public BankInfoBean setChoosePostion(int postion) {
        adapter.setChoosePosition(postion);
        return adapter.getItemData(postion);
    }

    public void show(){
        // With a missing or empty list the dialog stays closed, and a toast tells the user that no
        // bank data was received.
        if (beanList != null && beanList.size() != 0){
            super.show();
        }else {
            ToastUtil.showToast(ctx, "未获取到银行数据");
        }

    }

    /**
     * 设置数据
     */
    public void setBeanList(List<BankInfoBean> list){
        this.beanList = list;
        // Before onCreate only the field is set, and initViews reads it later.
        if (loadMoreAdapter != null){
            adapter.setList(beanList);
            loadMoreAdapter.notifyDataSetChangedHF();
        }

    }


    /**
     * 设置窗口显示
     */
    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框窗口
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();

        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Example: a 720x1280 display gives a window 640 high and 720/3*2 = 480 wide.
        wl.height = d.getHeight() / 2;
        wl.width = d.getWidth() / 3 * 2;

        //设置窗口大小
        window.setAttributes(wl);

        //设置点击外围解散
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

    }

}
