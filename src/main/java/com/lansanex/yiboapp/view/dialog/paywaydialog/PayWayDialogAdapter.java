/*
 * Binds pay channels into rows, each with a label and a circle icon, lighting the icon of the row
 * whose index matches choosePosition. setChoosePosition changes that index and redraws every row.
 */
package com.lansanex.yiboapp.view.dialog.paywaydialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.PayWayBean;

import java.util.List;

public class PayWayDialogAdapter extends BaseRecyclerAdapter<PayWayBean> {
    /**
     * Starts at 0, so the first row shows as chosen before any selection is made.
     */
    private int choosePosition =0;

    public PayWayDialogAdapter(Context context, List<PayWayBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_lottery, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final PayWayBean bean = getList().get(position);
        if(bean != null){
            // Uses the front label when it is non-empty and otherwise the pay name, so a null or
            // empty front label falls back the same way.
            String name = !TextUtils.isEmpty(bean.getFrontLabel())?bean.getFrontLabel():bean.getPayName();
            viewHolder.txtName.setText(name);
            if(choosePosition == position){
                ((SkinBaseActivity)ctx).dynamicAddView(viewHolder.imageChoose,"src",R.drawable.icon_circle_light);
            }else{
                ((SkinBaseActivity)ctx).dynamicAddView(viewHolder.imageChoose,"src",R.drawable.icon_circle);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtName;
        public ImageView imageChoose;
        public ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView)itemView.findViewById(R.id.txtName);
            imageChoose = (ImageView)itemView.findViewById(R.id.imageChoose);
            // Keeps the holder on the row view so it can be read back with getTag.
            itemView.setTag(this);
        }
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Rebinds all rows, so both the old and the new chosen row update.
        notifyDataSetChanged();

    }
}
