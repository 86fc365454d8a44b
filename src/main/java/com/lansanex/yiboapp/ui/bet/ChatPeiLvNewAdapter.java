/*
 * Binds a list of plays to rows, each holding the play name and a nested RecyclerView of odds
 * cells. The outer adapter picks the inner layout for each row. When layoutEnum is HONRIZAL the
 * row gets a LinearLayoutManager with ChatPeilvCellHonrizonalAdapter; otherwise it gets a grid
 * with the inner CellAdapter. Layout, betting mode, listener and lottery code are read at bind
 * time, so a change shows on the next bind. Cells write the entered amount and the selection into
 * their PeilvWebResult and report each change through NumbetSelectListener with the row index and
 * cell index.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChatPeilvCellHonrizonalAdapter;
import com.lansanex.yiboapp.data.LHCLogic;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.listener.NoDoubleClickListener;
import com.lansanex.yiboapp.listener.NumbetSelectListener;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.LimitEditText;

import java.util.List;

/**
 * 聊天室信用玩法投注面板：每个玩法一栏(玩法名与号码格子)，号码按网格或单行排列
 */
public class ChatPeiLvNewAdapter extends BaseRecyclerAdapter<BcLotteryPlay> {

    /**
     * Default grid column count; the six-mark plays checked in onBindViewHolder use 3 instead.
     */
    private static final int cellOfOneLine = 2;

    LHCLogic.peilvCellLayout layoutEnum = LHCLogic.peilvCellLayout.GRIDVIEW;
    /**
     * When true, cells show an amount input and a tap focuses or clears it; when false, a tap
     * toggles the cell's selection.
     */
    boolean isNormalTouzhu;
    /**
     * Lottery code passed to UsualMethod.isSixMark, which decides the grid width and how number
     * balls are coloured.
     */
    private String cpBianHao;
    private NumbetSelectListener numbetSelectListener;

    public ChatPeiLvNewAdapter(Context ctx, List<BcLotteryPlay> list) {
        super(ctx, list);
    }

    public void setLayoutEnum(LHCLogic.peilvCellLayout layoutEnum) {
        this.layoutEnum = layoutEnum;
    }

    public void setNormalTouzhu(boolean isNormalTouzhu) {
        this.isNormalTouzhu = isNormalTouzhu;
    }

