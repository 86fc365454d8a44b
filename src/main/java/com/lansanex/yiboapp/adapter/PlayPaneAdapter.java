/*
 * Builds the official-play bet panel: one row per ball position, each with a rule label, an
 * optional weishu bar, an optional function bar and a nested grid of balls. Clicks on either bar
 * may change selection flags inside the row's BallonRules, redraw that row and report the view to
 * the shared PlayItemSelectListener. Each bind creates a new JiebaoBallPanAdapter for the row's
 * grid from the current cold-hot flags. One list of six flags, jsksLickPosi, is kept while rows
 * with rule code k3ethdx are bound and dropped when a row with any other rule is bound.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.interfaces.PlayItemSelectListener;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.BallonView;
import com.lansanex.yiboapp.view.TouzhuFuncView;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方玩法投注面板：每个玩法位置一行(位置名、尾数、快捷选号功能区、号码球)
 */
public class PlayPaneAdapter extends BaseRecyclerAdapter<BallonRules> {
    boolean isExpanded = true;
    PlayItemSelectListener playItemSelectListener;
    private JiebaoBallPanAdapter ballPanAdapter;
    boolean isColdHot = true;
    int screenWidth;
    /**
     * Six click flags handed to the ball grids of k3ethdx rows; setBallData creates it lazily and
     * sets it back to null for any other rule.
     */
    private List<Boolean> jsksLickPosi;
    boolean isShowCodeHot;
    int bottomPadding;
    public PlayPaneAdapter(Context context, List<BallonRules> list) {
        super(context, list);
        // Extra bottom padding of 115dp, converted to pixels once, used for the last row in the
        // simple theme.
        bottomPadding =  DisplayUtil.dip2px(context,115);
    }

    /**
     * 清除快三二同号单选已点击的位置
     */
    public void resetJsksLickPosi() {
        // Clears the flags in place instead of replacing the list, so the list object that
        // setBallData handed out stays the same; does nothing while the list is null.
        if(null!=jsksLickPosi){
            for (int i = 0; i < jsksLickPosi.size(); i++) {
                jsksLickPosi.set(i,false);
            }
        }

    }

