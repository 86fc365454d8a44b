/*
 * Shows direct-charge records in a ListView, one row per DCRecord, with the time, account, amount,
 * gift percentage, gift amount and a status label. The adapter keeps the list passed to the
 * constructor by reference, so changes to that list show up once the adapter is notified.
 */
package com.lansanex.yiboapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.DCRecordResponse;

import java.util.List;

public class DirectChargeAdapter extends BaseAdapter {

    private List<DCRecordResponse.DCRecord> records;

    public DirectChargeAdapter(List<DCRecordResponse.DCRecord> lists) {
        this.records = lists;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list shows no rows.
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow a record when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        // A recycled row view is reused, but its child views are looked up again on every call.
        if (convertView == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_direct_charge, viewGroup, false);
        } else {
            view = convertView;
        }
        DCRecordResponse.DCRecord r = records.get(i);
        TextView textDatetime = view.findViewById(R.id.textDatetime);
        textDatetime.setText(r.getCreateDatetime());
        TextView textAccount = view.findViewById(R.id.textAccount);
        textAccount.setText(r.getAccount());
        TextView textAmount = view.findViewById(R.id.textAmount);
        // Money, gift percentage and gift amount are turned into text with String.valueOf, so no
        // unit or rounding is added here.
        textAmount.setText(String.valueOf(r.getMoney()));
        TextView textPercentage = view.findViewById(R.id.textPercentage);
        textPercentage.setText(String.valueOf(r.getGiftMoneyPercent()));
        TextView textAward = view.findViewById(R.id.textAward);
        textAward.setText(String.valueOf(r.getGiftMoney()));
        int status = r.getStatus();
        String s;
        // Status 1 shows 成功 and 2 shows 失败; every other value, including 0 or a negative one,
        // shows 等待审批.
        switch (status) {
            case 1:
                s = "成功";
                break;
            case 2:
                s = "失败";
                break;
            default:
                s = "等待审批";
        }
        TextView textStatus = view.findViewById(R.id.textStatus);
        textStatus.setText(s);
        return view;
    }

}
