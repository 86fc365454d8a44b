/*
 * Renders one row of betting cells, one per PeilvWebResult, each showing a number name, one or two
 * odds values, an optional strip of helper numbers and an optional money field. Binding reads each
 * item, and user actions write selection and amount back into the same item objects. Each change
 * is then reported through NumbetSelectListener, tagged with the table position given by
 * setTablePos. When isNormalTouzhu is false, a tap toggles selection; when true, the amount field
 * drives selection. Each bind detaches the TextWatcher stored on the field by the previous bind
 * before refilling the text.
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

public class ChatPeilvCellHonrizonalAdapter extends BaseRecyclerAdapter<PeilvWebResult> {

    /**
     * Table index passed as the first argument of every onCellNumSelect call, so the listener can
     * tell which table the cell belongs to.
     */
    private int tablePos;
    /**
     * Interaction mode: true shows the money field and a tap on a selected cell clears its amount;
     * false hides the field and a tap toggles selection.
     */
    private boolean isNormalTouzhu;
    private NumbetSelectListener numbetSelectListener;

    /**
     * Read from config when the adapter is created; instance initializers run after the super
     * constructor returns, so this relies on ctx already being set there. HelpNumberAdapter uses
     * it to pick the number background style and a white text colour.
     */
    boolean isNew = (UsualMethod.getConfigFromJson(ctx).getUse_lhc_optimise_icons().equalsIgnoreCase("on"));

    public void setTablePos(int tablePos) {
        this.tablePos = tablePos;
    }

    public void setNormalTouzhu(boolean normalTouzhu) {
        isNormalTouzhu = normalTouzhu;
    }

    public ChatPeilvCellHonrizonalAdapter(Context context, List<PeilvWebResult> list) {
        super(context, list);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBall;
        TextView ivPeilv,tvPeilvSecond;
        RecyclerView helpNums;
        XEditText input;

        public ViewHolder(View itemView) {
            super(itemView);
            txtBall = itemView.findViewById(R.id.txt_ball);
            ivPeilv = itemView.findViewById(R.id.peilv);
            tvPeilvSecond=itemView.findViewById(R.id.peilv_second);
            helpNums = itemView.findViewById(R.id.help_numbers);
            input =itemView. findViewById(R.id.input);
            // The helper grid sits inside a list cell, so it does not join its parent's nested
            // scrolling.
            helpNums.setNestedScrollingEnabled(false);
        }
    }

    public void setNumbetSelectListener(NumbetSelectListener numbetSelectListener) {
        this.numbetSelectListener = numbetSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.peilv_honrizonal_ball_item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ChatPeilvCellHonrizonalAdapter.ViewHolder holder = (ChatPeilvCellHonrizonalAdapter.ViewHolder) viewHolder;
        PeilvWebResult itemData = getList().get(position);
        // Colours come from the stored selection state first, so a recycled view never keeps the
        // previous item's highlight.
        switchCellBg(itemData.isSelected(), holder);

        if (!Utils.isEmptyString(itemData.getHelpNumber())) {
            // A value made only of commas, such as ",,", splits to an empty array and takes the
            // INVISIBLE branch below.
            String[] mma = itemData.getHelpNumber().split(",");
            List<String> mList = new ArrayList<>();
            if (mma.length > 0) {
                // Code falls back to playCode, then to an empty string, so startsWith is never
                // called on null.
                String helpCode = TextUtils.isEmpty(itemData.getCode()) ? (TextUtils.isEmpty(itemData.getPlayCode()) ? "" : itemData.getPlayCode()) : itemData.getCode();
                // For hx plays on the cell named 猪, the entry "49" is dropped; for example
                // "01,13,25,37,49" leaves four entries.
                if (helpCode.startsWith("hx") && itemData.getNumName().equals("猪")) {
                    for (String str : mma) {
                        if (!str.equals("49")) {
                            mList.add(str);
                        }
                    }
                } else {
                    mList = Arrays.asList(mma);
                }
                holder.helpNums.setVisibility(View.VISIBLE);
                // Span count equals the entry count, so all helper numbers share a single row.
                GridLayoutManager layoutManager = new GridLayoutManager(ctx, mList.size());
                layoutManager.setAutoMeasureEnabled(true);
                holder.helpNums.setLayoutManager(layoutManager);
                HelpNumberAdapter adapter = new HelpNumberAdapter(ctx, mList);
                holder.helpNums.setAdapter(adapter);
                //helpnumbers的手势需要传播到child(监听器传播到holder.itemview)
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

        // Holds the watcher added by the previous bind of this recycled view; removing it first
        // stops the setText below from writing into the previous item's amount.
        Object oldWatcher = holder.input.getTag(R.id.input);
        if (oldWatcher instanceof TextWatcher) {
            holder.input.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The amount is shown truncated to an int, so 12.5 displays as "12"; zero or negative
        // shows an empty field.
        holder.input.setText(itemData.getInputMoney() > 0 ? String.valueOf((int) itemData.getInputMoney()) : "");
        bindMoneyInputEvent(holder.input, itemData, position, numbetSelectListener);

        holder.txtBall.setVisibility(View.VISIBLE);
        holder.txtBall.setText(itemData.getNumName());

        String helpCode = TextUtils.isEmpty(itemData.getCode()) ? (TextUtils.isEmpty(itemData.getPlayCode()) ? "" : itemData.getPlayCode()) : itemData.getCode();
        // For sze and ezt plays both odds appear sorted, with the smaller in ivPeilv and the
        // larger in tvPeilvSecond, and each view is hidden when its value is not positive. With v1
        // = 3.5 and v2 = 1.2, ivPeilv shows "1.200" and tvPeilvSecond shows "3.500".
        if (helpCode.startsWith("sze") || helpCode.startsWith("ezt")) {
            float v1 = itemData.getCurrentOdds();
            float v2 = itemData.getCurrentSecondOdds();
            if (v1 > v2) {
                if (v2 > 0) {
                    holder.ivPeilv.setVisibility(View.VISIBLE);
                } else {
                    holder.ivPeilv.setVisibility(View.GONE);
                }
                if (v1 > 0) {
                    holder.tvPeilvSecond.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPeilvSecond.setVisibility(View.GONE);
                }
                holder.ivPeilv.setText(String.format("%.3f", v2));
                holder.tvPeilvSecond.setText(String.format("%.3f", v1));
            } else {
                if (v1 > 0) {
                    holder.ivPeilv.setVisibility(View.VISIBLE);
                } else {
                    holder.ivPeilv.setVisibility(View.GONE);
                }
                if (v2 > 0) {
                    holder.tvPeilvSecond.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPeilvSecond.setVisibility(View.GONE);
                }
                holder.ivPeilv.setText(String.format("%.3f", v1));
                holder.tvPeilvSecond.setText(String.format("%.3f", v2));
            }
        } else {
            // Current odds win when positive; otherwise the item's max odds are shown.
            if (itemData.getCurrentOdds() > 0) {
                holder.ivPeilv.setText(String.format("%.3f", itemData.getCurrentOdds()));
            } else {
                holder.ivPeilv.setText(String.format("%.3f", itemData.getMaxOdds()));
            }
            // The second line shows the minimum odds unless the config value is "off", preferring
            // current min odds when positive.
            Boolean showMinOdd = !UsualMethod.getConfigFromJson(ctx).getShow_min_odd_when_bet().equalsIgnoreCase("off");
            if (showMinOdd) {
                holder.tvPeilvSecond.setVisibility(View.VISIBLE);
                if (itemData.getCurrentMinOdds() > 0) {
                    holder.tvPeilvSecond.setText(String.format("%.3f", itemData.getCurrentMinOdds()));
                } else {
                    holder.tvPeilvSecond.setText(String.format("%.3f", itemData.getMinOdds()));
                }
            } else holder.tvPeilvSecond.setVisibility(View.GONE);
        }
        if (!isNormalTouzhu)
            holder.input.setVisibility(View.GONE);
        else holder.input.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggle mode flips selection, reports it with true, then refreshes only this cell
                // with the "itemview" payload.
                if (!isNormalTouzhu) {
                    itemData.setSelected(!itemData.isSelected());
                    if (numbetSelectListener != null) {
                        numbetSelectListener.onCellNumSelect(tablePos, position, true);
                    }
                    notifyItemChanged(position, "itemview");
                } else {

                    // In normal mode a tap on a selected cell empties the field; the watcher then
                    // stores 0 and deselects the item. A tap on an unselected cell does nothing
                    // here.
                    if (itemData.isSelected()) {
                        holder.input.setText("");
                        Mytools.hintKbTwo(ctx, holder.input);
                    }
                }

            }

            @Override
            public int delayTime() {
                // Delay is 200 when Utils.isSystemYoungerAndroidM() is true, else 100.
                return Utils.isSystemYoungerAndroidM() ? 200 : 100;
            }
        });


    }

    /**
     * 输入金额
     */
    private void bindMoneyInputEvent(XEditText editText, PeilvWebResult item, final int pos, NumbetSelectListener moneyChangeListener) {
        // Puts the cursor after the restored amount so typing appends.
        if (!Utils.isEmptyString(editText.getText().toString().trim())) {
            editText.setSelection(editText.getText().toString().length());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clearing done by a tap.
                if (item == null) {
                    return;
                }
                // Returns early when nothing changed: text equal to the stored amount (stored 20,
                // text "20") or empty text with amount 0. This skips a refresh and a listener call
                // for a no-op edit.
                if (!(!Utils.isEmptyString(s.toString()) ? (item.getInputMoney() == Float.parseFloat(s.toString()) ? false : true)
                        : (item.getInputMoney() == 0 ? false : true))) {
                    return;
                }
                // Selection follows the amount: any entered value selects the cell, and an empty
                // field deselects it and resets the amount to 0.
                if (!Utils.isEmptyString(s.toString())) {
                    item.setInputMoney(Float.parseFloat(s.toString()));
                    item.setSelected(true);
                } else {
                    item.setInputMoney(0);
                    item.setSelected(false);
                }
                // The refresh happens before the listener call, which passes false to mark an
                // amount change rather than a tap toggle.
                notifyItemChanged(pos, "itemview");
                if (moneyChangeListener != null) {
                    moneyChangeListener.onCellNumSelect(tablePos, pos, false);
                }

            }
        };
        // Stored under R.id.input so the next bind of this view can find and remove it.
        editText.setTag(R.id.input, watcher);
        editText.addTextChangedListener(watcher);
    }

    //num选择的时候num text和背景需要变化
    private void switchCellBg(boolean selected, ChatPeilvCellHonrizonalAdapter.ViewHolder holder) {
        // Selected colours go through SkinBaseActivity.dynamicAddView, so ctx must be that
        // activity type or the cast fails; the unselected colours are set directly, using the
        // highlight colour as the text colour.
        if (selected) {
            ((SkinBaseActivity) ctx).dynamicAddView(holder.itemView, "background", R.color.color_touzhu_choose_bg);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.txtBall, "textColor", R.color.color_bet_txt_select);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.ivPeilv, "textColor", R.color.color_bet_txt_select);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.tvPeilvSecond, "textColor", R.color.color_bet_txt_select);
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
            holder.txtBall.setTextColor(ContextCompat.getColor(ctx, R.color.color_touzhu_choose_bg));
            holder.ivPeilv.setTextColor(ContextCompat.getColor(ctx, R.color.color_touzhu_choose_bg));
            holder.tvPeilvSecond.setTextColor(ContextCompat.getColor(ctx, R.color.color_touzhu_choose_bg));
        }

    }

    /**
     * Shows each helper number as a ball in a single-row grid inside a betting cell.
     */
    class HelpNumberAdapter extends BaseRecyclerAdapter<String> {

        public HelpNumberAdapter(Context context, List<String> list) {
            super(context, list);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inside this class ViewHolder means the nested holder below, not the outer cell
            // holder.
            return new ViewHolder(mInflater.inflate(R.layout.help_number_item_chat, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ViewHolder viewHolder = (ViewHolder) holder;
            String str = mList.get(position);
            viewHolder.ball.setText(str);
            // Background and text colour depend on the outer adapter's isNew flag: white text in
            // the new style, color_txt otherwise.
            UsualMethod.renderBgForNumber(viewHolder.ball, str, isNew);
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
                ball = itemView.findViewById(R.id.ball);
            }
        }
    }


}
