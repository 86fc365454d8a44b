/*
 * Lists browser choices, lets the user pick one, then opens the stored url in it, either once or
 * after saving it as the default. onCreate inflates the layout, builds the list and an adapter
 * preselected with the saved default, and sizes the window. The adapter owns the current selection
 * and onClick reads it back. setUrl must be called before a button is tapped, since openExplorer
 * receives whatever url holds at that moment.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.enummodle.EExplorerType;
import com.lansanex.yiboapp.modle.ExplorerBean;

import java.util.ArrayList;
import java.util.List;

public class DialogChooseExplorer extends Dialog implements View.OnClickListener{

    private Context ctx;
    private View contentView;
    private RecyclerView recyclerView;
    private ExplorerAdapter adapter;
    private TextView settingDefault,onlyThis;
    /**
     * Holds a browser value of the kind YiboPreference and EExplorerType use, not a list label,
     * and is refreshed from the adapter on every click.
     */
    private String chooseExplorer = "";
    private String url;
    public DialogChooseExplorer(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_chose_explorer, null);
        setContentView(contentView);
        initViews();
        windowDeploy();
    }

    private void initViews() {
        chooseExplorer = YiboPreference.instance(ctx).getDefaultBrowser();
        recyclerView = contentView.findViewById(R.id.recyclerView);
        settingDefault = contentView.findViewById(R.id.settingDefault);
        onlyThis = contentView.findViewById(R.id.onlyThis);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        List<ExplorerBean> beanList = getBeanList();
        adapter = new ExplorerAdapter(ctx,beanList);
        // With no saved default, the ANDROID value is preselected so the adapter starts with a
        // selection.
        if(TextUtils.isEmpty(chooseExplorer)){
            chooseExplorer = EExplorerType.ANDROID.getValue();
        }
        adapter.setChooseExplorer(chooseExplorer);
        recyclerView.setAdapter(adapter);
        settingDefault.setOnClickListener(this);
        onlyThis.setOnClickListener(this);
    }

    /**
     * This order is what the adapter shows; how a position maps to a browser value is decided
     * inside ExplorerAdapter.
     */
    private List<ExplorerBean> getBeanList() {
        List<ExplorerBean> list = new ArrayList<>();
        list.add(new ExplorerBean(R.drawable.icon_default_explorer,"默认浏览器"));
        list.add(new ExplorerBean(R.drawable.icon_qq_explorer,"QQ浏览器"));
        list.add(new ExplorerBean(R.drawable.icon_uc_explorer,"UC浏览器"));
        list.add(new ExplorerBean(R.drawable.icon_chrome_explorer,"谷歌浏览器"));
        list.add(new ExplorerBean(R.drawable.icon_huohu_explorer,"火狐浏览器"));
        return list;
    }

    @Override
    public void onClick(View view) {
        chooseExplorer = adapter.getChooseExplorer();
        switch (view.getId()){
            // Both buttons share one path, but only settingDefault also persists the choice. The
            // dialog is dismissed before the browser is launched.
            case R.id.onlyThis:
            case R.id.settingDefault:
                if(view.getId() == R.id.settingDefault){
                    YiboPreference.instance(ctx).saveDefaultBrowser(chooseExplorer);
                }
                dismiss();
                UsualMethod.openExplorer(ctx,chooseExplorer,url);
                break;

        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Integer division truncates: a 1920 by 1080 display gives 960 high and 216 * 4 = 864
        // wide.
        wl.height = display.getHeight() / 2; // 高度设置为屏幕的1/2
        wl.width = (display.getWidth() / 5) * 4; // 宽度设置为屏幕的0.8
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
