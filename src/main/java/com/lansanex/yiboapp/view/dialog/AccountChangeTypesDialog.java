/*
 * Shows a list of TypeBean entries in a dialog sized to part of the screen, lets the user pick
 * some, and keeps the picks after Confirm. setBeanList and setInComeListSize set it up, and
 * onCreate, which runs on the first show, builds the views and the adapter from that state.
 * Confirm copies the adapter's chosen ids and names into the dialog's own lists and then calls the
 * listener. The listener can read them back as comma-joined strings through getChooseTypes and
 * getChooseName. Each later show hands those lists back to the adapter so earlier picks are
 * restored.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.vipcenter.TypeBean;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountChangeTypesDialog extends Dialog {

    private Context ctx;
    private String title;
    private View contentView;
    private TextView txtChooseType, btnConfirm;

    private RecyclerView recyclerView;
    private List<TypeBean> beanList;
    private TypesDialogAdapter adapter;
    /**
     * Holds the last confirmed selection. Only the Confirm click fills it, and every show feeds it
     * back to the adapter.
     */
    private List<String> choosePstId = new ArrayList<>();
    private List<String> choosePstName = new ArrayList<>();
    private OnClickConfirmListener listener;
    /**
     * Kept here so a value set before the adapter exists still reaches it in initViews.
     */
    private int inComeListSize;

    public AccountChangeTypesDialog(Context context, String mTitle) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.title = mTitle;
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
        btnConfirm = findViewById(R.id.btnConfirm);
        txtChooseType.setText(title);
        btnConfirm.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        // The adapter takes beanList only here, once, so setBeanList must be called before the
        // first show.
        adapter = new TypesDialogAdapter(ctx, beanList);
        recyclerView.setAdapter(adapter);
        adapter.setInComeSize(inComeListSize);
    }

    private void setListener() {
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch that reaches the root view closes the dialog, and returning false leaves
                // the event unconsumed.
                dismiss();
                return false;
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, Confirm does nothing and the stored picks stay as they
                // were. Clearing before addAll replaces the earlier picks instead of appending to
                // them.
                if (listener != null) {
                    choosePstId.clear();
                    choosePstId.addAll(adapter.getChoosePstId());
                    choosePstName.clear();
                    choosePstName.addAll(adapter.getChoosePstName());
                    listener.onConfirmListener(view);
                }
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first display, and onCreate creates the adapter, so
        // touching the adapter before this call would hit a null adapter.
        super.show();
        adapter.setChoosePstId(choosePstId);
        adapter.setChoosePstName(choosePstName);
    }

    public void setListener(OnClickConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * This only stores the title. It reaches the view in initViews, so a change after the first
     * show is not displayed.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeanList(List<TypeBean> beanList) {
        if (Mytools.isOFFLottery(ctx)) {
            modifyBeanList(beanList);
        }
        this.beanList = beanList;
    }


    /**
     * Entries are removed through the iterator so the list can shrink during the loop. The
     * caller's list is edited in place, and every name must be non-null. Entries whose name
     * contains either fixed substring are dropped.
     */
    private void modifyBeanList(List<TypeBean> beanList) {
        Iterator<TypeBean> it = beanList.iterator();
        while (it.hasNext()) {
            TypeBean typeBean = it.next();
            if (typeBean.getName().contains("彩票") || typeBean.getName().contains("六合彩")) {
                it.remove();
            }
        }
    }


    public void setInComeListSize(int inComeListSize) {
        this.inComeListSize = inComeListSize;
        if (adapter != null) {
            adapter.setInComeSize(inComeListSize);
        }
    }

    public String getChooseTypes() {
        String chooseId = "";
        for (int i = 0; i < choosePstId.size(); i++) {
            String item = choosePstId.get(i);
            // Ids equal to "-1" are skipped. For example, ["-1","3","7"] gives "3,7", and a list
            // holding only "-1" gives an empty string.
            if ("-1".equals(item)) {
                continue;
            }
            if (TextUtils.isEmpty(chooseId)) {
                chooseId = item;
            } else {
                chooseId += "," + item;
            }
        }
        return chooseId;
    }

    public String getChooseName() {
        String chooseName = "";
        // When no names are confirmed, a fixed label is returned instead of an empty string.
        // Otherwise names are joined unfiltered, so ["A","B"] gives "A,B".
        if (choosePstName.size() == 0) {
            chooseName = "所有类型";
        } else {
            for (int i = 0; i < choosePstName.size(); i++) {
                String item = choosePstName.get(i);
                if (TextUtils.isEmpty(chooseName)) {
                    chooseName = item;
                } else {
                    chooseName += "," + item;
                }
            }
        }
        return chooseName;
    }


    public void windowDeploy() {
        Window window = getWindow(); //得到对话框的窗口．
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        // Division happens before multiplication, so remainders are dropped. A 1920x1080 display
        // gives height 1920/3*2 = 1280 and width 1080/4*3 = 810.
        params.height = d.getHeight() / 3 * 2;
        params.width = d.getWidth() / 4 * 3;
        window.setAttributes(params);
        // Touching outside the dialog or pressing back also closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

}
