/*
 * Binds each odds entry as a grid cell that shows its name, one or two odds values, an optional
 * row of helper numbers and, in normal betting mode, an amount input. Selection state lives on
 * each PeilvWebResult. When the input is hidden a tap flips it; when the input is shown, typing an
 * amount sets it. Either path refreshes the cell and calls the NumbetSelectListener with the table
 * index given through setTablePos. setNormalTouzhu picks which path applies, so it should be set
 * before the list is bound.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.listener.NoDoubleClickListener;
import com.lansanex.yiboapp.listener.NumbetSelectListener;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.XEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PeilvCellHonrizonalAdapter extends BaseRecyclerAdapter<PeilvWebResult> {
    /**
     * True when the config's optimise-icons value is "on" (any case); the nested helper-number
     * adapter uses it to choose ball rendering and white text.
     */
    boolean isNew = false;
    /**
     * Index of the table this adapter serves, passed unchanged to every onCellNumSelect call so
     * the listener can tell tables apart.
     */
    private int tablePos;
    /**
     * False means cells are chosen by tapping and the input is hidden; true means the input is
     * shown and entered amounts drive selection.
     */
    private boolean isNormalTouzhu;
    private NumbetSelectListener numbetSelectListener;

    public PeilvCellHonrizonalAdapter(Context ctx, List<PeilvWebResult> mList) {
        super(ctx, mList);
        isNew = UsualMethod.getConfigFromJson(ctx).getUse_lhc_optimise_icons().equalsIgnoreCase("on");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.peilv_honrizonal_ball_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {
        super.onBindViewHolder(vh, position);
        final ViewHolder holder = (ViewHolder) vh;
        final PeilvWebResult itemData = getList().get(position);

        //当前ITEM背景色
        switchCellBg(itemData.isSelected(), holder);
        //设置辅助号码
        if (!Utils.isEmptyString(itemData.getHelpNumber())) {
            // For example "01,13,25" gives three helper numbers. A string made only of commas
            // splits into an empty array, which is why the length is checked below.
            String[] helpNums = itemData.getHelpNumber().split(",");

            List<String> list = new ArrayList<>();
            if (helpNums.length > 0) {
                // A non-empty code wins over playCode; if both are empty the result is "", so no
                // prefix test below matches.
                String playCode = TextUtils.isEmpty(itemData.getCode()) ? (!TextUtils.isEmpty(itemData.getPlayCode()) ? itemData.getPlayCode() : "") : itemData.getCode();
                // For plays whose code starts with "hx", the entry named 猪 drops 49 from its
                // helper numbers; every other entry keeps the full split list.
                if (playCode.startsWith("hx") && itemData.getNumName().equals("猪")) {
                    for (String s : helpNums) {
                        if (!s.equals("49")) {
                            list.add(s);
                        }
                    }
                } else {
                    list = Arrays.asList(helpNums);
                }

                holder.helpNums.setVisibility(View.VISIBLE);
                // One column per number keeps all helper balls in a single row; four numbers give
                // a four-column grid.
                GridLayoutManager layoutManager = new GridLayoutManager(ctx, list.size());
                layoutManager.setAutoMeasureEnabled(true);
                holder.helpNums.setLayoutManager(layoutManager);
                holder.helpNums.setAdapter(new HelpNumberAdapter(ctx, list));
                // Touches on the inner list are handed to the cell's own view, so tapping a helper
                // ball still counts as a tap on the cell.
                holder.helpNums.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder.itemView.onTouchEvent(event);
                    }
                });
            } else {
                holder.helpNums.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.helpNums.setVisibility(View.INVISIBLE);
        }

        // Holders are recycled. The watcher from an earlier bind is kept under the R.id.input tag
        // and is removed before setText, otherwise the new text would be written into the previous
        // item's data.
        if (holder.input.getTag(R.id.input) instanceof TextWatcher) {
            holder.input.removeTextChangedListener((TextWatcher) holder.input.getTag(R.id.input));
        }
        // The stored amount is shown cast to int, so 12.7 shows "12"; zero or negative amounts
        // leave the box empty.
        holder.input.setText(itemData.getInputMoney() > 0 ? String.valueOf((int) itemData.getInputMoney()) : "");
        bindMoneyInputEvent(holder.input, itemData, position, numbetSelectListener);
        //设置号码名称
        holder.txtBall.setVisibility(View.VISIBLE);
        holder.txtBall.setText(itemData.getNumName());

        String playCode = TextUtils.isEmpty(itemData.getCode()) ? (!TextUtils.isEmpty(itemData.getPlayCode()) ? itemData.getPlayCode() : "") : itemData.getCode();
        // For sze and ezt plays the smaller odds always go to ivPeilv and the larger to
        // tvPeilvSecond. Each view is hidden when its value is not positive. Example: 9.5 and 3.2
        // take the first branch, so ivPeilv shows 3.2 and tvPeilvSecond shows 9.5.
        if (playCode.startsWith("sze") || playCode.startsWith("ezt")) {
            float peilv1 = itemData.getCurrentOdds();
            float peilv2 = itemData.getCurrentSecondOdds();
            if (peilv1 > peilv2) {
                if (peilv2 > 0) {
                    holder.ivPeilv.setVisibility(View.VISIBLE);
                } else {
                    holder.ivPeilv.setVisibility(View.GONE);
                }
                if (peilv1 > 0) {
                    holder.tvPeilvSecond.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPeilvSecond.setVisibility(View.GONE);
                }
                // Floor of x*1000 divided by 1000 cuts the value to three decimals without
                // rounding; 1.98765 becomes 1987 and then 1.987.
                holder.ivPeilv.setText("" + (float) Math.floor(peilv2 * 1000) / 1000);
                holder.tvPeilvSecond.setText("" + (float) Math.floor(peilv1 * 1000) / 1000);
            } else {
                if (peilv1 > 0) {
                    holder.ivPeilv.setVisibility(View.VISIBLE);
                } else {
                    holder.ivPeilv.setVisibility(View.GONE);
                }
                if (peilv2 > 0) {
                    holder.tvPeilvSecond.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPeilvSecond.setVisibility(View.GONE);
                }
                holder.ivPeilv.setText("" + (float) Math.floor(peilv1 * 1000) / 1000);
                holder.tvPeilvSecond.setText("" + (float) Math.floor(peilv2 * 1000) / 1000);
            }
        } else {
            // Current odds are preferred; max odds are shown when current odds are zero or
            // negative.
            if (itemData.getCurrentOdds() > 0) {
                holder.ivPeilv.setText("" + (float) Math.floor(itemData.getCurrentOdds() * 1000) / 1000);
            } else {
                holder.ivPeilv.setText("" + (float) Math.floor(itemData.getMaxOdds() * 1000) / 1000);
            }

            // Any config value other than "off" shows minimum odds. Current minimum odds are
            // preferred, with the plain minimum as fallback.
            Boolean isShowMinOdds = UsualMethod.getConfigFromJson(ctx).getShow_min_odd_when_bet().equalsIgnoreCase("off") ? false : true;
            if (isShowMinOdds) {
                holder.tvPeilvSecond.setVisibility(View.VISIBLE);
                if (itemData.getCurrentMinOdds() > 0) {
                    holder.tvPeilvSecond.setText("" + (float) Math.floor(itemData.getCurrentMinOdds() * 1000) / 1000);
                } else {
                    holder.tvPeilvSecond.setText("" + (float) Math.floor(itemData.getMinOdds() * 1000) / 1000);
                }
            } else {
                holder.tvPeilvSecond.setVisibility(View.GONE);
            }
        }

        if (!this.isNormalTouzhu) {
            holder.input.setVisibility(View.GONE);
        } else {
            holder.input.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tap mode flips selection, reports with the flag true to mark a tap, and
                // refreshes only this cell with an "itemview" payload.
                if (!isNormalTouzhu) {
                    itemData.setSelected(!itemData.isSelected());
                    if (numbetSelectListener != null)
                        numbetSelectListener.onCellNumSelect(tablePos, position, true);
                    notifyItemChanged(position, "itemview");
                } else {
                    // Input mode: clearing the text of a selected cell fires the watcher with "",
                    // which sets the amount to 0 and deselects it. The keyboard is then hidden.
                    if (itemData.isSelected()) {
                        holder.input.setText("");
                        Mytools.hintKbTwo(ctx, holder.input);
                    }
                }
            }

            @Override
            public int delayTime() {
                // Debounce window is 200 ms when Utils.isSystemYoungerAndroidM() is true,
                // otherwise 100 ms.
                return Utils.isSystemYoungerAndroidM() ? 200 : 100;
            }
        });
    }

    /**
     * Selected colours are registered through the skin activity's dynamicAddView so they follow
     * the active skin; unselected cells get fixed colours. ctx must be a SkinBaseActivity or the
     * cast throws.
     */
    private void switchCellBg(boolean isSelected, ViewHolder holder) {
        if (isSelected) {
            ((SkinBaseActivity) ctx).dynamicAddView(holder.itemView, "background", R.color.color_touzhu_choose_bg);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.txtBall, "textColor", R.color.color_bet_txt_select);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.ivPeilv, "textColor", R.color.color_bet_txt_select);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.tvPeilvSecond, "textColor", R.color.color_bet_txt_select);
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
            holder.txtBall.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
            holder.ivPeilv.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
            holder.tvPeilvSecond.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
        }
    }

    /***
     * 每个赔率号码选中的金额输入框
     */
    private void bindMoneyInputEvent(final XEditText input, final PeilvWebResult itemData, final int position, final NumbetSelectListener numbetSelectListener) {
        // Puts the cursor after any restored amount so further typing appends.
        if (!Utils.isEmptyString(input.getText().toString().trim()))
            input.setSelection(input.getText().toString().length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (itemData == null) return;
                // Empty text counts as 0. Nothing happens when the value equals the stored amount,
                // so repeated identical text does not notify the listener again.
                float m = Utils.isEmptyString(s.toString()) ? 0 : Float.parseFloat(s.toString());
                if (itemData.getInputMoney() != m) {
                    if (!Utils.isEmptyString(s.toString())) {
                        itemData.setInputMoney(Float.parseFloat(s.toString()));
                        itemData.setSelected(true);
                    } else {
                        itemData.setInputMoney(0);
                        itemData.setSelected(false);
                    }
                    // Refreshes this cell so its background and text colours match the new
                    // selection.
                    notifyItemChanged(position, "itemview");

                    if (numbetSelectListener != null)
                        numbetSelectListener.onCellNumSelect(PeilvCellHonrizonalAdapter.this.tablePos, position, false);
                }
            }
        };
        input.addTextChangedListener(watcher);
        // The watcher is kept on the view so the next bind of this holder can detach it.
        input.setTag(R.id.input, watcher);
    }

    public void setTablePos(int tablePos) {
        this.tablePos = tablePos;
    }

    public void setNormalTouzhu(boolean normalTouzhu) {
        isNormalTouzhu = normalTouzhu;
    }

    public void setNumbetSelectListener(NumbetSelectListener numbetSelectListener) {
        this.numbetSelectListener = numbetSelectListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBall;
        TextView ivPeilv;
        TextView tvPeilvSecond;
        RecyclerView helpNums;
        XEditText input;

        public ViewHolder(View itemView) {
            super(itemView);
            txtBall = (TextView) itemView.findViewById(R.id.txt_ball);
            ivPeilv = (TextView) itemView.findViewById(R.id.peilv);
            tvPeilvSecond = (TextView) itemView.findViewById(R.id.peilv_second);
            helpNums = (RecyclerView) itemView.findViewById(R.id.help_numbers);
            input = (XEditText) itemView.findViewById(R.id.input);
            // The inner list does not scroll on its own, so scroll gestures stay with the outer
            // list.
            helpNums.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Renders each helper number as a ball via UsualMethod.renderBgForNumber. Text is white when
     * the optimise-icons flag is on and the normal text colour when it is off.
     */
    class HelpNumberAdapter extends BaseRecyclerAdapter<String> {
        public HelpNumberAdapter(Context ctx, List<String> list) {
            super(ctx, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.help_number_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ViewHolder viewHolder = (ViewHolder) holder;
            String s = mList.get(position);
            viewHolder.ball.setText(s);
            UsualMethod.renderBgForNumber(viewHolder.ball, s, isNew);
            if (isNew) {
                viewHolder.ball.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            } else {
                viewHolder.ball.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView ball;

            public ViewHolder(View itemView) {
                super(itemView);
                ball = (TextView) itemView.findViewById(R.id.ball);
            }
        }
    }
}
