/*
 * Lets the user pick which menu entries become shortcuts for the current account. initData loads
 * the full entry list from DatabaseUtils on the io scheduler and marks the entries this account
 * already saved. It also copies image URLs from the lottery list stored in YiboPreference. The
 * result is filtered on the main thread and handed to the adapter. Saving needs a confirmation
 * first, then rewrites the account's saved entries from the adapter's list, posts
 * RefreshFloatMenuEvent and closes the screen. Each load and save shows the progress dialog until
 * its single result arrives.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.RecycleEmptyView;
import com.simon.view.dialog.DialogSelectListener;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonListBean;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.TopTitleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddFloatMenuActivity extends BaseDataActivity {

    private RecycleEmptyView recyclerView;
    private AddFloatMenuAdapter adapter;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_refresh_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right-hand header text acts as the save button wired up in initListener.
        topView.setTitle("添加快捷方式");
        topView.setRightText("保存");
        recyclerView = (RecycleEmptyView) findViewById(R.id.recyclerView);
        adapter = new AddFloatMenuAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View view) {
                showSaveDialog();
            }
        });
    }

    @Override
    protected void initData() {
        getFloatMenuList();
    }

    private void showSaveDialog() {
        DialogUtil.getDefaultDialog(this, "", "是否添加到快捷方式？", "取消", "确定", true, new DialogSelectListener() {
            @Override
            public void onChlidViewClick(View view, boolean confirm) {
                // Only a confirmed choice saves; cancelling leaves the database unchanged.
                if (confirm)
                    saveFloatMenu();
            }
        });
    }

    private void getFloatMenuList() {
        showProgress();
        Observable.create(new ObservableOnSubscribe<List<VIPCenterBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VIPCenterBean>> emitter) throws Exception {
                List<RealPersonListBean> listBeans = new Gson().fromJson(YiboPreference.instance(act).getLotterys(), new TypeToken<List<RealPersonListBean>>() {
                }.getType());
                // The first call fetches every available entry. The second fetches only the ones
                // already saved for the current account.
                List<VIPCenterBean> list = DatabaseUtils.getInstance(act).getFloatMenuList("", true);
                List<VIPCenterBean> list1 = DatabaseUtils.getInstance(act).getFloatMenuList(YiboPreference.instance(act).getAccount(), false);
                // Marks each full-list entry whose code matches a saved entry with showMenu 1. For
                // each saved entry, only the first matching code is marked. Saved entries with no
                // match in the full list are dropped.
                for (VIPCenterBean bean : list1) {
                    for (VIPCenterBean bean1 : list) {
                        if (bean.getCode().equals(bean1.getCode())) {
                            bean1.setShowMenu(1);
                            break;
                        }
                    }
                }
                // Copies the image URL from the first lottery whose czCode equals the entry's
                // code. Entries without a match keep their own imgUrl.
                for (VIPCenterBean bean : list) {
                    for (RealPersonListBean bean1 : listBeans) {
                        if (bean.getCode().equals(bean1.getCzCode())) {
                            bean.setImgUrl(bean1.getImgUrl());
                            break;
                        }
                    }
                }
                // Emits exactly one list. The consumer below runs once with it.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VIPCenterBean>>() {
                    @Override
                    public void accept(List<VIPCenterBean> list) throws Exception {
                        dismissProgress();
                        // When Mytools.isOFFLottery is true, entries whose name contains a fixed
                        // keyword are removed before display.
                        if (Mytools.isOFFLottery(AddFloatMenuActivity.this)) {
                            Iterator<VIPCenterBean> it = list.iterator();
                            while (it.hasNext()) {
                                VIPCenterBean bean = it.next();
                                if (bean.getName().contains("彩票")) {
                                    it.remove();
                                }
                            }
                        }
                        adapter.setList(list);
                    }
                });
    }

    private void saveFloatMenu() {
        showProgress();
        Observable.create(new ObservableOnSubscribe<List<VIPCenterBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VIPCenterBean>> emitter) throws Exception {
                // Reads the list currently held by the adapter, so any showMenu changes made on
                // screen are what gets saved.
                List<VIPCenterBean> list = adapter.getList();
                // The account's old entries are deleted before the inserts, so the saved set is
                // replaced, not added to. Only entries with showMenu 1 are written.
                DatabaseUtils.getInstance(act).deleteFloatMenu(YiboPreference.instance(act).getAccount());
                for (VIPCenterBean bean : list) {
                    if (bean.getShowMenu() == 1) {
                        DatabaseUtils.getInstance(act).saveFloatMenu(bean, YiboPreference.instance(act).getAccount());
                    }
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VIPCenterBean>>() {
                    @Override
                    public void accept(List<VIPCenterBean> list) throws Exception {
                        // The event is posted before finish, so screens subscribed to
                        // RefreshFloatMenuEvent can reload their shortcut menus.
                        EventBus.getDefault().post(new RefreshFloatMenuEvent());
                        dismissProgress();
                        MyToast("保存成功");
                        finish();
                    }
                });
    }
}
