/*
 * Lets the user tick several subordinate users fetched from the server and confirm them as
 * recipients. The constructor starts the first fetch, whose callback replaces beanList; onCreate,
 * run on the first show, builds the views and the multi-select adapter. Two selections exist: the
 * adapter's working one, changed by row taps, and selectUserList here, which is overwritten only
 * when confirm is pressed with a confirm listener set. Each show reloads the adapter from
 * selectUserList, so ticks made without confirming are dropped, and callers read the confirmed
 * picks as comma-joined names or ids.
 */
package com.lansanex.yiboapp.view.dialog.selectsubordinatedialog;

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

import com.google.gson.Gson;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.modle.vipcenter.UserListBean;
import com.lansanex.yiboapp.modle.vipcenter.UserListWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;

import java.util.ArrayList;
import java.util.List;

public class SelectSubordinateDialog extends Dialog {

    private Context ctx;
    private View contentView;
    private TextView txtChooseType;
    private TextView btnConfirm;
    private RecyclerView recyclerView;
    private SubordinatedDialogAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;//使用添加HF的适配器
    private List<UserListBean> beanList;//数据集合
    /**
     * Last confirmed selection; it is kept apart from the adapter's list and copied into the
     * adapter on each show.
     */
    private List<UserListBean> selectUserList = new ArrayList<>();//已选中的用户
    private OnClickConfirmListener confirmListener;


    public SelectSubordinateDialog(Context context) {
        super(context, R.style.DialogTheme);
        ctx = context;
        // The fetch starts before any view exists; its callback notifies the adapter only if
        // onCreate has already run.
        getData();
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
        txtChooseType = (TextView) findViewById(R.id.txtChooseType);
        btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        txtChooseType.setText("选择收件人");
        // Of the dialogs here, only this one makes the confirm button visible, which turns the
        // list into a pick-then-confirm flow.
        btnConfirm.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        // Built from whatever beanList holds on the first show, normally the rows fetched by the
        // constructor's request.
        adapter = new SubordinatedDialogAdapter(ctx, beanList);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);//包裹
        recyclerView.setAdapter(loadMoreAdapter);
    }

    private void setListener(){
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a confirm press is ignored, and the confirmed selection stays
                // as it was.
                if (confirmListener != null){
                    // Clearing and then copying takes a snapshot, so later taps in the adapter
                    // leave the confirmed picks alone until the next confirm.
                    selectUserList.clear();
                    selectUserList.addAll(adapter.getSelectUserList());
                    confirmListener.onConfirmListener(v);
                }
            }
        });
    }

    /**
     * 设置item的点击事件
     *
     * @param listener
     */
    public void setOnItemClickLitener(LoadMoreRecyclerAdapter.OnItemClickListener listener) {
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setOnItemClickListener(listener);
        }
    }

    public void setConfirmListener(OnClickConfirmListener listener){
        this.confirmListener = listener;
    }

    /**
     * Joins the confirmed usernames with commas in selection order; for example, picks a then b
     * give "a,b", and no picks give an empty string.
     */
    public String getSeletUserListName(){
        String usernames = "";
        for (UserListBean bean :
                selectUserList) {
            if (TextUtils.isEmpty(usernames)){
                usernames = bean.getUsername();
            }else {
                usernames = usernames + "," + bean.getUsername();
            }
        }

        return usernames;
    }


    /**
     * Same joining as for the names, but over getId values.
     */
    public String getSeletUserListIds(){
        String userIds = "";
        for (UserListBean bean :
                selectUserList) {
            if (TextUtils.isEmpty(userIds)){
                userIds = bean.getId();
            }else {
                userIds = userIds + "," + bean.getId();
            }
        }
        return userIds;
    }

    public void show(){
        if (beanList != null && beanList.size() != 0){
            // super.show must come first: on the first show it runs onCreate, which creates the
            // adapter used on the next line.
            super.show();
            // Restoring the confirmed list here discards any ticks left unconfirmed from an
            // earlier opening.
            adapter.setSelectUserList(selectUserList);
        }else {
            ToastUtil.showToast(ctx, "未获取下级用户数据或您还没有下级用户");
            // A new fetch is started so that a later show can succeed; this call itself never
            // opens the dialog.
            getData();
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
        wl.height = d.getHeight() / 2;
        // Example: a 1080x1920 display gives a window 960 high and 1080/3*2 = 720 wide.
        wl.width = d.getWidth() / 3 * 2;

        //设置窗口大小
        window.setAttributes(wl);

        //设置点击外围解散
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }


    private void getData(){
        ApiParams params = new ApiParams();
        params.put("username", "");
        params.put("minBalance", "");
        params.put("maxBalance", "");
        params.put("start", "");
        params.put("end", "");
        // Requests the first page, with up to 50 users, and leaves every filter empty.
        params.put("pageNumber", 1);
        params.put("pageSize", 50);
        HttpUtil.get(ctx,"/native/userListData.do", params, false, new HttpCallBack(){
            @Override
            public void receive(NetworkResult result) {
                // A failed request, or a null parse result, leaves beanList as it was.
                if (result.isSuccess()){
                    UserListWrapper listWrapper = new Gson().fromJson(result.getContent(), UserListWrapper.class);
                    if (listWrapper != null){
                        // These rows become the data that show checks before opening the dialog.
                        beanList = listWrapper.getRows();
                        if (loadMoreAdapter != null){
                            loadMoreAdapter.notifyDataSetChangedHF();
                        }
                    }
                }
            }
        });
    }

}