    private void initJsksLickPosi(){
        // Creates the list only when it is absent, so the flags survive rebinding of k3ethdx rows
        // until they are reset or dropped.
        if(jsksLickPosi==null){
            jsksLickPosi = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                jsksLickPosi.add(false);
            }
        }
    }
    public void setScreenWidth(int screenWidth) {

        this.screenWidth = screenWidth;
    }

    public void setPlayBarStatus(boolean status) {
        isExpanded = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.play_pane_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final BallonRules item = mList.get(position);
        // The separator is hidden only above the first row.
        viewHolder.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        viewHolder.weishu.setVisibility(item.isShowWeiShuView() ? View.VISIBLE : View.GONE);
        viewHolder.weishu.setPlayItemSelectListener(playItemSelectListener);
        viewHolder.playRule.setText(item.getRuleTxt());
        if (item.isShowWeiShuView()) {
            viewHolder.weishu.updateBallons(item.getWeishuInfo());
        }
        //简洁版 独有的
        if (AppThemeHelper.isSimpleTheme() && position == mList.size() - 1) {
            // Padding is set in both branches because views are recycled; a holder that once
            // showed the last row would otherwise keep the extra space.
            viewHolder.itemView.setPadding(0,0,0,bottomPadding);
        }else {
            viewHolder.itemView.setPadding(0,0,0,0);
        }


        viewHolder.weishu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only the weishu ball whose view index matches, then rebuilds the list
                // from the same item objects.
                BallonView ballonView = (BallonView) v;
                List<BallListItemInfo> weishuInfo = item.getWeishuInfo();
                if (weishuInfo == null) {
                    return;
                }
                int viewIndex = ballonView.getViewIndex();
                List<BallListItemInfo> newList = new ArrayList<>();
                for (int i = 0; i < weishuInfo.size(); i++) {
                    BallListItemInfo ballItem = weishuInfo.get(i);
                    if (i == viewIndex) {
                        ballItem.setSelected(!ballItem.isSelected());
                    }
                    newList.add(ballItem);
                }
                // The old list is cleared only after its items were copied into newList; clearing
                // it first would leave the row with no weishu balls.
                weishuInfo.clear();
                item.setWeishuInfo(newList);
                // Redraws only this row, with the payload itemView; position is the value captured
                // when this row was bound.
                notifyItemChanged(position,"itemView");
                if (playItemSelectListener != null) {
                    playItemSelectListener.onViewClick(ballonView);
                }
            }
        });
        viewHolder.funcView.setVisibility(item.isShowFuncView() ? View.VISIBLE : View.GONE);
        viewHolder.funcView.setPlayItemSelectListener(playItemSelectListener);
        viewHolder.funcView.setOnClickListener(new View.OnClickListener() {
            //功能区操作
            @Override
            public void onClick(View v) {
                // onFuncViewClick edits the ball list in place and returns it, so setBallonsInfo
                // receives the same list; here the listener is told before the row is redrawn, the
                // reverse of the weishu bar's order.
                List<BallListItemInfo> list = onFuncViewClick(v, item.getBallonsInfo());
                item.setBallonsInfo(list);
                if (playItemSelectListener != null) {
                    playItemSelectListener.onViewClick(v);
                }
                notifyItemChanged(position,"itemView");
            }
        });
        setBallData(viewHolder.recyclerBall, item);
    }

    private void setBallData(RecyclerView recyclerView, BallonRules item) {
        List<BallListItemInfo> list = item.getBallonsInfo();
        // The column count follows the ball count: more than 5 balls give 5 columns, 3 to 5 give
        // one column per ball, and 0 to 2 give 2 columns; for example 4 balls give 4 columns, 10
        // give 5 and 1 gives 2.
        int spanCount = 5;
        if (list.size() <= 5 && list.size() > 2) {
            spanCount = list.size();
        } else if (list.size() <= 2) {
            spanCount = 2;
        }
        // A new grid adapter is made on every bind, so the ballPanAdapter field only refers to the
        // last row bound, and setColdHot or setShowCodeHot change nothing until rows are bound
        // again.
        ballPanAdapter = new JiebaoBallPanAdapter(ctx, item.isSpecial(), isColdHot, isShowCodeHot);
        ballPanAdapter.setList(list);
        if("k3ethdx".equals(item.getRuleCode())){
            initJsksLickPosi();
            ballPanAdapter.setJsksLickPosi(jsksLickPosi);
        }else {
            // Any other rule drops the shared flags, so the next k3ethdx row starts from six false
            // flags.
            if(null!=jsksLickPosi){
                jsksLickPosi = null;
            }
            ballPanAdapter.setJsksLickPosi(null);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, spanCount);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(ballPanAdapter);
        // The ball grid takes no part in nested scrolling, which leaves scrolling to the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        ballPanAdapter.setPlayItemSelectListener(playItemSelectListener);
    }

    public void setColdHot(boolean coldHot) {
        isColdHot = coldHot;
    }

    public void setShowCodeHot(boolean show) {
        isShowCodeHot = show;
    }

    /**
     * 自动勾选
     */
    private List<BallListItemInfo> onFuncViewClick(View v, List<BallListItemInfo> list) {
        // Returns the list untouched unless the view is a BallonView of type 1 and the list has
        // items; otherwise it works on the list in place and returns the same object.
        if (v == null) {
            return list;
        }
        if (!(v instanceof BallonView)) {
            return list;
        }
        BallonView ballonView = (BallonView) v;
        if (ballonView.getBallonType() != 1) {
            return list;
        }
        if (list == null || list.isEmpty()) {
            return list;
        }
        int size = list.size();
        String txt = ballonView.getNumber();
        List<BallListItemInfo> newList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            BallListItemInfo item = list.get(i);
            // Each item is decided by the view's text; any text other than 全, 大, 小, 单, 双 and 清
            // leaves every item's flag as it was.
            if (txt.equals("全")) {
                item.setSelected(true);
            } else if (txt.equals("大")) {
                // 大 and 小 split by index at size / 2: with 10 balls, 大 selects indexes 5 to 9 and
                // 小 selects 0 to 4; with 7 balls the split is at 3, so 大 selects four and 小 three.
                if (i >= size / 2) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            } else if (txt.equals("小")) {
                if (i >= size / 2) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            } else if (txt.equals("单") || txt.equals("双")) {
                String s = item.getNum();
                // Empty or non-numeric numbers are deselected under both 单 and 双.
                if (Utils.isEmptyString(s) || !Utils.isNumeric(s)) {
                    item.setSelected(false);
                } else {
                    //取最后一位数字：单选奇数，双选偶数
                    boolean even = Integer.parseInt(s.substring(s.length() - 1)) % 2 == 0;
                    // A number such as 07 ends in 7, which is odd, so it is selected under 单 and
                    // deselected under 双.
                    item.setSelected(even == txt.equals("双"));
                }
            } else if (txt.equals("清")) {
                item.setSelected(false);
            }
            newList.add(item);
        }
        // Refills the caller's list in place with the same items, so setBallonsInfo gets back the
        // same list object.
        list.clear();
        list.addAll(newList);
        return list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View line;
        TouzhuFuncView weishu, funcView;
        TextView playRule;
        RecyclerView recyclerBall;

        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            weishu = itemView.findViewById(R.id.weishu_view);
            playRule = itemView.findViewById(R.id.play_rule);
            funcView = itemView.findViewById(R.id.func_view);
            recyclerBall = itemView.findViewById(R.id.recyclerBall);
        }
    }

    public void setPlayItemSelectListener(PlayItemSelectListener playItemSelectListener) {
        this.playItemSelectListener = playItemSelectListener;
    }
}
