/*
 * Binds each odds item of one play into a grid cell that shows its number as balls, dice or plain
 * text, one or two odds, and, in normal mode, a money input. Selection lives on the PeilvWebResult
 * items. In normal mode a positive typed amount selects a cell and clearing it unselects;
 * otherwise a tap toggles selection. Both paths report to the NumbetSelectListener with tablePos
 * and position, and the last flag tells a tap (true) from a money edit (false). onBindViewHolder
 * reads the mode, table position and lottery codes on every bind, so set them before binding.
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
import com.lansanex.yiboapp.view.LimitEditText;

import java.util.List;

/**
 * 信用玩法投注面板中一个玩法的号码格子(网格排列)：号码球或名称、赔率，一般投注时可输入金额
 */
public class CellBallNewAdapter extends BaseRecyclerAdapter<PeilvWebResult> {
    /**
     * Index of this play's table, passed back to the listener so it can tell which adapter raised
     * a change.
     */
    private int tablePos;
    /**
     * Normal mode means cells take typed amounts; otherwise a tap toggles selection.
     */
    private boolean isNormalTouzhu;
    private NumbetSelectListener numbetSelectListener;
    private String cpBianHao;
    private String cpCode;
    private boolean isNew;
    private boolean isShowMinOdds;

    public CellBallNewAdapter(Context ctx, List<PeilvWebResult> list) {
        super(ctx, list);
        // True only when use_lhc_optimise_icons is "on" in any case; it is handed to
        // renderBgForNumber and picks white text on six-mark balls.
        isNew = UsualMethod.getConfigFromJson(ctx).getUse_lhc_optimise_icons().equalsIgnoreCase("on");
        // Min odds show unless the setting is "off" in any case; any other value, empty included,
        // shows them.
        isShowMinOdds = !UsualMethod.getConfigFromJson(ctx).getShow_min_odd_when_bet().equalsIgnoreCase("off");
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

    /**
     * 彩种编号(判断六合彩)与彩种类型(判断快三等)，决定号码的画法
     */
    public void setCpBianHaoAndCode(String cpBianHao, String cpCode) {
        this.cpBianHao = cpBianHao;
        this.cpCode = cpCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.peilv_single_ball_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        super.onBindViewHolder(vh, position);
        final ViewHolder holder = (ViewHolder) vh;
        final PeilvWebResult itemData = getList().get(position);

        switchCellBg(itemData.isSelected(), holder);
        bindNumber(holder, itemData.getNumName());
        bindOdds(holder, itemData);

        // A recycled holder still carries the previous item's watcher; removing it first keeps the
        // setText below from writing into that old item.
        if (holder.moneyWatcher != null) {
            holder.input.removeTextChangedListener(holder.moneyWatcher);
        }
        // The amount shows truncated to a whole number, e.g. 12.7 shows as "12"; zero or less
        // shows empty.
        holder.input.setText(itemData.getInputMoney() > 0 ? String.valueOf((int) itemData.getInputMoney()) : "");
        bindMoneyInputEvent(holder, itemData, position);
        holder.bottom.setVisibility(isNormalTouzhu ? View.VISIBLE : View.GONE);
        holder.input.setVisibility(isNormalTouzhu ? View.VISIBLE : View.GONE);
        holder.inputIcon.setVisibility(isNormalTouzhu ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Outside normal mode a tap toggles the item's selection and redraws only this
                // cell, with payload "itemview".
                if (!isNormalTouzhu) {
                    itemData.setSelected(!itemData.isSelected());
                    if (numbetSelectListener != null) {
                        numbetSelectListener.onCellNumSelect(tablePos, position, true);
                    }
                    notifyItemChanged(position, "itemview");
                } else {
                    if (itemData.isSelected()) {
                        // When an amount is stored, clearing the text fires the money watcher,
                        // which sets the amount to 0 and unselects the item; the keyboard is then
                        // hidden.
                        holder.input.setText("");
                        Mytools.hintKbTwo(ctx, holder.input);
                    } else {
                        // An unselected cell gets focus so the user can type an amount, which
                        // selects it through the watcher.
                        holder.input.requestFocus();
                    }
                }
            }

            @Override
            public int delayTime() {
                // Click debounce window: 200 when isSystemYoungerAndroidM is true, else 100.
                return Utils.isSystemYoungerAndroidM() ? 200 : 100;
            }
        });
    }

    /**
     * 号码：六合彩按波色画球，快三画骰子(二同号/三同号画成对的骰子)，其他数字画普通球，非数字(大、小、龙等)显示文字
     */
    private void bindNumber(ViewHolder holder, String numName) {
        // All five number views start hidden because holders are reused; each branch below shows
        // only the views it fills.
        holder.ball.setVisibility(View.GONE);
        holder.ball1.setVisibility(View.GONE);
        holder.ballSame1.setVisibility(View.GONE);
        holder.ballSame2.setVisibility(View.GONE);
        holder.txtBall.setVisibility(View.GONE);
        if (Utils.isEmptyString(numName)) {
            return;
        }
        // Splits on commas, hyphens and vertical bars, e.g. "1,2" gives two pieces.
        List<String> nums = Utils.splitString(numName, "[,\\-|]");
        boolean numeric = !nums.isEmpty();
        for (String n : nums) {
            if (!Utils.isNumeric(n.trim())) {
                numeric = false;
                break;
            }
        }
        // Text wins for any non-numeric piece or for more than two pieces, e.g. "1,2,3", since
        // only two ball views exist.
        if (!numeric || nums.size() > 2) {
            holder.txtBall.setVisibility(View.VISIBLE);
            holder.txtBall.setText(numName);
            return;
        }
        boolean kuai3 = UsualMethod.isKuai3(cpCode);
        // Example: "333" in a kuai3 play shows three dice all drawn with digit 3, "22" shows two,
        // and "12" falls through to a normal ball.
        if (kuai3 && nums.size() == 1 && nums.get(0).length() > 1 && isSameDigits(nums.get(0))) {
            //二同号、三同号：每一位一个骰子
            String num = nums.get(0);
            String digit = num.substring(0, 1);
            TextView[] dices = {holder.ballSame1, holder.ballSame2, holder.ball};
            // Only three dice views exist, so a longer run stops at three.
            for (int i = 0; i < num.length() && i < dices.length; i++) {
                dices[i].setVisibility(View.VISIBLE);
                UsualMethod.renderKuai3BgForNumber(dices[i], digit);
            }
            return;
        }
        TextView[] balls = {holder.ball, holder.ball1};
        for (int i = 0; i < nums.size(); i++) {
            TextView ball = balls[i];
            String num = nums.get(i).trim();
            ball.setVisibility(View.VISIBLE);
            ball.setText(num);
            if (UsualMethod.isSixMark(ctx, cpBianHao)) {
                UsualMethod.renderBgForNumber(ball, num, isNew);
                ball.setTextColor(ContextCompat.getColor(ctx, isNew ? R.color.white : R.color.color_txt));
            } else if (kuai3) {
                UsualMethod.renderKuai3BgForNumber(ball, num);
            } else {
                ((SkinBaseActivity) ctx).dynamicAddView(ball, "background", R.drawable.recent_result_ball);
                ball.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            }
        }
    }

    /**
     * True when every character equals the first; a one-character or empty string is trivially
     * true, which is why the caller also checks length > 1.
     */
    private boolean isSameDigits(String num) {
        for (int i = 1; i < num.length(); i++) {
            if (num.charAt(i) != num.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 赔率：号码球旁横排，六合彩(一行三格)竖排在号码下；二中特/二中二类玩法显示两个赔率，其他按配置显示最小赔率
     */
    private void bindOdds(ViewHolder holder, PeilvWebResult itemData) {
        // Six-mark cells put their odds in the vertical views under the number instead of beside
        // it.
        boolean vertical = UsualMethod.isSixMark(ctx, cpBianHao);
        TextView peilv = vertical ? holder.peilvVertical : holder.peilv;
        TextView secondPeilv = vertical ? holder.secondPeilvVertical : holder.secondPeilv;
        // Both orientations' views are set on every bind, and both second odds start hidden, so a
        // recycled cell never keeps the previous layout.
        holder.peilv.setVisibility(vertical ? View.GONE : View.VISIBLE);
        holder.peilvVertical.setVisibility(vertical ? View.VISIBLE : View.GONE);
        holder.secondPeilv.setVisibility(View.GONE);
        holder.secondPeilvVertical.setVisibility(View.GONE);

        // Prefers code, then playCode, then "", so startsWith never sees null.
        String playCode = TextUtils.isEmpty(itemData.getCode()) ? (!TextUtils.isEmpty(itemData.getPlayCode()) ? itemData.getPlayCode() : "") : itemData.getCode();
        if (playCode.startsWith("sze") || playCode.startsWith("ezt")) {
            // Example: odds 50 and 20 show 20 first and 50 second; an odds of zero or less hides
            // its view.
            float low = Math.min(itemData.getCurrentOdds(), itemData.getCurrentSecondOdds());
            float high = Math.max(itemData.getCurrentOdds(), itemData.getCurrentSecondOdds());
            peilv.setVisibility(low > 0 ? View.VISIBLE : View.GONE);
            secondPeilv.setVisibility(high > 0 ? View.VISIBLE : View.GONE);
            peilv.setText(formatOdds(low));
            secondPeilv.setText(formatOdds(high));
            return;
        }
        // Falls back to max odds when current odds are zero or less.
        peilv.setText(formatOdds(itemData.getCurrentOdds() > 0 ? itemData.getCurrentOdds() : itemData.getMaxOdds()));
        if (isShowMinOdds) {
            secondPeilv.setVisibility(View.VISIBLE);
            // Same fallback, from current min odds to min odds.
            secondPeilv.setText(formatOdds(itemData.getCurrentMinOdds() > 0 ? itemData.getCurrentMinOdds() : itemData.getMinOdds()));
        }
    }

    private String formatOdds(float odds) {
        // Truncates to three decimals, e.g. 1.98765 becomes 1987 after the floor and shows
        // "1.987"; whole odds like 2 show "2.0".
        return "" + (float) Math.floor(odds * 1000) / 1000;
    }

    private void switchCellBg(boolean isSelected, ViewHolder holder) {
        // Selected colors are registered through the activity's dynamicAddView by attribute name;
        // the unselected branch sets the same views' colors directly.
        if (isSelected) {
            ((SkinBaseActivity) ctx).dynamicAddView(holder.itemFrame, "background", R.color.color_touzhu_choose_bg);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.txtBall, "textColor", R.color.color_bet_txt_select);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.peilv, "textColor", R.color.color_bet_txt_select);
            ((SkinBaseActivity) ctx).dynamicAddView(holder.peilvVertical, "textColor", R.color.color_bet_txt_select);
        } else {
            holder.itemFrame.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
            holder.txtBall.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
            holder.peilv.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
            holder.peilvVertical.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
        }
    }

    /**
     * 一般投注时每个号码的金额输入：有金额即选中
     */
    private void bindMoneyInputEvent(final ViewHolder holder, final PeilvWebResult itemData, final int position) {
        if (holder.moneyWatcher != null) {
            holder.input.removeTextChangedListener(holder.moneyWatcher);
        }
        // Moves the cursor to the end of the pre-filled amount so typing appends to it.
        if (!Utils.isEmptyString(holder.input.getText().toString().trim())) {
            holder.input.setSelection(holder.input.getText().toString().length());
        }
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
                    // Empty or unparsable text, such as "." or "-", counts as 0.
                    m = Utils.isEmptyString(s.toString()) ? 0 : Float.parseFloat(s.toString());
                } catch (NumberFormatException e) {
                    m = 0;
                }
                // An unchanged value stops here, so an edit from "5" to "5." does not notify
                // again.
                if (itemData.getInputMoney() == m) {
                    return;
                }
                itemData.setInputMoney(m);
                // Any positive amount selects the cell and zero unselects it; the colors then
                // follow.
                itemData.setSelected(m > 0);
                switchCellBg(itemData.isSelected(), holder);
                if (numbetSelectListener != null) {
                    // false marks this as a money edit, unlike the true sent on a tap.
                    numbetSelectListener.onCellNumSelect(tablePos, position, false);
                }
            }
        };
        holder.input.addTextChangedListener(holder.moneyWatcher);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemFrame;
        TextView ball, ball1, ballSame1, ballSame2, txtBall;
        TextView peilv, peilvVertical, secondPeilv, secondPeilvVertical;
        View bottom;
        LimitEditText input;
        ImageView inputIcon;
        /**
         * Kept on the holder so the next bind can detach it before the input is reused.
         */
        TextWatcher moneyWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            itemFrame = itemView.findViewById(R.id.item_frame);
            bottom = itemView.findViewById(R.id.bottom);
            ball = itemView.findViewById(R.id.ball);
            ball1 = itemView.findViewById(R.id.ball1);
            ballSame1 = itemView.findViewById(R.id.ball_same_1);
            ballSame2 = itemView.findViewById(R.id.ball_same_2);
            txtBall = itemView.findViewById(R.id.txt_ball);
            peilv = itemView.findViewById(R.id.peilv);
            peilvVertical = itemView.findViewById(R.id.peilv_vertical);
            secondPeilv = itemView.findViewById(R.id.second_peilv);
            secondPeilvVertical = itemView.findViewById(R.id.second_peilv_vertical);
            input = itemView.findViewById(R.id.input);
            inputIcon = itemView.findViewById(R.id.inputIcon);
        }
    }
}
