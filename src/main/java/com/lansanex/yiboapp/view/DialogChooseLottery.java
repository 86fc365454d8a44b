/*
 * Dialog that lists lottery entries in a vertical RecyclerView, with a title line above it. The
 * list goes through ChooseLotteryAdapter, which is wrapped in a LoadMoreRecyclerAdapter. The views
 * and adapters exist only after onCreate, which runs when the dialog is first shown. Until then,
 * setters just store their values, and the click and selection calls depend on that setup having
 * happened. The window is resized to a fraction of the display, and a touch on the content or
 * outside it dismisses the dialog.
 */
package com.lansanex.yiboapp.view;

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
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;

import java.util.List;

public class DialogChooseLottery extends Dialog {
    private Context ctx;
    private View contentView;
    private List<LotteryData> beanList;
    private String title;

    private TextView txtChooseType;
    private RecyclerView recyclerView;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private ChooseLotteryAdapter adapter;
    private EDialogChooseType chooseType;

    /**
     * This constructor leaves title and beanList null, so they must be supplied through setTitle
     * and setBeanList before the dialog is shown.
     */
    public DialogChooseLottery(Context context,  EDialogChooseType chooseType){
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.chooseType = chooseType;
    }

    /**
     * This constructor leaves chooseType null; that null is still passed to the adapter in
     * initViews.
     */
    public DialogChooseLottery(Context context,  String title, List<LotteryData> beanList){
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.beanList = beanList;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_choose_lottery_type,null);
        setContentView(contentView);

        // windowDeploy runs last, after setContentView, because it resizes the window that now
        // holds the inflated layout.
        initViews();
        setListener();
        windowDeploy();
    }

    private void initViews(){
        txtChooseType = findViewById(R.id.txtChooseType);
        // The title is read only here, so a setTitle call made after the dialog is first shown
        // does not change the visible text.
        txtChooseType.setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        adapter = new ChooseLotteryAdapter(ctx, beanList);
        adapter.setChooseType(chooseType);
        // The click listener and notifications go through this wrapper, not the inner adapter, so
        // both fields must stay in step.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener(){
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the content view closes the dialog. Returning false leaves the
                // event unconsumed.
                dismiss();
                return false;
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeanList(List<LotteryData> beanList){
        this.beanList = beanList;
        // Before onCreate the list is only stored, and initViews hands it to the adapter later.
        // Afterwards the inner adapter gets the new list and the wrapper is refreshed.
        if (loadMoreAdapter != null){
            adapter.setList(beanList);
            loadMoreAdapter.notifyDataSetChangedHF();
        }
    }

    /**
     * Requires onCreate to have run; before that loadMoreAdapter is null and this call throws a
     * NullPointerException.
     */
    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener onItemClickLitener){
        loadMoreAdapter.setOnItemClickListener(onItemClickLitener);
    }

    /**
     * Despite the name, this only returns the item at that position. It returns null before the
     * adapter exists.
     */
    public LotteryData setChoosePostion(int postion){
        if (adapter!=null)return  adapter.getItemData(postion);
        return null;
    }

    public void setChoosePostionSingle(int postion){
        if (adapter!=null){
            adapter.setChoosePosition(postion);
        }
    }

    /**
     * The window gets half the display's height and two thirds of its width. Integer division
     * happens first, so a 1920×1080 display gives a height of 960 and a width of (1080/3)*2 = 720.
     */
    public void windowDeploy(){
        Window wlp = getWindow();
        wlp.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = wlp.getAttributes();
        //获取屏幕对象
        Display display = wlp.getWindowManager().getDefaultDisplay();
        params.height = display.getHeight()/2;
        params.width = (display.getWidth()/3)*2;
        wlp.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
