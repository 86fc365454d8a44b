/*
 * Shows each LhcSpecialData entry as a plain text row in a RecyclerView. It reuses the
 * item_choose_lottery layout but hides that layout's divider and check icon. BaseRecyclerAdapter
 * supplies the list, the inflater and the context. onCreateViewHolder inflates one ViewHolder per
 * row, and onBindViewHolder fills that holder from getList() at the row's position.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LhcSpecialData;

import java.util.List;

public class LhcSpecialChooseAdapter extends BaseRecyclerAdapter<LhcSpecialData> {

    public LhcSpecialChooseAdapter(Context mContext, List<LhcSpecialData> datas) {
        super(mContext, datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_lottery, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry skips all of the setup below, so the recycled row keeps the text,
        // visibility and padding from its last binding.
        LhcSpecialData bean = getList().get(position);
        if (bean != null) {
            viewHolder.txtName.setText(bean.getName());
            viewHolder.itemView.setBackgroundResource(R.drawable.default_view_press_selector);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.imageChoose.setVisibility(View.GONE);
            // Ten dp is converted to pixels for the current screen density, which gives equal top
            // and bottom spacing and no horizontal padding.
            viewHolder.llContent.setPadding(0, DisplayUtil.dip2px(ctx, 10), 0, DisplayUtil.dip2px(ctx, 10));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llContent;
        public TextView txtName;
        public ImageView imageChoose;
        public View line;

        public ViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.llContent);
            txtName = view.findViewById(R.id.txtName);
            imageChoose = view.findViewById(R.id.imageChoose);
            line = view.findViewById(R.id.line);
            // Storing the holder as the root view's tag lets code that holds only the view get
            // back to its holder.
            view.setTag(this);
        }
    }
}
