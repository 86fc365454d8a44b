/*
 * Binds draw-history entries to list rows: each row shows the period, the date, one ball view per
 * drawn number and, for some lottery types, the sum with its size and parity labels. The type set
 * through setLotType drives both the label rules in onBindViewHolder and the ball styling in
 * getBallonView. Several label rules also depend on on/off switches fetched from the app
 * configuration on every bind. getBallonView also sets whether the row's sum labels are visible,
 * and it runs once per ball before those labels are written.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.enummodle.LotteryType;
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class LotteryOpenResultAdapter extends BaseRecyclerAdapter<HistoryListBean> {
    /**
     * The LotteryType code used for every row; it is 0 until setLotType is called.
     */
    private int lotType;
    private Context context;
    private String[]shengxiao;
    private String[] arr;
    /**
     * The colour lists are compared with the zero-padded ball text, so their entries must use the
     * same two-digit form, such as 07.
     */
    private List<String> redArray;
    private List<String> blueArray;
    private List<String> greenArray;
    public LotteryOpenResultAdapter(Context context) {
        super(context);
        this.context=context;
        shengxiao = UsualMethod.getNumbersFromShengXiao(context, true);
        arr=context.getResources().getStringArray(R.array.shengxiao_str);
        redArray = Arrays.asList(context.getResources().getStringArray(R.array.array_red_ball));
        blueArray = Arrays.asList(context.getResources().getStringArray(R.array.array_blue_ball));
        greenArray = Arrays.asList(context.getResources().getStringArray(R.array.array_green_ball));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lottery_open_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder h = (ViewHolder) holder;

        HistoryListBean bean = getList().get(position);
        SysConfig sc= UsualMethod.getConfigFromJson(context);
        // Each flag is true only for that exact word, ignoring case; any other value counts as the
        // opposite setting.
        boolean k3_baozi_daXiaoDanShuang_off = sc.getK3_baozi_daXiaoDanShuang().equalsIgnoreCase("off");
        boolean bjsc_guanyahe_11_on = sc.getBjsc_guanyahe_11().equalsIgnoreCase("on");
        boolean pcdd_daXiaoDanShuang_1314_on = sc.getPcdd_daXiaoDanShuang_1314().equalsIgnoreCase("on");
        if (bean != null) {
            h.txtTerm.setText(bean.getPeriod() + "期");
            h.txtTime.setText(bean.getDate());
            if (!TextUtils.isEmpty(bean.getResult())) {
                List<Integer> mNum = Mytools.getNumList(bean.getResult()   );
                // Balls from the previous binding of this recycled row are removed before new ones
                // are added.
                h.llNum.removeAllViews();
                int maxNumOfLotType = Mytools.getMaxNumFromLotType(lotType, mNum.size());
                // The result must hold at least three numbers, because the first three are read up
                // front for the triple check.
                int num0 = mNum.get(0);
                int num1 = mNum.get(1);
                int num2 = mNum.get(2);
                int sum = 0;

                // Adding each ball also resets the visibility of the sum labels, so the last call
                // decides whether they show.
                for (Integer integer : mNum) {
                    sum += integer;
                    h.llNum.addView(getBallonView(h,integer,bean.getYear()));
                }

                // Only the first two numbers count. With the 11 switch on, 11 or less is small;
                // with it off, exactly 11 is a tie on both labels and anything below is small.
                // Anything above 11 goes to getBigOrSmall with a maximum of 19, e.g. 12.
                if (lotType == LotteryType.TYPE_THREE.getCode()) {//北京赛车
                    int heNum = mNum.get(0) + mNum.get(1);
                    h.txtTotal.setText("冠亚和：" + heNum);
                    if (bjsc_guanyahe_11_on && heNum <= 11) {
                        h.txtBigOrSmall.setText("大小：小");
                        h.txtFirstsd.setText("单双：" + Mytools.getFirstsd(heNum));

                    } else if (!bjsc_guanyahe_11_on && heNum == 11) {
                        h.txtBigOrSmall.setText("大小：和");
                        h.txtFirstsd.setText("单双：和");
                    } else if (!bjsc_guanyahe_11_on && heNum < 11) {

                        h.txtBigOrSmall.setText("大小：小");
                        h.txtFirstsd.setText("单双：" + Mytools.getFirstsd(heNum));

                    } else {
                        h.txtBigOrSmall.setText("大小：" + Mytools.getBigOrSmall(lotType, 19, heNum));
                        h.txtFirstsd.setText("单双：" + Mytools.getFirstsd(heNum));
                    }
                }
                else if (k3_baozi_daXiaoDanShuang_off && lotType == LotteryType.TYPE_FOUR.getCode() && num0 == num1 && num0 == num2) {//快三  豹子
                    h.txtTotal.setText("总和：" + sum);
                    h.txtBigOrSmall.setText("大小：豹子");
                    h.txtFirstsd.setText("单双：豹子");
                }
                else if (pcdd_daXiaoDanShuang_1314_on && lotType == LotteryType.TYPE_SEVENT.getCode() && (sum == 13 || sum == 14)) {// 13 14
                    h.txtTotal.setText("总和：" + sum);
                    h.txtBigOrSmall.setText("大小：和");
                    h.txtFirstsd.setText("单双：" + Mytools.getFirstsd(sum));
                }
                else {
                    // By default, size is judged against the maximum that getMaxNumFromLotType
                    // gives for this type and count of numbers.
                    h.txtTotal.setText("总和：" + sum);
                    h.txtBigOrSmall.setText("大小：" + Mytools.getBigOrSmall(lotType, maxNumOfLotType, sum));
                    h.txtFirstsd.setText("单双：" + Mytools.getFirstsd(sum));
                }
            }
        }
    }

    /**
     * Builds one ball: the number is shown with two digits (7 becomes 07, 12 stays 12). The
     * lottery type then chooses the colour, the zodiac line and whether the row's sum labels stay
     * visible.
     */
    private View getBallonView(ViewHolder h, int num,String year) {
        String txt ="";
        if(num >9){
            txt =String.valueOf(num);
        }else {
            txt ="0"+num;
        }
        // It is inflated without a parent because the caller adds it to llNum.
        View view = mInflater.inflate(R.layout.view_mark, null);
        TextView txtBallNum = (TextView) view.findViewById(R.id.txtBallNum);
        TextView txtZodiac = (TextView) view.findViewById(R.id.txtZodiac);
        txtBallNum.setText(txt);
        txtBallNum.setTextColor(context.getResources().getColor(R.color.white));
        txtBallNum.setTypeface(Typeface.SERIF, Typeface.BOLD);
        txtZodiac.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));            //加粗

        // The labels are made visible first and are hidden again only by the types below; an
        // unknown type returns here with them visible.
        h.txtTotal.setVisibility(View.VISIBLE);
        h.txtBigOrSmall.setVisibility(View.VISIBLE);
        h.txtFirstsd.setVisibility(View.VISIBLE);
        LotteryType lt = LotteryType.parseCode(lotType);
        if (lt == null)
            return view;
        switch (lt) {
            case TYPE_SIX:
            case TYPE_SIX_SIX:
            case TYPE_SIX_SIX_SIX:
                // The colour comes from the first list that holds the padded text, and a number in
                // none keeps the layout's background.
                if (redArray.contains(txt)) {
                    txtBallNum.setBackgroundResource(R.drawable.shape_ballon_lottery_result);
                } else if (blueArray.contains(txt)) {
                    txtBallNum.setBackgroundResource(R.drawable.ballon_blue);
                } else if (greenArray.contains(txt)) {
                    txtBallNum.setBackgroundResource(R.drawable.ballon_green);
                }
                txtBallNum.setTextColor(context.getResources().getColor(R.color.white));
                txtBallNum.setTypeface(Typeface.SERIF, Typeface.BOLD);
                txtZodiac.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));            //加粗
            // The six-family cases have no break, so they fall into this block and also get the
            // zodiac line and the hidden labels.
            case TYPE_NINE:
            case TYPE_FIVE:

                if (lt == LotteryType.TYPE_SIX || lt == LotteryType.TYPE_SIX_SIX || lt == LotteryType.TYPE_SIX_SIX_SIX) {
                    txtZodiac.setVisibility(View.VISIBLE);
                    // An empty year passes 0, and a non-empty one must be all digits for parseInt.
                    int iYear = 0;
                    if (!Utils.isEmptyString(year)) {
                        iYear = Integer.parseInt(year);
                    }
                    txtZodiac.setText(Mytools.getShenxiaoFromNumberAndBenmingYear(ctx, txt, iYear));

                } else {
                    txtZodiac.setVisibility(View.GONE);
                }

                h.txtTotal.setVisibility(View.GONE);
                h.txtBigOrSmall.setVisibility(View.GONE);
                h.txtFirstsd.setVisibility(View.GONE);
                break;
            // These types keep the sum labels visible and leave the zodiac view as the layout sets
            // it.
            case TYPE_SEVENT:
            case TYPE_THREE:
            case TYPE_FOUR:

                break;


        }
        return view;
    }

    /**
     * Call before binding; rows already bound keep their old styling until they are rebound.
     */
    public void setLotType(int lotType) {
        this.lotType = lotType;
    }


    /**
     * Looks up the row's views once per inflated row and stores itself as the view's tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
         public TextView txtTerm;
         public TextView txtTime;
         public TextView txtTotal;
         public TextView txtBigOrSmall;
         public TextView txtFirstsd;
         public LinearLayout llNum;

        public ViewHolder(View view) {
            super(view);
            txtTerm = (TextView) view.findViewById(R.id.txtTerm);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            txtTotal = (TextView) view.findViewById(R.id.txtTotal);
            txtBigOrSmall = (TextView) view.findViewById(R.id.txtBigOrSmall);
            txtFirstsd = (TextView) view.findViewById(R.id.txtFirstsd);
            llNum = (LinearLayout) view.findViewById(R.id.llNum);
            view.setTag(this);
        }
    }
}
