/*
 * Shows a titled, scrollable list of LhcSpecialData choices in a dialog that is half the screen
 * high and two thirds of it wide. The constructor only stores the title and the list. onCreate
 * inflates the layout, then initViews wraps a LhcSpecialChooseAdapter in a
 * LoadMoreRecyclerAdapter, setListener installs dismiss-on-touch, and windowDeploy sizes the
 * window. Item clicks are reported through the LoadMoreRecyclerAdapter listener, so callers must
 * register that listener after the dialog has been created.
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
import com.lansanex.yiboapp.data.LhcSpecialData;

import java.util.List;

/**
 * @Description 六合彩特殊选项选择对话框
 */
public class LhcSpecialChooseDialog extends Dialog {


    private View contentView;
    private Context ctx;
    private TextView txtChooseType;
    private RecyclerView recyclerView;
    private LhcSpecialChooseAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private List<LhcSpecialData> beanList;
    private String title;
    /**
     * Stored by the constructor; no shown code reads it.
     */
    int choosePosition;

    public LhcSpecialChooseDialog(Context ctx, String title, List<LhcSpecialData> list, int choosePosition) {
        super(ctx, R.style.DialogTheme);

        this.ctx = ctx;
        this.beanList = list;
        this.title = title;
        this.choosePosition = choosePosition;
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

    private void initViews() {
        txtChooseType = findViewById(R.id.txtChooseType);
        // The title is read only once, here, so setTitle changes the heading only when it is
        // called before the dialog is created.
        txtChooseType.setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        adapter = new LhcSpecialChooseAdapter(ctx, beanList);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener() {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Any touch that reaches the root content view dismisses the dialog, and returning
                // false leaves the event unconsumed.
                LhcSpecialChooseDialog.this.dismiss();
                return false;
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeanList(List<LhcSpecialData> list) {
        this.beanList = list;
        // Before onCreate the adapters do not exist yet, so the list is only stored here and is
        // later handed to the adapter by initViews.
        if (loadMoreAdapter != null) {
            adapter.setList(beanList);
            loadMoreAdapter.notifyDataSetChangedHF();
        }
    }


    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener onItemClickLitener) {
        // loadMoreAdapter is created in initViews, so this call needs onCreate to have run first,
        // for example after show().
        loadMoreAdapter.setOnItemClickListener(onItemClickLitener);
    }

    public void windowDeploy() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        wl.height = d.getHeight() / 2;
        // The division happens before the multiplication: a 1000-pixel width gives 1000 / 3 = 333,
        // then 666 pixels.
        wl.width = d.getWidth() / 3 * 2;
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }
}
