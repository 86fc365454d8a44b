/*
 * Supplies rows for a popup list from a string array. Each entry is shown up to its first comma,
 * and the entry at selectPosition is highlighted. A tap records the row's index and reports it to
 * the listener along with the shown text. The highlight moves only when setSelectPosition or
 * another refresh rebinds the rows.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansanex.yiboapp.R;

public class PopupWindowBaseAdapter extends BaseAdapter {
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first entry is highlighted until setSelectPosition is called.
     */
    private int selectPosition = 0;
    private String[] arrays;
    private Context context;

    public PopupWindowBaseAdapter(String[] arrays, Context context) {
        this.context = context;
        this.arrays = arrays;
    }

    /**
     * Refreshes the list immediately so the highlight follows the new index.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrays.length;
    }

    @Override
    public Object getItem(int i) {
        return arrays[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final Holder holder;
        // Inflates and tags a holder only for new rows; recycled rows reuse the tagged holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.adapter_item_popwindow, null);
            holder.textView = (TextView) convertView.findViewById(R.id.item_tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        String newText = arrays[position];
        // Keeps only the text before the first comma; e.g. "A,B" shows and reports "A".
        if(newText.contains(","))
            newText = newText.split(",")[0];
        final String finalNewText = newText;
        holder.textView.setText(newText);
        // The listener is set again on every bind so that it captures this row's current position
        // and text.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No refresh follows this assignment, so colors stay as drawn until the next
                // rebind.
                selectPosition = position;
                if (listener != null) {
                    listener.onItemClick(selectPosition,  finalNewText);
                }
            }
        });
        // Both branches set color and background because a recycled row would otherwise keep
        // another row's styling.
        if (selectPosition == position) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.textView.setBackgroundResource(R.color.check_bg);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.grey));
            holder.textView.setBackgroundResource(R.color.white);
        }
        return convertView;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class Holder {
        TextView textView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }
}
