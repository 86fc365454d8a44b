/*
 * Shows a list of race-style number balls from strings, picking each ball's background from its
 * value and showing a mark on the ball equal to winNum. winNum is fixed at construction and there
 * is no setter, so a different winning number needs a new adapter. A value outside "01" to "10"
 * gets no background from this class.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;

import java.util.List;

public class PlanNumbersAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Null or empty means no ball is marked.
     */
    private String winNum;

    public PlanNumbersAdapter(Context context, List<String> datas, String winNum) {
        super(context, datas);
        this.winNum = winNum;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.plan_num_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder itemHold = (ViewHolder) holder;
        // Always passes true, so this adapter only ever uses the title drawables.
        figureSaiCheImage(mList.get(position), itemHold.tv_ball, true);
        // This is an exact string match, so "1" does not mark the ball "01". Both branches set
        // visibility because a recycled holder may still show the mark from an earlier item.
        if (!TextUtils.isEmpty(winNum) && mList.get(position).equals(winNum)) {
            itemHold.mark.setVisibility(View.VISIBLE);
        } else {
            itemHold.mark.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the ball text view and the mark view found once when the row is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_ball;
        View mark;

        public ViewHolder(View pView) {
            super(pView);
            tv_ball = pView.findViewById(R.id.ball);
            mark = pView.findViewById(R.id.mark);
        }
    }

    // Sets the racing ball background for numbers "01".."10"; isShow selects the title variant
    private void figureSaiCheImage(String postion, TextView tv_ball, boolean isShow) {
        // equals is called on the value, so it must not be null. Anything other than "01" to "10",
        // for example "11", matches no branch and leaves the background unchanged, so a recycled
        // holder keeps the previous ball's image.
        if (postion.equals("01")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_01 : R.drawable.sc_01_title);
        } else if (postion.equals("02")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_02 : R.drawable.sc_02_title);
        } else if (postion.equals("03")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_03 : R.drawable.sc_03_title);
        } else if (postion.equals("04")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_04 : R.drawable.sc_04_title);
        } else if (postion.equals("05")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_05 : R.drawable.sc_05_title);
        } else if (postion.equals("06")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_06 : R.drawable.sc_06_title);
        } else if (postion.equals("07")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_07 : R.drawable.sc_07_title);
        } else if (postion.equals("08")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_08 : R.drawable.sc_08_title);
        } else if (postion.equals("09")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_09 : R.drawable.sc_09_title);
        } else if (postion.equals("10")) {
            tv_ball.setBackgroundResource(!isShow ? R.drawable.sc_10 : R.drawable.sc_10_title);
        }
    }

}
