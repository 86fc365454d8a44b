/*
 * Binds a list of plays, each a titled group of odds cells, into rows that each host a nested
 * RecyclerView. The nested list is either a vertical linear list or a grid of cells, chosen by
 * layoutEnum. For six-mark lotteries the row for the play named 特码 also shows a strip of twelve
 * zodiac buttons. Tapping a button toggles its highlight and, on a background thread, sets the
 * selected flag on every cell whose number belongs to that zodiac, then refreshes the rows it
 * changed. The setters and setOuterRecycleViewCallback must be called before binding, because the
 * grid path calls the callback unconditionally.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.PeilvCellHonrizonalAdapter;
import com.lansanex.yiboapp.data.LHCLogic;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.listener.NumbetSelectListener;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PeiLvNewAdapter extends BaseRecyclerAdapter<BcLotteryPlay> implements View.OnClickListener {
    private static final String TAG = "PeiLvNewAdapter";

    /**
     * Default grid column count; six-mark plays replace it with 2 or 3.
     */
    private static final int cellOfOneLine = 2;

    private OuterRecycleViewCallback outerRecycleViewCallback;
    private SkinBaseActivity activity;
    /**
     * Holds only the most recently created cell adapter, since each grid bind replaces it.
     */
    private CellBallNewAdapter adapter;
    boolean isColdHot;
    private boolean firstButtonState;
    LHCLogic.peilvCellLayout layoutEnum = LHCLogic.peilvCellLayout.GRIDVIEW;
    boolean isNormalTouzhu;
    private int bottomPadding;
    private String cpBianHao;
    private String cpCode;
    /**
     * Zodiac strip of the last bound 特码 row, read by initTmItemBg; it stays null until such a row
     * has been bound.
     */
    private HorizontalScrollView scrollView = null;

    public PeiLvNewAdapter(Context ctx, List<BcLotteryPlay> list) {
        super(ctx, list);
        bottomPadding = DisplayUtil.dip2px(ctx, 125);
    }

    /**
     * Takes effect on the next bind: true hides each row's title label.
     */
    public void setFirstButtonState(boolean firstButtonState) {
        this.firstButtonState = firstButtonState;
    }

    public void setActivity(SkinBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * HONRIZAL selects a vertical LinearLayoutManager; any other value uses the grid.
     */
    public void setLayoutEnum(LHCLogic.peilvCellLayout layoutEnum) {
        this.layoutEnum = layoutEnum;
    }

    public void setColdHot(boolean coldHotState) {
        isColdHot = coldHotState;
    }

    public void setNormalTouzhu(boolean isNormalTouzhu) {
        this.isNormalTouzhu = isNormalTouzhu;
    }

    NumbetSelectListener numbetSelectListener;

    public void setNumbetSelectListener(NumbetSelectListener numbetSelectListener) {
        this.numbetSelectListener = numbetSelectListener;
    }

    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.peilv_gridview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the cell at index 1 of each play's odds list takes part in the write-back step in
        // setDatas.
        int secondIndex = 1;
        final BcLotteryPlay play = mList.get(position);

        // Rows are recycled, so each row that is not the six-mark 特码 row must hide the strip
        // explicitly, or a reused view would keep showing it.
        if (UsualMethod.isSixMark(activity, cpBianHao)) {
            if ("特码".equals(play.getName())) {
                viewHolder.scrollView.setVisibility(View.VISIBLE);
                // Each rebind of the 特码 row replaces the stored strip and re-registers its
                // listeners. initTmItemBg(false) keeps each button's activated state and only
                // reapplies its colours.
                scrollView = viewHolder.scrollView;
                initOnClick(viewHolder.scrollView);
            } else {
                viewHolder.scrollView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.scrollView.setVisibility(View.GONE);
        }

        if (firstButtonState) {
            viewHolder.tagTV.setVisibility(View.GONE);
        } else {
            viewHolder.tagTV.setVisibility(View.VISIBLE);
        }
        viewHolder.lineTop.setVisibility(View.VISIBLE);

        setDatas(viewHolder, play, position, secondIndex);
    }

    private void setDatas(ViewHolder viewHolder, BcLotteryPlay play, int position, int secondIndex) {

        if (!Utils.isEmptyString(play.getName())) {
            viewHolder.tagTV.setText(play.getName());
        }

        PeilvWebResult result = null;
        // Index 1 is read only when the list holds at least two cells; a list of one leaves result
        // null.
        if (play.getPeilvs() != null && secondIndex < play.getPeilvs().size()) {
            if (!play.getPeilvs().isEmpty()) {
                result = play.getPeilvs().get(secondIndex);
            }
        }
        if (result != null) {
            result.setInputMoney(result.getInputMoney());
            play.getPeilvs().set(secondIndex, result);
        }

        if ((play.getPeilvs() != null)) {
            // Comparing ordinals is equivalent to comparing the enum values.
            if (layoutEnum.ordinal() == LHCLogic.peilvCellLayout.HONRIZAL.ordinal()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
                linearLayoutManager.setAutoMeasureEnabled(true);
                viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
                List<PeilvWebResult> peilvWebResults = play.getPeilvs();
                PeilvCellHonrizonalAdapter cellHonrizonalAdapter = new PeilvCellHonrizonalAdapter(ctx, peilvWebResults);
                cellHonrizonalAdapter.setNormalTouzhu(isNormalTouzhu);

                cellHonrizonalAdapter.setNumbetSelectListener(numbetSelectListener);
                // The row position is handed to the cell adapter along with the shared select
                // listener.
                cellHonrizonalAdapter.setTablePos(position);
                viewHolder.recyclerView.setAdapter(cellHonrizonalAdapter);

            } else {
                // Non-six-mark plays keep two columns. Six-mark plays named 特码 or 正码, plays whose
                // name starts with 正码特, or plays with parent code zxbz get three columns, and
                // other six-mark plays get two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, cellOfOneLine);
                // A null play name would throw in equals; the catch keeps whichever manager was
                // set before the throw.
                try {
                    if (UsualMethod.isSixMark(activity, cpBianHao)) {
                        if (play.getName().equals("特码") || play.getName().equals("正码") || play.getName().startsWith("正码特") || "zxbz".equalsIgnoreCase(play.getParentCode())) {
                            gridLayoutManager = new GridLayoutManager(ctx, 3);
                        } else {
                            gridLayoutManager = new GridLayoutManager(ctx, 2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gridLayoutManager.setAutoMeasureEnabled(true);
                viewHolder.recyclerView.setLayoutManager(gridLayoutManager);

                List<PeilvWebResult> peilvs = play.getPeilvs();

                adapter = new CellBallNewAdapter(ctx, peilvs);
                // With an odd number of cells, the last one spans two columns
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Example in two columns: with 5 cells, indexes 0–3 fill two rows and
                        // index 4 spans the whole third row. In a three-column grid, an odd last
                        // cell spans two of the three columns.
                        if ((peilvs.size() % 2 != 0) && (peilvs.size() - 1 == position)) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
                // Large three-digit boards get a fixed height and the outer list stops scrolling
                if ((play.getCode().equals("szdw") && play.getParentCode().equals("sanzidingwei")) || (play.getCode().equals("szzh") && play.getParentCode().equals("sanzizuhe") && peilvs.size() > 50)) {
                    // Example: a callback size of 1200px and a 60px title give a 1140px list. If
                    // the title has not been laid out yet, its height reads 0 and the full size is
                    // used.
                    int size = outerRecycleViewCallback.getChildRecycleViewSize() - viewHolder.tagTV.getHeight();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
                    viewHolder.recyclerView.setLayoutParams(layoutParams);
                    outerRecycleViewCallback.setOuterRecycleViewScroll(false);
                } else {
                    // Every other grid row turns outer scrolling back on, so the setting follows
                    // whichever row was bound last.
                    outerRecycleViewCallback.setOuterRecycleViewScroll(true);
                }

                adapter.setNormalTouzhu(isNormalTouzhu);

                adapter.setNumbetSelectListener(numbetSelectListener);
                adapter.setTablePos(position);
                adapter.setCpBianHaoAndCode(cpBianHao, cpCode);
                viewHolder.recyclerView.setAdapter(adapter);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tagTV;
        RecyclerView recyclerView;
        View lineTop;
        HorizontalScrollView scrollView;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tagTV = (TextView) itemView.findViewById(R.id.tag);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            lineTop = itemView.findViewById(R.id.lineTop);
            // With nested scrolling off, the inner list does not handle scroll gestures itself and
            // leaves scrolling to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            scrollView = (HorizontalScrollView) itemView.findViewById(R.id.include_zodiac);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }

    public void setOuterRecycleViewCallback(OuterRecycleViewCallback outerRecycleViewCallback) {
        this.outerRecycleViewCallback = outerRecycleViewCallback;
    }


    /**
     * Implemented by the host of the outer list: it supplies the height for a fixed-size inner
     * list and switches outer scrolling on or off.
     */
    public interface OuterRecycleViewCallback {
        public int getChildRecycleViewSize();

        public void setOuterRecycleViewScroll(boolean isEnable);
    }

    /**
     * Reapplies the colours that match each button's current activated state, then routes taps on
     * all twelve zodiac buttons to onClick.
     */
    private void initOnClick(HorizontalScrollView scrollView) {
        initTmItemBg(false);
        TextView tv_mouse = (TextView) scrollView.findViewById(R.id.tv_mouse);
        TextView tv_cattle = (TextView) scrollView.findViewById(R.id.tv_cattle);
        TextView tv_tiger = (TextView) scrollView.findViewById(R.id.tv_tiger);
        TextView tv_rabbit = (TextView) scrollView.findViewById(R.id.tv_rabbit);
        TextView tv_loong = (TextView) scrollView.findViewById(R.id.tv_loong);
        TextView tv_snack = (TextView) scrollView.findViewById(R.id.tv_snack);
        TextView tv_horse = (TextView) scrollView.findViewById(R.id.tv_horse);
        TextView tv_sheep = (TextView) scrollView.findViewById(R.id.tv_sheep);
        TextView tv_monkey = (TextView) scrollView.findViewById(R.id.tv_monkey);
        TextView tv_chicken = (TextView) scrollView.findViewById(R.id.tv_chicken);
        TextView tv_dog = (TextView) scrollView.findViewById(R.id.tv_dog);
        TextView tv_pig = (TextView) scrollView.findViewById(R.id.tv_pig);
        tv_mouse.setOnClickListener(this);
        tv_cattle.setOnClickListener(this);
        tv_tiger.setOnClickListener(this);
        tv_rabbit.setOnClickListener(this);
        tv_loong.setOnClickListener(this);
        tv_snack.setOnClickListener(this);
        tv_horse.setOnClickListener(this);
        tv_sheep.setOnClickListener(this);
        tv_monkey.setOnClickListener(this);
        tv_chicken.setOnClickListener(this);
        tv_dog.setOnClickListener(this);
        tv_pig.setOnClickListener(this);
    }

    /**
     * Walks the TextViews in the strip's first child. With isClean true, each one is deactivated
     * first, so all of them get the transparent and black style. Otherwise each keeps its state
     * and gets the matching colours. Colours are applied through the activity's skin helper and
     * skipped while activity is null. The method does nothing until a 特码 row has been bound.
     */
    public void initTmItemBg(boolean isClean) {
        if (scrollView != null) {
            LinearLayout ll_content = (LinearLayout) scrollView.getChildAt(0);
            for (int i = 0; ll_content != null && i < ll_content.getChildCount(); i++) {
                if (ll_content.getChildAt(i) instanceof TextView) {
                    TextView textView = (TextView) ll_content.getChildAt(i);
                    if (isClean) {
                        textView.setActivated(false);
                    }
                    if (textView.isActivated()) {
                        if (activity != null) {
                            activity.dynamicAddView(textView, "background", R.color.color_main);
                            activity.dynamicAddView(textView, "textColor", R.color.white);
                        }
                    } else {
                        if (activity != null) {
                            activity.dynamicAddView(textView, "background", R.color.transparent);
                            activity.dynamicAddView(textView, "textColor", R.color.black);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The cast relies on initOnClick registering this listener only on TextViews.
        TextView tv = (TextView) v;
        switch (v.getId()) {
            case R.id.tv_mouse:
            case R.id.tv_cattle:
            case R.id.tv_tiger:
            case R.id.tv_rabbit:
            case R.id.tv_loong:
            case R.id.tv_snack:
            case R.id.tv_horse:
            case R.id.tv_sheep:
            case R.id.tv_monkey:
            case R.id.tv_chicken:
            case R.id.tv_dog:
            case R.id.tv_pig:
                if (numbetSelectListener != null) {
                    // The listener is told true on every tap, whether the tap selects or
                    // deselects.
                    numbetSelectListener.onCellNumSelect(true);
                }
                // The branch uses the state before the toggle: an inactive button is highlighted
                // and its numbers selected, an active one is cleared and its numbers deselected.
                // The state flips only afterwards.
                if (!tv.isActivated()) {
                    if (activity != null) {
                        activity.dynamicAddView(tv, "background", R.color.color_main);
                        activity.dynamicAddView(tv, "textColor", R.color.white);
                    }
                    // The first argument becomes each matching cell's selected flag, so true here
                    // selects the zodiac's numbers.
                    setSelectNumsBg(true, tv.getText().toString());
                } else {
                    if (activity != null) {
                        activity.dynamicAddView(tv, "background", R.color.transparent);
                        activity.dynamicAddView(tv, "textColor", R.color.black);
                    }
                    setSelectNumsBg(false, tv.getText().toString());
                }
                tv.setActivated(!tv.isActivated());
                break;
            default:
                break;
        }
    }

    /**
     * Runs on a CPU worker pool. It resolves the zodiac name to a comma-separated list of numbers,
     * sets the given flag on every cell in any play whose numName matches one of them, and
     * collects the affected row indexes. It then notifies those rows on the main thread. Example:
     * numbers "01,13" flag every cell named 01 or 13 in any play, and each row holding one is
     * refreshed once.
     */
    private void setSelectNumsBg(boolean isClean, final String shengXiaoName) {
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<Integer>>() {
            @Override
            public List<Integer> doInBackground() {
                String nums = UsualMethod.getNumbersFromShengXiaoName(activity, shengXiaoName);
                System.out.println(nums);
                // A null result leaves the array empty, so nothing is matched and no row is
                // refreshed.
                String[] split = new String[0];
                if (nums != null) {
                    split = nums.split(",");
                }
                List<Integer> indexList = new ArrayList<>();
                for (int i1 = 0; i1 < getList().size(); i1++) {
                    // Every play must have a non-null odds list at this point.
                    for (int i = 0; i < getList().get(i1).getPeilvs().size(); i++) {
                        for (String s : split) {
                            if (s.equals(getList().get(i1).getPeilvs().get(i).getNumName())) {
                                getList().get(i1).getPeilvs().get(i).setSelected(isClean);
                                // Deduplicating the indexes keeps a row from being notified once
                                // for each matching cell.
                                if (!indexList.contains(i1)) {
                                    indexList.add(i1);
                                }
                                // Once a cell has matched a number, its remaining numbers are not
                                // checked.
                                break;
                            }
                        }
                    }
                }
                return indexList;
            }

            @Override
            public void onSuccess(List<Integer> result) {
                for (Integer integer : result) {
                    // notifyItemChanged rebinds the row, and that rebuilds its cell adapter from
                    // the updated flags.
                    PeiLvNewAdapter.this.notifyItemChanged(integer);
                }

            }
        });

    }
}
