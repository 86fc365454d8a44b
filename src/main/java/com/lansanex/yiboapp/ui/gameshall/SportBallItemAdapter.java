/*
 * Binds each league group to a row that shows the group's date and league as a header and adds one
 * inflated sub-view per match below it. The match views are built by hand inside the holder's
 * LinearLayout from the group's string maps, using keys such as home, guest and the odds columns,
 * instead of through a nested list.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DateUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.SportGamesBean;

import java.util.List;
import java.util.Map;

public class SportBallItemAdapter extends BaseRecyclerAdapter<SportGamesBean> {

    public SportBallItemAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_sport_ball_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        ViewHolder viewHolder = (ViewHolder) holder;
        SportGamesBean bean = getList().get(position);

        // The header takes the month, day and weekday derived from the group's openTime, which is
        // the first row's time in the group, plus the league name.
        viewHolder.txtOpenTime.setText(
                String.format(ctx.getString(R.string.title_ball_item),
                        DateUtil.getMothDayWeek(bean.getOpenTime()), bean.getLeague(), "1"));
        List<Map<String, String>> datas = bean.getDatas();
        // Holders are recycled, so the old match views must be removed first, or a reused row
        // would also show the previous group's matches.
        viewHolder.llMore.removeAllViews();
        String lastId = "";
        // Only neighbouring rows are compared: matchIds 7, 7, 8 add two views, while 7, 8, 7 add
        // three.
        for (Map<String, String> game : datas) {
            if (lastId.equals(game.get("matchId")))
                continue;
            lastId = game.get("matchId");

            viewHolder.llMore.addView(getGamesItem(game));
        }
    }

    /**
     * Builds one match view from a row map. It is inflated without a parent because the caller
     * adds it to llMore.
     */
    private View getGamesItem(Map<String, String> map){
        View view = mInflater.inflate(R.layout.layout_games_info, null);
        TextView txtBallName = (TextView) view.findViewById(R.id.txtBallName);
        TextView txtGun = (TextView) view.findViewById(R.id.txtGun);
        TextView txtWin = (TextView) view.findViewById(R.id.txtWin);
        TextView txtDraw = (TextView) view.findViewById(R.id.txtDraw);
        TextView txtLost = (TextView) view.findViewById(R.id.txtLost);
        TextView txtGunLet = (TextView) view.findViewById(R.id.txtGunLet);
        TextView txtLetWin = (TextView) view.findViewById(R.id.txtLetWin);
        TextView txtLetDraw = (TextView) view.findViewById(R.id.txtLetDraw);
        TextView txtLetLost = (TextView) view.findViewById(R.id.txtLetLost);

        // Each label pairs a fixed Chinese outcome word with the odds value read from the map. A
        // missing key passes null to String.format, which prints it as null.
        txtBallName.setText(String.format(ctx.getString(R.string.title_game_item), map.get("home"), map.get("guest")));
        txtWin.setText(String.format(ctx.getString(R.string.item_email), "胜", map.get("ior_MH")));
        txtDraw.setText(String.format(ctx.getString(R.string.item_email), "平", map.get("ior_MN")));
        txtLost.setText(String.format(ctx.getString(R.string.item_email), "负", map.get("ior_MC")));

        txtLetWin.setText(String.format(ctx.getString(R.string.item_email), "让球赢", map.get("ior_MH")));
        txtLetDraw.setText(String.format(ctx.getString(R.string.item_email), "平", map.get("ior_MN")));
        txtLetLost.setText(String.format(ctx.getString(R.string.item_email), "负", map.get("ior_MC")));
        return view;
    }

    /**
     * Holds the header text and the container that onBindViewHolder refills on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtOpenTime;
        private LinearLayout llMore;

        public ViewHolder(View itemView) {
            super(itemView);
            txtOpenTime = (TextView) itemView.findViewById(R.id.txtOpenTime);
            llMore = (LinearLayout) itemView.findViewById(R.id.llMore);
        }
    }
}
