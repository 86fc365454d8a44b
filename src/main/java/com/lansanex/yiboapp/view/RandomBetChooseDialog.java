/*
 * Shows a titled list of strings in a dialog sized to half the screen height and two-thirds of its
 * width. The constructors only store the title, list and choice type. onCreate inflates the
 * layout, builds the RecyclerView with its adapter wrapped in a LoadMoreRecyclerAdapter, attaches
 * the touch listener and then sizes the window. Methods that reach the adapters therefore depend
 * on onCreate having run first.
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
import com.lansanex.yiboapp.enummodle.EDialogChooseType;

import java.util.List;

public class RandomBetChooseDialog extends Dialog {
    private Context ctx;
    private View contentView;
    private List<String> beanList;
    private String title;
    private TextView txtChooseType;
    private RecyclerView recyclerView;
    private RandomBetAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;

    private EDialogChooseType chooseType;

    /**
     * Leaves title and list unset, so unless setTitle and setBeanList are called before the dialog
     * is created, it shows no title text and the adapter gets a null list.
     */
    public RandomBetChooseDialog(Context context, EDialogChooseType chooseType) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.chooseType = chooseType;
    }

    public RandomBetChooseDialog(Context context, String title, List<String> beanList) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.beanList = beanList;
        this.title = title;
    }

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
        txtChooseType.setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        adapter = new RandomBetAdapter(ctx, beanList);
        adapter.setChooseType(this.chooseType);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener() {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RandomBetChooseDialog.this.dismiss();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the dismiss.
                return false;
            }
        });
    }

    /**
     * Only stored here; initViews copies it into the text view, so a call after onCreate does not
     * change the shown title.
     */
    public void setTitle(String itemList) {
        this.title = itemList;
    }

    public void setBeanList(List<String> itemList) {
        this.beanList = itemList;
        // Before onCreate the list is only kept for initViews to hand to the new adapter;
        // afterwards it is pushed into the existing adapter and the wrapper is refreshed.
        if (this.loadMoreAdapter != null) {
            adapter.setList(beanList);
            this.loadMoreAdapter.notifyDataSetChangedHF();
        }
    }

    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener onItemClickLitener) {
        // loadMoreAdapter is created in initViews, so this has to be called after the dialog has
        // been created.
        loadMoreAdapter.setOnItemClickListener(onItemClickLitener);
    }

    public String setChoosePostion(int position) {
        String item = null;
        // Returns null when onCreate has not yet built the adapter.
        if (adapter != null) {
            item = adapter.getItemData(position);
        }
        return item;
    }

    public void setChoosePostionSingle(int position) {
        if (adapter != null) {
            adapter.setChoosePosition(position);
        }
    }

    public void windowDeploy() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        // Height is half the display height; width divides before multiplying, so a 1000-pixel
        // width gives 1000/3 = 333, then 333 * 2 = 666.
        layoutParams.height = d.getHeight() / 2;
        int scrrennWidth = d.getWidth();
        layoutParams.width = scrrennWidth / 3 * 2;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
