/*
 * Shows sport results as rows that can expand, with at most one row open at a time.
 * selectedPosition picks the open row, and setSelectedPosition toggles it. Each bind shows the
 * start time as HH:mm and the league. It tags the bean with a type derived from ballType. It then
 * fills a nested vertical list with a ResultContentAdapter over just that one bean. Clicks on the
 * league area go to the registered callback with the bound position, and updateSportResult or
 * clearResultList replace the data and close any open row.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SportResultAdapter extends RecyclerView.Adapter<SportResultAdapter.ViewHolder> {
    Context context;
    SportResultItemCallback callback;
    /**
     * Holds only the nested adapter from the latest bind, since every onBindViewHolder call builds
     * a fresh one.
     */
    private ResultContentAdapter resultContentAdapter;
    /**
     * -1 means no row is expanded; a single index means at most one row is open.
     */
    private int selectedPosition = -1;
    /**
     * After updateSportResult this is the caller's own list object, kept by reference and not
     * copied.
     */
    List<SportResultBean> resultList = new ArrayList();
    private static final int FT_TYPE = 0;
    private static final int BK_TYPE = 1;
    /**
     * Stays "FT" until updateSportResult supplies another value; read on each bind to set the
     * bean's type.
     */
    private String ballType = "FT"; //FT: 足球 BK：篮球

    public SportResultAdapter(Context context) {
        this.context = context;
    }

    public void updateSportResult(List<SportResultBean> list, String ballType) {
        // Empties the list held so far in place, which is the caller's earlier list object, then
        // adopts the new list as given; resetting selection closes any open row.
        resultList.clear();
        selectedPosition = -1;
        this.ballType = ballType;
        resultList = list;
        notifyDataSetChanged();
    }

    //清空列表数据源
    public void clearResultList() {
        // Clears in place, so the list the caller passed to updateSportResult is emptied too.
        resultList.clear();
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setSportResultItemCallback(SportResultItemCallback callback) {
        this.callback = callback;
    }

    public void setSelectedPosition(int position) {
        // Toggle, for example: with row 3 open, passing 3 gives -1 and closes it, while passing 5
        // opens row 5 and closes row 3; a full refresh rebinds every row.
        selectedPosition = (position == selectedPosition) ? -1 : position;
        notifyDataSetChanged();
    }

    public interface SportResultItemCallback {
        void onClickPosition(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, time;
        ImageView indicator;
        LinearLayout league;
        RecyclerView rvSportContentResult;

        public ViewHolder(View itemView) {
            super(itemView);
            league = itemView.findViewById(R.id.league);
            time = itemView.findViewById(R.id.time);
            name = itemView.findViewById(R.id.name);
            indicator = itemView.findViewById(R.id.indictor);
            rvSportContentResult = itemView.findViewById(R.id.recycler_sport_content_result);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_result_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Expanded state is set on every bind because holders are recycled between rows.
        if (position == selectedPosition) {
            holder.indicator.setImageResource(R.drawable.indicator_list_expand);
            holder.rvSportContentResult.setVisibility(View.VISIBLE);
        } else {
            holder.indicator.setImageResource(R.drawable.pull_down_bottom_right); // 收缩
            holder.rvSportContentResult.setVisibility(View.GONE);
        }

        holder.time.setText(Utils.formatTime(resultList.get(position).getStartTime(), "HH:mm"));
        holder.name.setText(resultList.get(position).getLeague());

        // "FT" maps to 0 and any other string maps to 1; a null ballType throws
        // NullPointerException here.
        resultList.get(position).setType(ballType.equals("FT") ? FT_TYPE : BK_TYPE); //FT_TYPE 足球类型 ； BK_TYPE 篮球类型
        List<SportResultBean> sportResultBeanList = new ArrayList<>();
        // The nested list shows only this row's bean, the same instance as in resultList.
        sportResultBeanList.add(resultList.get(position));
        resultContentAdapter = new ResultContentAdapter(context, sportResultBeanList);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rvSportContentResult.setLayoutManager(gridLayoutManager);
        holder.rvSportContentResult.setAdapter(resultContentAdapter);

        // Reports the position captured at bind time; clicks do nothing until
        // setSportResultItemCallback supplies a callback.
        holder.league.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }
}
