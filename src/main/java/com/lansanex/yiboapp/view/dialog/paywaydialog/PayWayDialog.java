/*
 * Shows a dialog for choosing a top-up channel, listing PayWayBean items through
 * PayWayDialogAdapter wrapped in a LoadMoreRecyclerAdapter. The constructor sets no list, so
 * setBeanList must supply one before show; otherwise show only displays a toast. Views, adapters
 * and item clicks exist only after onCreate runs on the first show. Before then
 * setOnItemClickLitener does nothing, and setChoosePostion needs onCreate to have run.
 */
package com.lansanex.yiboapp.view.dialog.paywaydialog;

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
import com.lansanex.yiboapp.entify.PayWayBean;

import java.util.List;

public class PayWayDialog extends Dialog{
    private Context ctx;
    private View contentView;
    private RecyclerView recyclerView;
    private TextView txtChooseType;
    private List<PayWayBean> beanList;
    private PayWayDialogAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;

    public PayWayDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_choose_lottery_type, null);
        setContentView(contentView);
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews(){
        txtChooseType = (TextView)findViewById(R.id.txtChooseType);
        txtChooseType.setText("选择充值通道");
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL,false));
        // beanList is null here if setBeanList was never called, but show stops that case, so the
        // adapter receives the list already set.
        adapter = new PayWayDialogAdapter(ctx,beanList);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener(){
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch that reaches the root layout dismisses the dialog; returning false
                // lets the view go on handling the event as usual.
                PayWayDialog.this.dismiss();
                return false;
            }
        });
    }

    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener onItemClickLitener)
    {
        if(loadMoreAdapter != null) {
            loadMoreAdapter.setOnItemClickListener(onItemClickLitener);
        }
    }

    public PayWayBean setChoosePostion(int position){
        // adapter is null until onCreate, so this works only once the dialog has been shown; it
        // returns the item at that position.
        adapter.setChoosePosition(position);
        return adapter.getItemData(position);
    }

    @Override
    public void show() {
        // With a null or empty list, a toast is shown in place of the dialog.
        if(beanList == null || beanList.size() == 0){
            ToastUtil.showToast(ctx,"未获取到银行数据");
        }else {
            super.show();
        }
    }

    public void setBeanList(List<PayWayBean> beanList) {
        this.beanList = beanList;
        if(loadMoreAdapter != null) {
            // Once views exist, the adapter takes the new list and the wrapper refreshes; before
            // that only the field is kept, and initViews passes it on.
            adapter.setList(beanList);
            loadMoreAdapter.notifyDataSetChangedHF();
        }
    }

    //dialog的宽高设置，在oncreate调用
    public void windowDeploy(){
        Window window  = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        //获取和mDialog相关的属性
        Display display = window.getWindowManager().getDefaultDisplay();
        //得到屏幕的宽高
        params.height = display.getHeight()/2;
        // Integer division runs first: a 1080-wide screen gives 1080/3 = 360, times 2 = 720; a
        // height of 2400 gives 1200.
        params.width = display.getWidth()/3*2;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);        //触摸外部消失
        setCancelable(true);        //可以back取消，软键盘会优先被back消失
    }
}
