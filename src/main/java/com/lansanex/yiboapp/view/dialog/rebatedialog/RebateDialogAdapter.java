/*
 * Binds RebateBean labels into rows, each with a choice icon that is lit only for the row at
 * choosePosition. Icons are set through dynamicAddView on the skin activity, so the Context given
 * to the constructor must be a SkinBaseActivity or binding throws ClassCastException.
 */
package com.lansanex.yiboapp.view.dialog.rebatedialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.RebateBean;

import java.util.List;

public class RebateDialogAdapter extends BaseRecyclerAdapter<RebateBean> {

    /**
     * -1 matches no adapter position, so by default no row is lit.
     */
    private int choosePosition = -1;

    public RebateDialogAdapter(Context ctx, List<RebateBean> dataList) {
        super(ctx, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_choose_lottery, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder mHolder = (ViewHolder) holder;
        // The adapter position is used directly as the index into the list.
        RebateBean bean = getList().get(position);
        if (bean != null){
            mHolder.txtName.setText(bean.getLabel());
            // Both branches set the icon, so a recycled row never keeps the lit state of the row
            // it showed before.
            if (choosePosition == position){
                ((SkinBaseActivity)ctx).dynamicAddView(mHolder.imageChoose, "src", R.drawable.icon_circle_light);
            }else {
                ((SkinBaseActivity)ctx).dynamicAddView(mHolder.imageChoose, "src", R.drawable.icon_circle);
            }
        }
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Rebinds every row, because both the old and the new chosen row need their icons redrawn.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView txtName;
        public ImageView imageChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            imageChoose = (ImageView) itemView.findViewById(R.id.imageChoose);

            // Lets code that holds only the item view get its holder back through getTag.
            itemView.setTag(this);
        }
    }

}
