/*
 * Shows a dialog that lists LotteryTypeBean options in a vertical RecyclerView. The title and the
 * list come either from an EDialogChooseType or from the caller directly. The type-based
 * constructors build both at once in initData, while the list constructor takes them as given.
 * onCreate inflates the layout, wraps a ChooseLotteryTypeAdapter in a LoadMoreRecyclerAdapter,
 * then sets touch handling and the window size. The adapters exist only after onCreate, so
 * setOnItemClickLitener and setChoosePostion need the dialog to be created first. setTitle and
 * setDefaultChoosePosition only take effect when called before that.
 */
package com.lansanex.yiboapp.view.dialog.chooselottery;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;

import java.util.ArrayList;
import java.util.List;

public class DialogChooseLotteryType extends Dialog {

    private Context ctx;
    private View contentView;
    private TextView txtChooseType;
    private RecyclerView recyclerView;
    private ChooseLotteryTypeAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;

    private String title;
    private List<LotteryTypeBean> beanList;
    /**
     * Starting selection given to the adapter in initViews; -1 selects nothing, and TYPE_LOTTERY
     * sets it to 0.
     */
    private int choosePosition = -1;
    private EDialogChooseType chooseType;

    public DialogChooseLotteryType(Context context, String title, EDialogChooseType type) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.title = title;
        this.chooseType = type;
        // The title and list are ready before onCreate, and a later setTitle call still replaces
        // the title before the views read it.
        initData();
    }

    /**
     * chooseType stays null here, so the adapter's TYPE_ACCOUNT row never applies and no row is
     * selected unless setDefaultChoosePosition is called.
     */
    public DialogChooseLotteryType(Context context, String title, List<LotteryTypeBean> beanList) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.beanList = beanList;
        this.title = title;
    }

    public DialogChooseLotteryType(Context ctx, EDialogChooseType chooseType) {
        // The empty title is replaced by initData for each type it handles; for any other type,
        // such as TYPE_ACCOUNT, the title stays empty and beanList stays null until setTitle and
        // setBeanList supply them.
        this(ctx, "", chooseType);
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
        txtChooseType.setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.ctx, LinearLayoutManager.VERTICAL, false));
        // The adapter gets this list reference as it stands at creation time; later lists arrive
        // through setBeanList.
        adapter = new ChooseLotteryTypeAdapter(ctx, beanList);
        adapter.setChoosePosition(choosePosition);
        adapter.setChooseType(chooseType);
        // Item clicks are registered on this wrapper, not on the inner adapter.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void initData() {
        // Each branch sets a title and a new list of label/int pairs. The ints do not follow list
        // order (TYPE_AGENT puts 2 before 1), so a row's code must be read from its bean, not its
        // index.
        if (chooseType == EDialogChooseType.TYPE_LOTTERY) {
            title = "彩种类型选择";
            Gson gson = new Gson();
            // The generic List type is passed to Gson through a TypeToken, so the JSON array
            // stored in YiboPreference parses into LotteryTypeBean objects.
            beanList = gson.fromJson(YiboPreference.instance(ctx).getLotterysTypeJson(), new TypeToken<List<LotteryTypeBean>>() {
            }.getType());
            LotteryTypeBean lotteryTypeBean = new LotteryTypeBean();
            lotteryTypeBean.setName("所有");
            // Inserting at index 0 shifts every parsed item down by one, so choosePosition 0 below
            // selects this added entry.
            beanList.add(0, lotteryTypeBean);
            choosePosition = 0;
        } else if (chooseType == EDialogChooseType.TYPE_AGENT) {
            title = "用户类型选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("代理", 2));
            beanList.add(new LotteryTypeBean("会员", 1));
        } else if (chooseType == EDialogChooseType.TYPE_AGENT_ONLY) {
            title = "用户类型选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("代理", 2));
        } else if (chooseType == EDialogChooseType.TYPE_MEMBER_ONLY) {
            title = "用户类型选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("会员", 1));
        } else if (chooseType == EDialogChooseType.TYPE_TRANSFER) {
            title = "转账类型选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("网银转账", 1));
            beanList.add(new LotteryTypeBean("ATM入款", 2));
            beanList.add(new LotteryTypeBean("银行柜台", 3));
            beanList.add(new LotteryTypeBean("手机转账", 4));
            beanList.add(new LotteryTypeBean("支付宝", 5));
            beanList.add(new LotteryTypeBean("微信", 6));
        } else if (chooseType == EDialogChooseType.TYPE_BALL) {
            title = "球类选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("所有", 0));
            beanList.add(new LotteryTypeBean("足球", 1));
            beanList.add(new LotteryTypeBean("篮球", 2));
        } else if (chooseType == EDialogChooseType.TYPE_SPORT_RECORDS) {
            title = "投注状态选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("所有", 0));
            beanList.add(new LotteryTypeBean("未结算", 1));
            beanList.add(new LotteryTypeBean("已结算", 2));
            beanList.add(new LotteryTypeBean("其他", 4));
        } else if (chooseType == EDialogChooseType.TYPE_THEME) {
            title = "主题风格切换";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("蓝色简洁风格（推荐）", 0));
            beanList.add(new LotteryTypeBean("红色主题风格", 1));
            beanList.add(new LotteryTypeBean("蓝色主题风格", 2));
            beanList.add(new LotteryTypeBean("绿色主题风格", 3));
            beanList.add(new LotteryTypeBean("毛玻璃主题风格（橙色）", 4));
            beanList.add(new LotteryTypeBean("毛玻璃主题风格（蓝色）", 5));
            beanList.add(new LotteryTypeBean("毛玻璃主题风格（紫色）", 6));
            beanList.add(new LotteryTypeBean("真人海报主题风格", 7));
        } else if (chooseType == EDialogChooseType.TYPE_RECHARGE) {
            title = "状态选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("所有状态", 0));
            beanList.add(new LotteryTypeBean("处理中", 1));
            beanList.add(new LotteryTypeBean("成功", 2));
            beanList.add(new LotteryTypeBean("失败", 3));
            beanList.add(new LotteryTypeBean("已失效", 4));
        } else if (chooseType == EDialogChooseType.TYPE_BALANCE_TRANSFER_STATE) {
            title = "状态选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("全部状态", -1));
            beanList.add(new LotteryTypeBean("转账失败", 1));
            beanList.add(new LotteryTypeBean("转账成功", 2));
            beanList.add(new LotteryTypeBean("处理中", 3));
        } else if (chooseType == EDialogChooseType.TYPE_BALANCE_TRANSFER_WAY) {
            title = "转入方式选择";
            beanList = new ArrayList<>();
            beanList.add(new LotteryTypeBean("全部转入方式", -1));
            beanList.add(new LotteryTypeBean("从系统转入三方", 2));
            beanList.add(new LotteryTypeBean("从三方转入系统", 1));
        } else if (chooseType == EDialogChooseType.TYPE_BALANCE_TRANSFER_THIRD_TYPE) {
            title = "三方类型选择";
            // Starts empty; the entries are expected from setBeanList.
            beanList = new ArrayList<>();
        }
    }

    private void setListener() {
        // A touch that reaches the root content view dismisses the dialog; returning false leaves
        // the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeanList(List<LotteryTypeBean> beanList) {
        this.beanList = beanList;
        if (loadMoreAdapter != null) {
            // Before onCreate the adapters are still null, so only the field is stored and
            // initViews picks it up later.
            adapter.setList(beanList);
            loadMoreAdapter.notifyDataSetChangedHF();
        }
    }

    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener onItemClick) {
        loadMoreAdapter.setOnItemClickListener(onItemClick);
    }

    //设置选中下标并返回对应数据
    public LotteryTypeBean setChoosePostion(int position) {
        // Redraws the rows with the new highlight and returns the bean at that position through
        // getItemData.
        adapter.setChoosePosition(position);
        return adapter.getItemData(position);
    }

    public void setDefaultChoosePosition(int choosePosition) {
        // Only stored here; initViews reads it once, so later calls do not change the list on
        // screen.
        this.choosePosition = choosePosition;
    }

    public List<LotteryTypeBean> getBeanList() {
        return beanList;
    }

    /**
     * 设置dialog的尺寸或者大小
     */
    public void windowDeploy() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 使用过时api

        // 高度为屏幕的1/2，宽度为屏幕的2/3
        wl.height = d.getHeight() / 2;
        // Dividing before doubling truncates first, e.g. a 1000px width gives 2 * 333 = 666, and a
        // 1920px height gives 960.
        wl.width = 2 * (d.getWidth() / 3);

        window.setAttributes(wl);// 修改属性。
        // Both a touch outside the window and the back key cancel the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
