/*
 * Fills a reward record row, choosing between two field sets by whether the record has a stat
 * date, and shows a status text that is green either way.
 */
package com.lansanex.yiboapp.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.DeficitRecordDataBean;

import java.util.List;

public class PopViewAdapter extends BaseQuickAdapter<DeficitRecordDataBean, BaseViewHolder> {
    public PopViewAdapter(int layoutResId, List<DeficitRecordDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeficitRecordDataBean item) {
        // With no stat date the row shows creation time and deficit money and hides the ratio
        // column; otherwise it shows stat date, bet number and the scale with a percent sign, e.g.
        // 5 as "5%".
        if (item.getStatDate() == null) {
            helper.setText(R.id.tv_receive_time, item.getCreateTime());
            helper.setText(R.id.tv_dml, String.valueOf(item.getDeficitMoney()));
            helper.setGone(R.id.tv_jjbl, false);
        } else {
            helper.setText(R.id.tv_receive_time, item.getStatDate());
            helper.setText(R.id.tv_dml, String.valueOf(item.getBetNum()));
            helper.setText(R.id.tv_jjbl, item.getScale() + "%");
            helper.setGone(R.id.tv_jjbl, true);
        }

        helper.setText(R.id.tv_jjje, item.getBalance() + "");
        // Status 1 gives the success text; any other value gives the failure text, in the same
        // green.
        helper.setText(R.id.tv_status, item.getStatus() == 1 ? "领取成功" : "领取失败");
        helper.setTextColor(R.id.tv_status, Color.parseColor("#008000"));

    }

}
