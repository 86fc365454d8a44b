/*
 * Shows a grid of games fetched by the code passed in the launching intent, and opens a game when
 * its tile is tapped. The server list is appended to two lists: cpData backs the adapter and
 * changes with searches, while cpDataB keeps the full fetched list, so a search filters all of it
 * and cancel can restore it. The title bar's right button toggles a filter panel, and that panel's
 * confirm and cancel buttons drive those two operations. When the code is "nb" and the config
 * switch is on, a draggable floating view appears that requests a forward URL and opens it.
 */
package com.lansanex.yiboapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DisplayUtil;
import com.simon.utils.WindowUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.base.BaseLVAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.GameItemResult;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.DragView;
import com.lansanex.yiboapp.view.LViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameListActivity extends BaseDataActivity {

    private GridView caipiaos;
    /**
     * Rows the grid currently shows. The adapter holds this same list object, so it is changed in
     * place and followed by notifyDataSetChanged instead of being replaced.
     */
    private List<GameItemResult> cpData = new ArrayList<>();
    private GameListAdapter gameListAdapter;
    /**
     * Game type code read from the intent extra. It is sent as gameType when fetching and passed
     * to forwardGame when a tile is tapped.
     */
    private String gameCode;

    private DragView nbLayout;

    /**
     * Unfiltered copy of the games fetched by getGameData. Search reads from it and cancel copies
     * it back into cpData.
     */
    private List<GameItemResult> cpDataB = new ArrayList<>();
    private Button btnConfirm, btnCancel;
    private EditText edtUserName;
    private LinearLayout ll_filter_layout;

    @Override
    protected int setContentViewRes() {
        return R.layout.game_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        caipiaos = (GridView) findViewById(R.id.listview);
        gameListAdapter = new GameListAdapter(this, cpData, R.layout.game_item);
        caipiaos.setAdapter(gameListAdapter);
        caipiaos.setVerticalScrollBarEnabled(false);

        nbLayout = (DragView) findViewById(R.id.layout_nb_red_packect);
        ll_filter_layout = (LinearLayout) findViewById(R.id.ll_filter_layout);
        edtUserName = (EditText) findViewById(R.id.edtUserName);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
    }

    @Override
    protected void initData() {
        String title = this.getIntent().getStringExtra("title");
        // Falls back to the default title string when the intent carries no title or an empty one.
        if (TextUtils.isEmpty(title)) {
            topView.setTitle(getString(R.string.elec_game));
        } else {
            topView.setTitle(title);
        }

        topView.setRightText("筛选");
        // Each tap flips the filter panel between shown and gone.
        topView.setRightListener(v->{
            if (ll_filter_layout.getVisibility() == View.GONE)
                ll_filter_layout.setVisibility(View.VISIBLE);
            else
                ll_filter_layout.setVisibility(View.GONE);
        });

        btnConfirm.setOnClickListener(v->searchResult());
        btnCancel.setOnClickListener(v->cancel());

        gameCode = this.getIntent().getStringExtra("gameCode");
        // The floating view stays hidden unless the code is exactly "nb" and the config switch
        // reads "on" in any letter case.
        if (gameCode.equals("nb") && "on".equalsIgnoreCase(UsualMethod.getConfigFromJson(act).getSwitch_nb_game_redpacket())) {

            nbLayout.setVisibility(View.VISIBLE);
            nbLayout.setDrawableRightResource(this.getResources().getDrawable(R.drawable.nbredpacket),
                    DisplayUtil.dip2px(act, 100), DisplayUtil.dip2px(act, 100), this.getResources().getDrawable(R.drawable.getredpacket), DisplayUtil.dip2px(act, 100), DisplayUtil.dip2px(act, 40));
            nbLayout.setBottomBoundary(DisplayUtil.dip2px(act, 70));
            nbLayout.setOnDragViewClickListener(new DragView.onDragViewClickListener() {
                @Override
                public void onClick() {
                    getNbRedPacket();
                }
            });
        }
        // The fetch runs after the title and listeners are set up. Search and cancel work on the
        // list it returns.
        getGameData();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Starting an activity from a context that is not an Activity, such as an application or
     * service context, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void createIntent(Context context, String title, String gameCode) {
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("gameCode", gameCode);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 获取电子游戏数据
     */
    private void getGameData() {
        ApiParams params = new ApiParams();
        params.put("gameType", gameCode);
        // On success the callback parses the content as a JSON array of games; otherwise it toasts
        // the server's message.
        HttpUtil.get(this, "/native/get_game_datas_v2.do", params, true, "获取游戏数据...", result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                List<GameItemResult> assets = gson.fromJson(result.getContent(), new TypeToken<ArrayList<GameItemResult>>() {
                }.getType());
                // Gson returns null for empty content, and in that case both lists are left as
                // they are.
                if (assets != null) {
                    // New items are appended, not swapped in, so each list grows by the fetched
                    // count. The same items go into both lists so the backup matches the
                    // unfiltered view.
                    cpData.addAll(assets);
                    cpDataB.addAll(assets);
                    gameListAdapter.notifyDataSetChanged();
                }
            } else {
                MyToast(result.getMsg());
            }
        });
    }

    /**
     * 获取开元游戏
     */
    private void getKYQPGameData() {
        // Parses the same way as getGameData but sends no parameters. The results go only into
        // cpData, so search and cancel, which read cpDataB, never see these items.
        HttpUtil.get(this, "/native/kyChessDatas.do", null, true, "获取开元数据...", result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                List<GameItemResult> assets = gson.fromJson(result.getContent(), new TypeToken<ArrayList<GameItemResult>>() {
                }.getType());
                if (assets != null) {
                    cpData.addAll(assets);
                    gameListAdapter.notifyDataSetChanged();
                }
            } else {
                MyToast(result.getMsg());
            }
        });
    }

    public class GameListAdapter extends BaseLVAdapter<GameItemResult> {
        Context context;

        public GameListAdapter(Context context, List<GameItemResult> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
        }

        @Override
        public void convert(int position, LViewHolder holder, ViewGroup parent, GameItemResult item) {
            FrameLayout container = (FrameLayout) holder.getView(R.id.item);
            ImageView img = (ImageView) holder.getView(R.id.img);
            TextView name = (TextView) holder.getView(R.id.name);

            // Uses the button image path first, then the plain image, and otherwise an empty
            // string. For example, an item with only img set loads that img.
            String pic = "";
            if (!Utils.isEmptyString(item.getButtonImagePath()))
                pic = item.getButtonImagePath();
            else if (!Utils.isEmptyString(item.getImg()))
                pic = item.getImg();

            String title = "";
            // The name shown is the display name when present, otherwise the plain name, which is
            // the same order searchResult uses when filtering.
            if (!Utils.isEmptyString(item.getDisplayName()))
                title = item.getDisplayName();
            else if (!Utils.isEmptyString(item.getName()))
                title = item.getName();

            updateLocImage(img,pic);
            name.setText(title);

            // Copied into an effectively final local because the lambda below cannot capture
            // title, which is reassigned above.
            String finalTitle = title;
            container.setOnClickListener(v->{
                UsualMethod.forwardGame(context,gameCode, finalTitle, item.getForwardUrl());
            });
        }

        private void updateLocImage(ImageView img, String picUrl) {
            // Mytools turns the stored path into a full address before the image loader puts it
            // into the tile.
            String fullPicUrl = Mytools.getGamesImageUrl(picUrl);
            LoadImageUtil.loadPicImage(act,img,fullPicUrl, 0);
        }
    }

    private void getNbRedPacket() {
        ApiParams params = new ApiParams();
        // Asks for the forward URL with gameCode fixed to "all", whatever the gameCode field
        // holds.
        params.put("gameCode", "all");
        HttpUtil.get(this, "/third/forwardNbChess.do", params, true, "领取红包中...", result -> {
            if (result.isSuccess()) {
                try {
                    // On success the content must be a JSON object with a string "url". A missing
                    // key or invalid JSON throws JSONException, and only a failure toast is shown.
                    JSONObject json = new JSONObject(result.getContent());
                    UsualMethod.actionViewGame(GameListActivity.this, json.getString("url"));
                } catch (JSONException e) {
                    MyToast("领取红包失败");
                }
            } else {
                MyToast(result.getMsg());
            }
        });
    }

    /**
     * 搜索结果
     */
    private void searchResult() {
        // A blank or whitespace-only query returns here, leaving the panel open and the list
        // unchanged.
        if (TextUtils.isEmpty(edtUserName.getText().toString().trim()))
            return;

        String strUserName = edtUserName.getText().toString().trim();

        // Filtering runs on an io thread, and the result is delivered on the main thread, where
        // the adapter and views can be touched.
        Observable.create(new ObservableOnSubscribe<List<GameItemResult>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GameItemResult>> emitter) throws Exception {
                List<GameItemResult> list = new ArrayList<>();
                // Scans the full backup list, not the current view, so a second search is not
                // limited to the results of the first.
                for (GameItemResult item:cpDataB){
                    // Each item is tested on its display name if that is non-empty, otherwise on
                    // its name. contains is a case-sensitive substring test, so "Ro" matches
                    // "Roulette" but not "roulette".
                    if(!TextUtils.isEmpty(item.getDisplayName())) {
                        if(item.getDisplayName().contains(strUserName))
                            list.add(item);
                    }else if(!TextUtils.isEmpty(item.getName())) {
                        if(item.getName().contains(strUserName))
                            list.add(item);
                    }
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GameItemResult>>() {
                    @Override
                    public void accept(List<GameItemResult> cpResults) {
                        // With no match the shown list is kept and only a toast appears; otherwise
                        // cpData is replaced by the matches.
                        if(cpResults.size() == 0){
                            ToastUtils.showShort("暂无此游戏");
                        }else {
                            cpData.clear();
                            cpData.addAll(cpResults);
                            gameListAdapter.notifyDataSetChanged();
                        }

                        // Whether or not anything matched, the panel closes, the query is cleared
                        // and the keyboard is hidden.
                        ll_filter_layout.setVisibility(View.GONE);
                        edtUserName.setText("");
                        WindowUtil.hideSoftInput(GameListActivity.this);
                    }
                }).isDisposed();
    }

    private void cancel(){
        // Restores every fetched game from the backup, which undoes any search, then closes the
        // panel the same way a search does.
        cpData.clear();
        cpData.addAll(cpDataB);
        gameListAdapter.notifyDataSetChanged();

        ll_filter_layout.setVisibility(View.GONE);
        edtUserName.setText("");
        WindowUtil.hideSoftInput(GameListActivity.this);
    }

}
