/*
 * Shows donation records in a ListView, one row per DonateRowsItem, with the time, the account,
 * the amount followed by 元 and a status label. The list is held by reference, so changes to it
 * appear once the adapter is notified.
 */
package com.lansanex.yiboapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.DonateRecordResponse;

import java.util.List;

/**
 * 捐赠记录适配器
 */
public class DonateRecordAdapter extends BaseAdapter {

    private List<DonateRecordResponse.DonateRowsItem> records;

    public DonateRecordAdapter(List<DonateRecordResponse.DonateRowsItem> lists) {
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
        // The position doubles as the id, so ids do not stay with a record when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view;
        // Recycled row views are reused, while the child views are found again on every call.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donate_record, parent, false);
        } else {
            view = convertView;
        }
        DonateRecordResponse.DonateRowsItem r = records.get(i);
        TextView textDatetime = view.findViewById(R.id.textDatetime);
        textDatetime.setText(r.getCreateDatetime());
        TextView textAccount = view.findViewById(R.id.textAccount);
        textAccount.setText(r.getAccount());
        TextView textAmount = view.findViewById(R.id.textAmount);
        // The amount is joined to 元 by string concatenation, with no rounding or formatting.
        textAmount.setText(r.getDonateMoney() + "元");
        int status = r.getStatus();
        String s;
        // Status 1 shows 接受 and 2 shows 退回; any other value shows 待审核.
        switch (status) {
            case 1:
                s = "接受";
                break;
            case 2:
                s = "退回";
                break;
            default:
                s = "待审核";
        }
        TextView textStatus = view.findViewById(R.id.textStatus);
        textStatus.setText(s);

        return view;
    }
}
