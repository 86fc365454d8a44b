/*
 * Shows a list of sport results in a RecyclerView, choosing a football layout or a basketball
 * layout for each row. getItemViewType reads each bean's type, onCreateViewHolder inflates the
 * matching layout into an FtViewHolder or BkViewHolder, and onBindViewHolder copies the team
 * names, start time and scores of the bean at that position into the holder's text views. Every
 * one of these calls, plus getItemCount, reads the same list, so its size and order decide both
 * the row count and each row's layout.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ResultContentAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The empty list created here is replaced in the constructor, so rows are read from whatever
     * list object the caller passes in.
     */
    private List<SportResultBean> mList=new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; these are the
     * only two.
     */
    private static final int FT_TYPE=0;
    private static final int BK_TYPE=1;

    /**
     * Stores the given list reference itself rather than a copy, so later changes the caller makes
     * to that list change what this adapter reads.
     */
    public ResultContentAdapter(Context context,List<SportResultBean> list){
        this.mList.clear();
        this.context=context;
        this.mList=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than FT_TYPE gets the basketball layout, which matches
        // getItemViewType mapping every non-zero bean type to BK_TYPE.
        if (viewType==FT_TYPE){
            return new FtViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_sport_result_football,parent,false));
        }else{
            return new BkViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_sport_result_basketball,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class, which comes from the view type chosen for this
        // position, so a row's layout and the bean it shows agree. The title joins the home team,
        // "VS ", the guest team, a line break and the start time formatted as year-month-day
        // hours:minutes:seconds. Football rows fill only full-time and first-half scores, while
        // basketball rows also fill five periods and both halves.
        if (holder instanceof FtViewHolder){
            ((FtViewHolder) holder).tvResultTitle.setText(mList.get(position).getHomeTeam()+"VS "+mList.get(position).getGuestTeam()+" \n"+ Utils.formatTime(mList.get(position).getStartTime(),"yyyy-MM-dd HH:mm:ss"));
            ((FtViewHolder) holder).tvFullH.setText(mList.get(position).getScoreFullH());
            ((FtViewHolder) holder).tvFullG.setText(mList.get(position).getScoreFullG());
            ((FtViewHolder) holder).tvH1H.setText(mList.get(position).getScoreH1H());
            ((FtViewHolder) holder).tvH1G.setText(mList.get(position).getScoreH1G());
        }else if (holder instanceof BkViewHolder){
            ((BkViewHolder) holder).tvResultTitle.setText(mList.get(position).getHomeTeam() + "VS " + mList.get(position).getGuestTeam() + "  \n"+ Utils.formatTime(mList.get(position).getStartTime(),"yyyy-MM-dd HH:mm:ss"));
            ((BkViewHolder) holder).tvFirstH.setText(mList.get(position).getScoreFirstH());
            ((BkViewHolder) holder).tvFirstG.setText(mList.get(position).getScoreFirstG());
            ((BkViewHolder) holder).tvSecondH.setText(mList.get(position).getScoreSecondH());
            ((BkViewHolder) holder).tvSecondG.setText(mList.get(position).getScoreSecondG());
            ((BkViewHolder) holder).tvThirdH.setText(mList.get(position).getScoreThirdH());
            ((BkViewHolder) holder).tvThirdG.setText(mList.get(position).getScoreThirdG());
            ((BkViewHolder) holder).tvFourH.setText(mList.get(position).getScoreFourthH());
            ((BkViewHolder) holder).tvFourG.setText(mList.get(position).getScoreFourthG());
            ((BkViewHolder) holder).tvH1H_BK.setText(mList.get(position).getScoreH1H());
            ((BkViewHolder) holder).tvH1G_BK.setText(mList.get(position).getScoreH1G());
            ((BkViewHolder) holder).tvH2H.setText(mList.get(position).getScoreH2H());
            ((BkViewHolder) holder).tvH2G.setText(mList.get(position).getScoreH2G());
            ((BkViewHolder) holder).tvFifthH.setText(mList.get(position).getScoreFifthH());
            ((BkViewHolder) holder).tvFifthG.setText(mList.get(position).getScoreFifthG());
            ((BkViewHolder) holder).tvFullH_BK.setText(mList.get(position).getScoreFullH());
            ((BkViewHolder) holder).tvFullG_BK.setText(mList.get(position).getScoreFullG());
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A type of 0 marks a football result, and every other value, for example 1 or 2, is shown
        // as basketball.
        return mList.get(position).getType()==0?FT_TYPE:BK_TYPE;
    }

    /**
     * Looks up the title view and the football row's full-time and first-half home and guest score
     * views once, so binding does not repeat the lookups.
     */
    static class FtViewHolder extends RecyclerView.ViewHolder{
        TextView tvResultTitle;
        TextView tvFullH,tvFullG,tvH1H,tvH1G;
        public FtViewHolder(View view){
            super(view);
            // Each lookup searches only this inflated row, so ids such as tv_full_h can also
            // appear in the basketball layout without clashing.
            tvResultTitle=(TextView)view.findViewById(R.id.tv_result_title);
            tvFullH=(TextView)view.findViewById(R.id.tv_full_h);
            tvFullG=(TextView)view.findViewById(R.id.tv_full_g);
            tvH1H=(TextView)view.findViewById(R.id.tv_h1_h);
            tvH1G=(TextView)view.findViewById(R.id.tv_h1_g);
        }
    }
    /**
     * Holds the basketball row's title and a home and guest score view for each of five periods,
     * both halves and full time.
     */
    static class BkViewHolder extends RecyclerView.ViewHolder{
        TextView tvResultTitle;
        TextView tvFirstH, tvFirstG,
                 tvSecondH, tvSecondG,
                 tvThirdH, tvThirdG,
                 tvFourH, tvFourG,
                 tvH1H_BK, tvH1G_BK,
                 tvH2H, tvH2G,
                 tvFifthH, tvFifthG,
                 tvFullH_BK, tvFullG_BK;
        public BkViewHolder(View view){
        super(view);
        tvResultTitle=(TextView)view.findViewById(R.id.tv_result_title);
        tvFirstH=(TextView)view.findViewById(R.id.tv_first_h);
        tvFirstG=(TextView)view.findViewById(R.id.tv_first_g);
        tvSecondH=(TextView)view.findViewById(R.id.tv_second_h);
        tvSecondG=(TextView)view.findViewById(R.id.tv_second_g);
        tvThirdH=(TextView)view.findViewById(R.id.tv_third_h);
        tvThirdG=(TextView)view.findViewById(R.id.tv_third_g);
        tvFourH=(TextView)view.findViewById(R.id.tv_four_h);
        tvFourG=(TextView)view.findViewById(R.id.tv_four_g);
        // These ids are the ones the football holder uses for first half and full time; here they
        // resolve inside the basketball row's own layout.
        tvH1H_BK=(TextView)view.findViewById(R.id.tv_h1_h);
        tvH1G_BK=(TextView)view.findViewById(R.id.tv_h1_g);
        tvH2H=(TextView)view.findViewById(R.id.tv_h2_h);
        tvH2G=(TextView)view.findViewById(R.id.tv_h2_g);
        tvFifthH=(TextView)view.findViewById(R.id.tv_fifth_h);
        tvFifthG=(TextView)view.findViewById(R.id.tv_fifth_g);
        tvFullH_BK=(TextView)view.findViewById(R.id.tv_full_h);
        tvFullG_BK=(TextView)view.findViewById(R.id.tv_full_g);
    }
    }
}
