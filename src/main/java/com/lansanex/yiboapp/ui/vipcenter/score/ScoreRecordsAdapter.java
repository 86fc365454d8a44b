/*
 * Shows score change records in a RecyclerView, one row per record with its type name, score
 * change, resulting score and time. When a record has no type name, the adapter looks it up in the
 * lottery type list given to setBeanList and stores the result back on the record. Tapping a row
 * opens one shared detail dialog for that record.
 */
package com.lansanex.yiboapp.ui.vipcenter.score;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.modle.vipcenter.ScoreRecordsBean;
import com.lansanex.yiboapp.view.dialog.DialogScoreRecordsDetail;

import java.util.List;

public class ScoreRecordsAdapter extends BaseRecyclerAdapter<ScoreRecordsBean> {


    /**
     * Created on the first row tap and then reused for every row, so only one detail dialog exists
     * per adapter.
     */
    private DialogScoreRecordsDetail scoreRecordsDetail;
    private List<LotteryTypeBean> beanList;

    public ScoreRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_score_records, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final ScoreRecordsBean bean = mList.get(position);
        String typeName = bean.getTypeName();
        if (TextUtils.isEmpty(typeName)) {
            // An empty name is stored too, but it still counts as empty, so the lookup runs again
            // on the next bind.
            typeName = getTypeName(bean.getType());
            bean.setTypeName(typeName);
        }

        viewHolder.txtType.setText(typeName);
        viewHolder.txtChangeScore.setText(bean.getScore());
        viewHolder.txtNowScore.setText(bean.getAfterScore());
        viewHolder.txtChangeTime.setText(bean.getCreateDatetime());
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scoreRecordsDetail == null)
                    scoreRecordsDetail = new DialogScoreRecordsDetail(ctx);
                // If the dialog is already open, a second tap leaves it on its current record
                // instead of swapping the content.
                if (!scoreRecordsDetail.isShowing()) {
                    scoreRecordsDetail.setDetailBean(bean);
                    scoreRecordsDetail.show();
                }
            }
        });
    }

    /**
     * Returns the name of the first entry whose type matches. It returns an empty string when no
     * list is set or nothing matches.
     */
    private String getTypeName(int type) {
        if (beanList == null) return "";
        for (LotteryTypeBean typeBean : beanList) {
            if (typeBean.getType() == type) {
                return typeBean.getName();
            }
        }
        return "";
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;
        TextView txtChangeScore;
        TextView txtNowScore;
        TextView txtChangeTime;
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            txtType = itemView.findViewById(R.id.txtType);
            txtChangeScore = itemView.findViewById(R.id.txtChangeScore);
            txtNowScore = itemView.findViewById(R.id.txtNowScore);
            txtChangeTime = itemView.findViewById(R.id.txtChangeTime);
            llContent = itemView.findViewById(R.id.llContent);
        }
    }

    /**
     * Does not refresh the rows. Rows already bound keep their old names until they are bound
     * again.
     */
    public void setBeanList(List<LotteryTypeBean> beanList) {
        this.beanList = beanList;
    }
}
