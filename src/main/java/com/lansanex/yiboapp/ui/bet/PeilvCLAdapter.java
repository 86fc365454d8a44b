/*
 * Renders a list of ChangLongRule rows: each row shows the lottery name, period number and play
 * name, a status or countdown worked out from the rule's times against the device clock, a bar
 * sized from the first odds percent, and a horizontal strip of ClOddsView cells, one per odds
 * entry. The scroll width and cell size come from the screen width passed in when the adapter is
 * built, and each CLHolder keeps its own copy of the cell size. Odds cells are reused across
 * binds, with never fewer than three per row. Each cell is tagged with its row position and odds
 * index, so a tap can report both to ClRuleListener.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.ClOddsView;

import java.util.List;
import java.util.Locale;

public class PeilvCLAdapter extends BaseRecyclerAdapter<ChangLongRule> {
    /**
     * Passed to every CLHolder and then to ClOddsView.resetSize. It starts at 20% of the screen
     * width, for example 216 px on a 1080 px screen.
     */
    private int oddsViewSize;//用于控制OddsView的宽和高
    /**
     * Width given to the scrollOdds view in every new row: 65% of the screen width, for example
     * 702 px on a 1080 px screen.
     */
    private int scrollWidth;
    private ClRuleListener clRuleListener;

    public PeilvCLAdapter(Context ctx, List<ChangLongRule> mList, int screenWidth, ClRuleListener clRuleListener) {
        super(ctx, mList);
        this.scrollWidth = (int) (screenWidth * 0.65f);
        this.oddsViewSize = (int) (screenWidth * 0.20f);
        this.clRuleListener = clRuleListener;
    }

    /**
     * Recomputes the size from a height instead of a width. Only holders created after this call
     * see the new value, because each CLHolder copies the size in its constructor.
     */
    public void setOddsViewSize(int screenHeight) {
        this.oddsViewSize = (int) (screenHeight * 0.2f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts dp to px for the row margins: 4 dp on the left and right, 6 dp on top and none
        // at the bottom.
        int topMargin = Utils.dip2px(parent.getContext(), 6f);
        int leftMargin = Utils.dip2px(parent.getContext(), 4f);
        // The view is inflated with a null parent, so the root's XML layout params are not applied
        // and must be set by hand below.
        View view = View.inflate(parent.getContext(), R.layout.item_peilv_cl, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, leftMargin, 0);
        view.setLayoutParams(layoutParams);
        HorizontalScrollView scrollOdds = view.findViewById(R.id.scrollOdds);
        // The cast holds only while scrollOdds sits directly inside a ConstraintLayout in
        // item_peilv_cl.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) scrollOdds.getLayoutParams();
        params.width = scrollWidth;
        // The scroll area is 5% taller than one odds cell, for example 216 → 226 px after
        // truncation.
        params.height = (int) (oddsViewSize * 1.05f);
        scrollOdds.setLayoutParams(params);
        return new CLHolder(ctx, view, oddsViewSize);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CLHolder clHolder = (CLHolder) holder;
        // The position is handed down so that every odds cell can be tagged with the row it
        // belongs to.
        clHolder.bindData(position, mList.get(position));
    }

    /**
     * Holds one row's views and binds a ChangLongRule to them. Odds cells are added to and removed
     * from linearOdds as needed, and their clicks are sent back through the outer clRuleListener.
     */
    private class CLHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ConstraintLayout constraintParent;
        private TextView textCpName;
        private TextView textQihao;
        private TextView textPlayName;
        private TextView textTime;
        private View viewPKPrimary;
        private TextView textResult;
        private TextView textStageCount;
        private LinearLayout linearOdds;
        private TextView textCover;
        private int oddsViewSize;
        private SkinBaseActivity skinBaseActivity;

        private CLHolder(Context context, View itemView, int oddsViewSize) {
            super(itemView);
            this.oddsViewSize = oddsViewSize;
            constraintParent = itemView.findViewById(R.id.constraintParent);
            textCpName = itemView.findViewById(R.id.textCpName);
            textQihao = itemView.findViewById(R.id.textQihao);
            linearOdds = itemView.findViewById(R.id.linearOdds);
            textPlayName = itemView.findViewById(R.id.textPlayName);
            textTime = itemView.findViewById(R.id.textTime);
            viewPKPrimary = itemView.findViewById(R.id.viewPKPrimary);
            textResult = itemView.findViewById(R.id.textResult);
            textStageCount = itemView.findViewById(R.id.textStageCount);
            textCover = itemView.findViewById(R.id.textCover);
            // With a listener set, taps on the cover go to onClick, which ignores them.
            textCover.setOnClickListener(this);

            // Registers these views with the skin activity so that a skin change recolours them
            // with color_main. This is skipped when the context is not a SkinBaseActivity.
            if (context instanceof SkinBaseActivity) {
                skinBaseActivity = (SkinBaseActivity) context;
                skinBaseActivity.dynamicAddView(textQihao, "textColor", R.color.color_main);
                skinBaseActivity.dynamicAddView(textResult, "textColor", R.color.color_main);
                skinBaseActivity.dynamicAddView(textStageCount, "textColor", R.color.color_main);
                skinBaseActivity.dynamicAddView(viewPKPrimary, "background", R.color.color_main);
            }
        }

        /**
         * The status checks run in a fixed order. If the next open time has passed, the row shows
         * "开奖中". Otherwise, if the rule is closed, it shows "已封盘". Otherwise, if the start time is
         * still ahead, it shows "即将开始". Only after all three fail does the cover hide and a
         * countdown to the close time appear.
         */
        private void bindData(int parentPosition, ChangLongRule clRule) {
            textCpName.setText(clRule.getLotName());
            textQihao.setText(clRule.getPeriod().getFnumberofperiod());
            textPlayName.setText(clRule.getPlayName());
            if (clRule.getNextOpenTime() <= System.currentTimeMillis()) {
                textTime.setText("开奖中");
                textCover.setVisibility(View.VISIBLE);
                textCover.setText("开奖中");
            } else {
                if (clRule.hasClosed()) {
                    textTime.setText("已封盘");
                    textCover.setVisibility(View.VISIBLE);
                    textCover.setText("已封盘");
                } else {
                    if (System.currentTimeMillis() < clRule.getStartTime()) {
                        textTime.setText("即将开始");
                        textCover.setVisibility(View.VISIBLE);
                        textCover.setText("即将开始");
                    } else {
                        // The remaining time is in seconds. For example, a close time 125,000 ms
                        // away gives 125, which formats as "00:02:05".
                        int remainTime = (int) (clRule.getCloseTime() - System.currentTimeMillis()) / 1000;
                        textTime.setText(formatCountDown(remainTime));
                        textCover.setVisibility(View.GONE);
                    }
                }
            }

            // The first odds entry must exist, or get(0) throws. A percent above 50 is cut by 10,
            // so 70 gives a bar at 0.60 of its constrained width, while 40 stays at 0.40.
            int percent = clRule.getOddsArr().get(0).getPercent();
            int actualPercent;
            if (percent > 50) {
                actualPercent = percent - 10;
            } else {
                actualPercent = percent;
            }
            ConstraintLayout.LayoutParams primaryViewParams = (ConstraintLayout.LayoutParams) viewPKPrimary.getLayoutParams();
            primaryViewParams.matchConstraintPercentWidth = actualPercent / 100.0f;
            // A recycled row already has a laid-out bar, so a layout pass is requested to apply
            // the new percent.
            viewPKPrimary.requestLayout();
            // The cell count is fixed before binding, because bindOddsView reads the children by
            // index.
            checkOddsViewCount(clRule);
            bindOddsView(parentPosition, clRule);
            textResult.setText(clRule.getNumName());
            textStageCount.setText(String.valueOf(clRule.getCl()));
        }

        /**
         * Splits the seconds into hours, minutes and seconds, for example 3725 → 1 h, 2 min, 5 s →
         * "01:02:05". Hours do not wrap at 24.
         */
        private String formatCountDown(int remainTime) {
            int sec = remainTime % 60;
            remainTime = remainTime / 60;
            int min = remainTime % 60;
            int hour = remainTime / 60;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        }

        /**
         * First pads linearOdds up to three cells. It then grows the strip to the odds count, or
         * trims cells from the end, stopping at three. For example, 5 cells and 2 odds remove two
         * cells and leave 3, while 6 cells and 4 odds leave 4. For more than three odds, the count
         * always ends equal to the list size.
         */
        private void checkOddsViewCount(ChangLongRule clRule) {
            if (linearOdds.getChildCount() < 3) {
                int addCount = 3 - linearOdds.getChildCount();
                for (int i = 0; i < addCount; i++) {
                    addOddsView();
                }
            }
            int needNum = clRule.getOddsArr().size();
            if (needNum > linearOdds.getChildCount()) {
                int addCount = needNum - linearOdds.getChildCount();
                for (int i = 0; i < addCount; i++) {
                    addOddsView();
                }
            } else {
                int removeCount = linearOdds.getChildCount() - needNum;
                for (int i = 0; i < removeCount; i++) {
                    if (linearOdds.getChildCount() > 3) {
                        linearOdds.removeViewAt(linearOdds.getChildCount() - 1);
                    } else {
                        break;
                    }
                }
            }
        }

        /**
         * Each new cell fills its slot with a 1 dp margin on every side, and it joins the skin
         * system when a skin activity is known.
         */
        private void addOddsView() {
            ClOddsView oddsView = new ClOddsView(itemView.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            int margin = Utils.dip2px(itemView.getContext(), 1f);
            params.setMargins(margin, margin, margin, margin);
            oddsView.setLayoutParams(params);
            linearOdds.addView(oddsView);
            if (skinBaseActivity != null) {
                skinBaseActivity.dynamicAddView(oddsView, "background", R.color.color_main);
            }
        }

        /**
         * With three odds or fewer, the entries are right-aligned in the three fixed cells. For
         * example, 2 odds give a gap of 1, so cell 0 is hidden and disabled, while cells 1 and 2
         * show odds 0 and 1. With more than three, each cell i shows odds i.
         */
        private void bindOddsView(int parentPosition, ChangLongRule clRule) {
            List<ChangLongRule.OddsEntity> oddsArr = clRule.getOddsArr();
            if (oddsArr.size() <= 3) {
                // fewer than 3 odds: the leading slots stay hidden
                int dataToIndex = 0;
                int gap = 3 - oddsArr.size();
                for (int i = 0; i < 3; i++) {
                    ClOddsView childAt = (ClOddsView) linearOdds.getChildAt(i);
                    childAt.resetSize(oddsViewSize);
                    childAt.setOnClickListener(this);
                    // This index is negative for hidden cells, but it is only read once i has
                    // reached gap.
                    dataToIndex = i - gap;
                    if (i < gap) {
                        childAt.setVisibility(View.INVISIBLE);
                        childAt.setEnabled(false);
                    } else {
                        // The two tags carry the row position and the odds index to onClick. Cells
                        // are reused, so they are rewritten on every bind.
                        childAt.setTag(R.id.tag_first, parentPosition);
                        childAt.setTag(R.id.tag_second, dataToIndex);
                        childAt.setVisibility(View.VISIBLE);
                        childAt.setEnabled(true);
                        ChangLongRule.OddsEntity odds = oddsArr.get(dataToIndex);
                        childAt.setContent(odds.getName(), String.valueOf(odds.getOdd()));
                        childAt.showSelected(odds.isSelected());
                    }
                }
            } else {
                // checkOddsViewCount has just made the child count equal to the list size, so
                // every cell is bound here.
                if (oddsArr.size() == linearOdds.getChildCount()) {
                    for (int i = 0; i < oddsArr.size(); i++) {
                        ClOddsView childAt = (ClOddsView) linearOdds.getChildAt(i);
                        childAt.resetSize(oddsViewSize);
                        childAt.setOnClickListener(this);
                        childAt.setTag(R.id.tag_first, parentPosition);
                        childAt.setTag(R.id.tag_second, i);
                        childAt.setVisibility(View.VISIBLE);
                        childAt.setEnabled(true);
                        ChangLongRule.OddsEntity odds = oddsArr.get(i);
                        childAt.setContent(odds.getName(), String.valueOf(odds.getOdd()));
                        childAt.showSelected(odds.isSelected());
                    }
                }
            }
        }

        /**
         * Cover taps stop here. An odds cell reports its tagged row and index, always with true as
         * the third argument, and the cell's selected look is left to later rebinds.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.textCover) {
                return;
            }
            if (clRuleListener != null) {
                if (v instanceof ClOddsView) {
                    ClOddsView clOddsView = (ClOddsView) v;
                    int parentPosition = (int) v.getTag(R.id.tag_first);
                    int dataPosition = (int) v.getTag(R.id.tag_second);
                    clRuleListener.onOddsClicked(parentPosition, dataPosition, true);
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter, to receive odds taps.
     */
    public interface ClRuleListener {
        void onOddsClicked(int parentPosition, int dataPosition, boolean isSelected);
    }
}
