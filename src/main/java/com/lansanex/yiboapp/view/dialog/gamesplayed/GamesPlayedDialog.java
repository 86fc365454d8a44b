/*
 * Shows a dialog that lists play types in a vertical RecyclerView under a title given to the
 * constructor. GamesPlayedAdapter is wrapped in a LoadMoreRecyclerAdapter; the RecyclerView
 * receives the wrapper, and item click listeners attach to it. All views and both adapters are
 * built in onCreate on the first show. Before that, setBeanList only keeps the list,
 * setOnItemClickLitener does nothing, and setChoosePostion fails because adapter is still null.
 */
package com.lansanex.yiboapp.view.dialog.gamesplayed;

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
import com.lansanex.yiboapp.entify.BcLotteryPlay;

import java.util.ArrayList;
import java.util.List;

public class GamesPlayedDialog extends Dialog{
    private Context ctx;
    private View contentView;
    private String title;
    private RecyclerView recyclerView;
    private TextView txtChooseType;
    private List<BcLotteryPlay> beanList;
    private GamesPlayedAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    public GamesPlayedDialog(Context context) {
        // Starts with an empty list, so show only displays a toast until setBeanList supplies
        // items.
        this(context,"玩法类型选择",new ArrayList<BcLotteryPlay>());
    }
    public GamesPlayedDialog(Context context,String title ,List<BcLotteryPlay> beanList) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.beanList = beanList;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_choose_lottery_type, null);
        setContentView(contentView);
        // Must follow setContentView because it looks up views by id in the inflated layout.
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews(){
        txtChooseType = (TextView)findViewById(R.id.txtChooseType);
        txtChooseType.setText(title);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL,false));
        adapter = new GamesPlayedAdapter(ctx,beanList);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener(){
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch that reaches the root layout closes the dialog; returning false leaves
                // the event unconsumed.
                GamesPlayedDialog.this.dismiss();
                return false;
            }
        });
    }

    public void setTitle(String title){
        // Only stores the text; initViews reads it once, so a call after the dialog was created
        // does not change the header shown.
        this.title = title;
    }

    public void setBeanList(List<BcLotteryPlay> beanList) {
        this.beanList = beanList;
        if(loadMoreAdapter != null) {
            // Once views exist, the adapter takes the new list and the wrapper is told to refresh;
            // before onCreate only the field is set, and initViews hands it to the adapter later.
            adapter.setList(beanList);
            loadMoreAdapter.notifyDataSetChangedHF();
        }
    }

    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener onItemClickLitener)
    {
        if(loadMoreAdapter != null) {
            loadMoreAdapter.setOnItemClickListener(onItemClickLitener);
        }
    }

    public BcLotteryPlay setChoosePostion(int position){
        // Marks the row and returns its item; adapter is created in onCreate, so this must run
        // after the dialog has first been shown.
        adapter.setChoosePosition(position);
        return adapter.getItemData(position);
    }

    @Override
    public void show() {
        // With a null or empty list the dialog stays closed and a toast is shown instead.
        if(beanList == null || beanList.size() == 0){
            ToastUtil.showToast(ctx,"未获取到数据");
        }else {
            super.show();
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
        // Dividing first truncates: a width of 1000 gives 1000/3 = 333, then 666; a height of 1920
        // gives 960.
        params.width = display.getWidth()/3*2;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);        //触摸外部消失
        setCancelable(true);        //可以back取消，软键盘会优先被back消失
    }
}