    public void setNumbetSelectListener(NumbetSelectListener numbetSelectListener) {
        this.numbetSelectListener = numbetSelectListener;
    }

    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.peilv_gridview_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        BcLotteryPlay play = mList.get(position);
        // The first row hides its top divider, so dividers only appear between rows.
        viewHolder.lineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (!Utils.isEmptyString(play.getName())) {
            viewHolder.tagTV.setText(play.getName());
        }
        List<PeilvWebResult> peilvs = play.getPeilvs();
        // Without odds the nested list is emptied, so a recycled row does not keep the previous
        // play's cells.
        if (peilvs == null) {
            viewHolder.recyclerView.setAdapter(null);
            return;
        }
        // The layout manager and cell adapter are created anew on every bind, so each row follows
        // the current layoutEnum and listener.
        if (layoutEnum.ordinal() == LHCLogic.peilvCellLayout.HONRIZAL.ordinal()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
            linearLayoutManager.setAutoMeasureEnabled(true);
            viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            ChatPeilvCellHonrizonalAdapter cellAdapter = new ChatPeilvCellHonrizonalAdapter(ctx, peilvs);
            cellAdapter.setNormalTouzhu(isNormalTouzhu);
            cellAdapter.setNumbetSelectListener(numbetSelectListener);
            cellAdapter.setTablePos(position);
            viewHolder.recyclerView.setAdapter(cellAdapter);
        } else {
            int spanCount = cellOfOneLine;
            // Six-mark lotteries get 3 columns for the two listed play names, for names starting
            // with the listed prefix, or for parent code zxbz in any case.
            if (UsualMethod.isSixMark(ctx, cpBianHao) && ("特码".equals(play.getName()) || "正码".equals(play.getName())
                    || (play.getName() != null && play.getName().startsWith("正码特")) || "zxbz".equalsIgnoreCase(play.getParentCode()))) {
                spanCount = 3;
            }
            // Copied to a final local so the SpanSizeLookup below can capture it.
            final int span = spanCount;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, span);
            // 最后一行不满时，最后一格占满剩余的列
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // The last cell widens by the columns left empty in its row. With 5 cells and
                    // span 2, rest is 1 and the last cell takes 2 columns. With 8 cells and span
                    // 3, rest is 2 and the last cell takes 2, filling its row of 3.
                    int rest = peilvs.size() % span;
                    return rest != 0 && pos == peilvs.size() - 1 ? span - rest + 1 : 1;
                }
            });
            gridLayoutManager.setAutoMeasureEnabled(true);
            viewHolder.recyclerView.setLayoutManager(gridLayoutManager);
            // Grid cells read the outer adapter's isNormalTouzhu, cpBianHao and listener directly;
            // only the row index is handed over.
            CellAdapter cellAdapter = new CellAdapter(ctx, peilvs);
            cellAdapter.tablePos = position;
            viewHolder.recyclerView.setAdapter(cellAdapter);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tagTV;
        RecyclerView recyclerView;
        View lineTop;

        public ViewHolder(View itemView) {
            super(itemView);
            tagTV = itemView.findViewById(R.id.tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            lineTop = itemView.findViewById(R.id.lineTop);
            // Nested scrolling is off, so the inner list does not scroll by itself inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 一个号码格子：号码球或名称、赔率，一般投注时输入金额
     */
    class CellAdapter extends BaseRecyclerAdapter<PeilvWebResult> {
        /**
         * Row index, reported with each cell change so the listener can locate the cell.
         */
        int tablePos;
        private final boolean isNew;
        private final boolean isShowMinOdds;

        CellAdapter(Context context, List<PeilvWebResult> list) {
            super(context, list);
            // Both config flags are read once per CellAdapter, which means once per row bind. New
            // ball icons are used only when the value is on, and minimum odds are shown unless the
            // value is off; both compare ignoring case.
            isNew = UsualMethod.getConfigFromJson(context).getUse_lhc_optimise_icons().equalsIgnoreCase("on");
            isShowMinOdds = !UsualMethod.getConfigFromJson(context).getShow_min_odd_when_bet().equalsIgnoreCase("off");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CellHolder(mInflater.inflate(R.layout.peilv_single_ball_item_chat, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
            super.onBindViewHolder(vh, position);
            final CellHolder holder = (CellHolder) vh;
            final PeilvWebResult itemData = mList.get(position);
            // Background is set first on every bind because holders are recycled between selected
            // and unselected cells.
            switchCellBg(itemData.isSelected(), holder);

            String numName = itemData.getNumName() == null ? "" : itemData.getNumName();
            // Numeric names are drawn as a ball; other names go to the plain text view.
            if (Utils.isNumeric(numName)) {
                holder.ball.setVisibility(View.VISIBLE);
                holder.txtBall.setVisibility(View.GONE);
                holder.ball.setText(numName);
                // Six-mark balls get a per-number background from UsualMethod, with white text
                // only for the new icon style; other lotteries use a ball drawable registered
                // through SkinBaseActivity.
                if (UsualMethod.isSixMark(ctx, cpBianHao)) {
                    UsualMethod.renderBgForNumber(holder.ball, numName, isNew);
                    holder.ball.setTextColor(ContextCompat.getColor(ctx, isNew ? R.color.white : R.color.color_txt));
                } else {
                    ((SkinBaseActivity) ctx).dynamicAddView(holder.ball, "background", R.drawable.recent_result_ball);
                    holder.ball.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                }
            } else {
                holder.ball.setVisibility(View.GONE);
                holder.txtBall.setVisibility(View.VISIBLE);
                holder.txtBall.setText(numName);
            }

            // Code falls back to playCode and then to an empty string, so the prefix checks below
            // never see null.
            String playCode = TextUtils.isEmpty(itemData.getCode()) ? (!TextUtils.isEmpty(itemData.getPlayCode()) ? itemData.getPlayCode() : "") : itemData.getCode();
            if (playCode.startsWith("sze") || playCode.startsWith("ezt")) {
                // These plays carry two odds. The smaller goes to the first text and the larger to
                // the second, each hidden unless above zero; current 3.2 and second 1.5 show 1.500
                // then 3.200.
                float low = Math.min(itemData.getCurrentOdds(), itemData.getCurrentSecondOdds());
                float high = Math.max(itemData.getCurrentOdds(), itemData.getCurrentSecondOdds());
                holder.peilv.setVisibility(low > 0 ? View.VISIBLE : View.GONE);
                holder.secondPeilv.setVisibility(high > 0 ? View.VISIBLE : View.GONE);
                holder.peilv.setText(String.format("%.3f", low));
                holder.secondPeilv.setText(String.format("%.3f", high));
            } else {
                holder.peilv.setVisibility(View.VISIBLE);
                // Current odds are used when positive, else maximum odds; the second line likewise
                // prefers current minimum odds over minimum odds.
                holder.peilv.setText(String.format("%.3f", itemData.getCurrentOdds() > 0 ? itemData.getCurrentOdds() : itemData.getMaxOdds()));
                if (isShowMinOdds) {
                    holder.secondPeilv.setVisibility(View.VISIBLE);
                    holder.secondPeilv.setText(String.format("%.3f", itemData.getCurrentMinOdds() > 0 ? itemData.getCurrentMinOdds() : itemData.getMinOdds()));
                } else {
                    holder.secondPeilv.setVisibility(View.GONE);
                }
            }

            holder.bottom.setVisibility(isNormalTouzhu ? View.VISIBLE : View.GONE);
            holder.input.setVisibility(isNormalTouzhu ? View.VISIBLE : View.GONE);
            holder.inputIcon.setVisibility(isNormalTouzhu ? View.VISIBLE : View.GONE);
            // The previous watcher must be detached before setText. Otherwise, restoring this
            // item's amount on a recycled holder would run the old watcher and write into the
            // previous item's data.
            if (holder.moneyWatcher != null) {
                holder.input.removeTextChangedListener(holder.moneyWatcher);
            }
            // The amount is shown truncated to an integer, so 12.7 shows as 12; zero or less shows
            // an empty box.
            holder.input.setText(itemData.getInputMoney() > 0 ? String.valueOf((int) itemData.getInputMoney()) : "");
            holder.moneyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    float m;
                    try {
                        // Empty or unparsable text counts as 0, which also deselects the cell.
                        m = Utils.isEmptyString(s.toString()) ? 0 : Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        m = 0;
                    }
                    // Text that parses to the stored amount, such as 12 changed to 12.0, causes no
                    // update or callback.
                    if (itemData.getInputMoney() == m) {
                        return;
                    }
                    itemData.setInputMoney(m);
                    // A positive amount selects the cell; the listener gets false here and true
                    // from the tap path.
                    itemData.setSelected(m > 0);
                    switchCellBg(itemData.isSelected(), holder);
                    if (numbetSelectListener != null) {
                        numbetSelectListener.onCellNumSelect(tablePos, position, false);
                    }
                }
            };
            holder.input.addTextChangedListener(holder.moneyWatcher);

            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Without the input, a tap toggles selection and rebinds this cell with the
                    // itemview payload to redraw it.
                    if (!isNormalTouzhu) {
                        itemData.setSelected(!itemData.isSelected());
                        if (numbetSelectListener != null) {
                            numbetSelectListener.onCellNumSelect(tablePos, position, true);
                        }
                        notifyItemChanged(position, "itemview");
                    } else if (itemData.isSelected()) {
                        // Clearing the text makes the watcher store amount 0 and deselect, when an
                        // amount was stored; the keyboard is then hidden.
                        holder.input.setText("");
                        Mytools.hintKbTwo(ctx, holder.input);
                    } else {
                        // An unselected cell only moves focus to its input.
                        holder.input.requestFocus();
                    }
                }

                @Override
                public int delayTime() {
                    // Interval handed to NoDoubleClickListener: 200 when
                    // Utils.isSystemYoungerAndroidM() is true, else 100.
                    return Utils.isSystemYoungerAndroidM() ? 200 : 100;
                }
            });
        }

        /**
         * Selected colours are registered through SkinBaseActivity.dynamicAddView and unselected
         * ones are set directly, so ctx must be a SkinBaseActivity. The second odds text keeps its
         * colour in both states.
         */
        private void switchCellBg(boolean selected, CellHolder holder) {
            if (selected) {
                ((SkinBaseActivity) ctx).dynamicAddView(holder.itemFrame, "background", R.color.color_touzhu_choose_bg);
                ((SkinBaseActivity) ctx).dynamicAddView(holder.txtBall, "textColor", R.color.color_bet_txt_select);
                ((SkinBaseActivity) ctx).dynamicAddView(holder.peilv, "textColor", R.color.color_bet_txt_select);
            } else {
                holder.itemFrame.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
                holder.txtBall.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
                holder.peilv.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
            }
        }
    }

    class CellHolder extends RecyclerView.ViewHolder {
        View itemFrame, bottom;
        TextView ball, txtBall, peilv, secondPeilv;
        LimitEditText input;
        ImageView inputIcon;
        /**
         * The watcher currently attached to input, kept so the next bind can remove it.
         */
        TextWatcher moneyWatcher;

        CellHolder(View itemView) {
            super(itemView);
            itemFrame = itemView.findViewById(R.id.item_frame);
            bottom = itemView.findViewById(R.id.bottom);
            ball = itemView.findViewById(R.id.ball);
            txtBall = itemView.findViewById(R.id.txt_ball);
            peilv = itemView.findViewById(R.id.peilv);
            secondPeilv = itemView.findViewById(R.id.second_peilv);
            input = itemView.findViewById(R.id.input);
            inputIcon = itemView.findViewById(R.id.inputIcon);
        }
    }
}
