/*
 * Lists draw results, one row per BcLotteryData, each with a label built from getQiHao and either
 * a line of text or a nested horizontal list of number balls. For the nested list it picks a row
 * layout from cpBianHao, then creates a NumbersRecyclerAdapter with cpType, cpVersion,
 * forOpenResult set to true and the row's date. The setters change cpType, cpVersion and cpBianHao
 * for rows bound afterwards.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.BcLotteryData;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

public class OpenResultAdapter extends BaseRecyclerAdapter<BcLotteryData> {

    String cpType, cpVersion;
    /**
     * Set only through setCpBianHao and null until then; it chooses the nested list's layout and
     * whether the empty slot is inserted.
     */
    String cpBianHao;

    public OpenResultAdapter(Context c, String cpType, String cpVersion) {
        super(c);
        this.cpType = cpType;
        this.cpVersion = cpVersion;

    }

    public OpenResultAdapter(Context c, List<BcLotteryData> mList, String cpType, String cpVersion) {
        super(c, mList);
        this.cpType = cpType;
        this.cpVersion = cpVersion;
    }

    public void setCpType(String cpType) {
        this.cpType = cpType;
    }

    public void setCpVersion(String cpVersion) {
        this.cpVersion = cpVersion;
    }

    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        return new ViewHolder(mInflater.inflate(R.layout.open_result_item, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        super.onBindViewHolder(holder, pos);

        final ViewHolder viewHolder = (ViewHolder) holder;

        BcLotteryData data = getList().get(pos);
        // An empty getHaoMa shows the waiting text in place of the numbers list.
        if (Utils.isEmptyString(data.getHaoMa())) {
            viewHolder.emptyView.setVisibility(View.VISIBLE);
            viewHolder.numbersView.setVisibility(View.GONE);
            viewHolder.emptyView.setText("等待开奖");
        } else {
            List<String> numbers = data.getNumbers();

            if (null != numbers && numbers.size() > 0) {
                viewHolder.emptyView.setVisibility(View.GONE);
                viewHolder.numbersView.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every bind, so a recycled row is
                // always rebuilt from the current item's numbers.
                LinearLayoutManager manager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
                manager.setAutoMeasureEnabled(true);
                viewHolder.numbersView.setLayoutManager(manager);
                // Nested scrolling is off so that the inner list does not consume scrolls meant
                // for the outer one.
                viewHolder.numbersView.setNestedScrollingEnabled(false);
                int layoutId;
                if (UsualMethod.isSaiche(cpBianHao)) {
                    layoutId = R.layout.touzhu_number_gridview_item_tittle;
                } else if (UsualMethod.isSixMark(ctx, cpBianHao)) {
                    // insert an empty slot before the last number for the "+" symbol, only once per item
                    if (!data.isAddPlus()) {

                        // Mutates the list returned by getNumbers, which must therefore be
                        // modifiable; [a,b,c,d,e,f,g] becomes [a,b,c,d,e,f,"",g], putting the
                        // empty entry at size() - 2, the index NumbersRecyclerAdapter turns into
                        // the symbol slot.
                        numbers.add(numbers.size() - 1, "");
                        data.setAddPlus(true);
                    }
                    layoutId = R.layout.touzhu_number_gridview_item_lhc;
                } else {
                    layoutId = R.layout.number_gridview_item;
                }
                // String.valueOf on a null cpType yields "null", which matches no case of the
                // inner switch instead of throwing.
                viewHolder.numbersView.setAdapter(new NumbersRecyclerAdapter(ctx, numbers, cpVersion, String.valueOf(cpType), true, layoutId, data.getDate()));
            } else {
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                viewHolder.numbersView.setVisibility(View.GONE);
                // A non-empty getHaoMa that yields no number list is shown as raw text.
                viewHolder.emptyView.setText(data.getHaoMa());
            }
        }
        // Set in every branch, including the waiting placeholder.
        viewHolder.qihao.setText(String.format("第%s期", UsualMethod.trimQihao(data.getQiHao())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView qihao;
        TextView emptyView;
        RecycleEmptyView numbersView;

        public ViewHolder(View itemView) {
            super(itemView);
            qihao = (TextView) itemView.findViewById(R.id.qihao);
            emptyView = (TextView) itemView.findViewById(R.id.empty_txt);
            numbersView = (RecycleEmptyView) itemView.findViewById(R.id.numbers);

        }
    }

}
