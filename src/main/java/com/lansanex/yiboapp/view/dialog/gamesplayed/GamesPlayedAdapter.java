/*
 * Renders play types as rows, each with a name and a circle icon, and marks one row as chosen. The
 * chosen index lives in choosePosition: setChoosePosition stores it and redraws every row, and
 * onBindViewHolder compares each row's position with it to pick the lit or plain icon.
 */
package com.lansanex.yiboapp.view.dialog.gamesplayed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;

import java.util.List;

public class GamesPlayedAdapter extends BaseRecyclerAdapter<BcLotteryPlay> {
    /**
     * Starts at -1, which no row position can equal, so no row is marked until setChoosePosition
     * is called.
     */
    private int choosePosition =-1;


    public GamesPlayedAdapter(Context context, List<BcLotteryPlay> list) {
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
        final BcLotteryPlay bean = getList().get(position);
        if(bean != null){
            viewHolder.txtName.setText(bean.getName());
            if(choosePosition == position){
                ((SkinBaseActivity)ctx).dynamicAddView(viewHolder.imageChoose,"src",R.drawable.icon_circle_light);
            }else{
                ((SkinBaseActivity)ctx).dynamicAddView(viewHolder.imageChoose,"src",R.drawable.icon_circle);
            }
            viewHolder.txtName.setText(bean.getName());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout llContent;
        public TextView txtName;
        public ImageView imageChoose;
        public View line;
        public ViewHolder(View itemView) {
            super(itemView);
            llContent = (LinearLayout)itemView.findViewById(R.id.llContent);
            txtName = (TextView)itemView.findViewById(R.id.txtName);
            imageChoose = (ImageView)itemView.findViewById(R.id.imageChoose);
            line = itemView.findViewById(R.id.line);
            // Keeps the holder on the row view so code that has only the view can read its fields
            // back with getTag.
            itemView.setTag(this);
        }
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Rebinds all rows, so both the previously lit row and the newly chosen one are redrawn.
        notifyDataSetChanged();
    }
}
