/*
 * Binds DamaChangeBean.DamaBean rows into expandable cards. Each card shows the change type label,
 * before, change and after counts, draw-need values, time and remark. A KeepOneH helper that all
 * holders share coordinates the expansion. Each holder registers its position through bind, and a
 * tap toggles it through the helper. Each bean's showMore flag records the arrow state, so
 * recycled rows restore the arrow's rotation. oldPosition remembers the last tapped row so that
 * its flag can be cleared when another row is tapped.
 */
package com.lansanex.yiboapp.ui.vipcenter.damachange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.DamaChangeBean;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

/**
 * 打码量变动记录 适配器
 */
public class DamaChangeReportAdapter extends BaseRecyclerAdapter<DamaChangeBean.DamaBean> {
    /**
     * Index of the last tapped row, or -1 before any tap. It is not reset when the list changes.
     */
    private int oldPosition = -1;
    /**
     * One helper instance that every holder of this adapter shares.
     */
    private ExpandableViewHoldersUtil.KeepOneH<ViewHolder> keepOne;

    public DamaChangeReportAdapter(Context context) {
        super(context);
        this.keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                mInflater.inflate(R.layout.item_dama_change_report, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        DamaChangeBean.DamaBean bean = mList.get(position);
        // Registers this holder with keepOne at this position before the fields are filled.
        viewHolder.bind(position,bean);

        viewHolder.tv_changeType.setText(UsualMethod.getDamaType(bean.getType()));
        viewHolder.tv_beforeChangeCount.setText(bean.getBeforeNum());
        viewHolder.tv_changeCount.setText(bean.getBetNum());
        viewHolder.tv_afterChangeCount.setText(bean.getAfterNum());
        viewHolder.tv_tikuanshuoxu.setText(bean.getDrawNeed());
        viewHolder.tv_beforeChange.setText(bean.getBeforeDrawNeed());
        viewHolder.tv_afterChange.setText(bean.getAfterDrawNeed());
        viewHolder.tv_changeTime.setText(bean.getCreateDatetime());
        viewHolder.txtRemarks.setText(bean.getRemark());

        // The rotation comes from the bean because holders are reused across rows: 90 degrees when
        // showMore is set, 0 otherwise.
        if (bean.isShowMore()){
            viewHolder.imageDetail.setRotation(90);
        }else{
            viewHolder.imageDetail.setRotation(0);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 列表刷新后旧位置可能已超出范围
                if (oldPosition!=-1 && oldPosition < mList.size()){
                    // Clears the previously tapped row's flag before the current row's flag is
                    // flipped.
                    mList.get(oldPosition).setShowMore(false);
                }
                // position is the value captured at the last bind of this holder.
                oldPosition=position;
                bean.setShowMore(!bean.isShowMore());
                // The helper gets the holder itself. Through getExpandView and getExpandImageView,
                // the holder exposes moreLayout and imageDetail.
                keepOne.toggle(viewHolder,viewHolder.imageDetail);
            }

        });

    }


    /**
     * Implements Expandable by exposing moreLayout as the section that expands and imageDetail as
     * its indicator.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {

        public TextView tv_changeType;
        public TextView tv_beforeChangeCount;
        public TextView tv_changeCount;
        public TextView tv_afterChangeCount;
        public TextView tv_tikuanshuoxu;
        public TextView tv_beforeChange;
        public TextView tv_afterChange;
        public TextView tv_changeTime;
        public ImageView imageDetail;

        public TextView txtRemarks;

        public LinearLayout moreLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            moreLayout=itemView.findViewById(R.id.moreLayout);
            tv_changeType = itemView.findViewById(R.id.tv_changeType);
            tv_beforeChangeCount = itemView.findViewById(R.id.tv_beforeChangeCount);
            tv_changeCount = itemView.findViewById(R.id.tv_changeCount);
            tv_afterChangeCount = itemView.findViewById(R.id.tv_afterChangeCount);
            tv_tikuanshuoxu = itemView.findViewById(R.id.tv_tikuanshuoxu);
            imageDetail = itemView.findViewById(R.id.imageDetail);
            tv_beforeChange = itemView.findViewById(R.id.tv_beforeChange);
            tv_afterChange = itemView.findViewById(R.id.tv_afterChange);
            tv_changeTime = itemView.findViewById(R.id.tv_changeTime);
            txtRemarks = itemView.findViewById(R.id.txtRemarks);
        }

        @Override
        public View getExpandView() {
            return moreLayout;
        }

        @Override
        public ImageView getExpandImageView() {
            return imageDetail;
        }

        /**
         * Registers this holder with the shared keepOne at adapter position i.
         */
        public void bind(final int i, final DamaChangeBean.DamaBean bean){
            keepOne.bind(this,i);
        }
    }


}
