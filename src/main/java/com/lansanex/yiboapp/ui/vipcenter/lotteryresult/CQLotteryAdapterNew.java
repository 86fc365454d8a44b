/*
 * Binds HistoryListBean draw results into RecyclerView rows. Each row shows a shortened period,
 * the drawn balls and, for most lottery types, a sum, a big/small label and a single/double label.
 * setLotteryType must be called before any row is created, because onCreateViewHolder and
 * onBindViewHolder both switch on lotteryType, and a switch on a null enum throws. The first
 * item's result decides how many ball slots each new row gets. TYPE_THREE, TYPE_FOUR, TYPE_FIVE
 * and TYPE_NINE fill those pre-built slots, while other types rebuild them from view_mark on every
 * bind. Config flags read once in the constructor pick special labels, and an optional listener
 * reports column widths after layout.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.enummodle.LotteryType;
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * 重庆开奖结果适配器
 */
public class CQLotteryAdapterNew extends BaseRecyclerAdapter<HistoryListBean> {
    private final Context context;
    private final String[] shengxiao;
    private final String [] arr;
    private LotteryType lotteryType;
    private OnLayoutChangeListener onLayoutChangeListener;
    /**
     * Root of the most recently inflated row, overwritten by each onCreateViewHolder call;
     * onBindViewHolder attaches its global layout listeners here, not to the bound holder's own
     * itemView.
     */
    private View view;
    /**
     * Ball colour lookup lists, matched by exact string equality against the number text, which is
     * zero-padded for the TYPE_SIX family before the lookup.
     */
    private final List<String> redArray;
    private final List<String> blueArray;
    private final List<String> greenArray;
    /**
     * True when the k3 baozi config value equals "off" (case-insensitive); with TYPE_FOUR it turns
     * on the triple label when the first three numbers are equal.
     */
    private final boolean kuaiSanIfOpen;
    /**
     * True when the bjsc config value is "on"; it changes how a TYPE_THREE first-two sum of 11 is
     * labelled ("小" instead of "和").
     */
    private final boolean guanYaHeIfOpen;
    /**
     * True when the pcdd config value is "on"; with TYPE_SEVENT a sum of 13 or 14 is labelled "和".
     */
    private final boolean pcDDIfOpen;
    /**
     * Label backgrounds loaded once and reused for every row, so all rows share these same
     * Drawable objects.
     */
    private final Drawable singleSmall;
    private final Drawable doubleBig;
    private final Drawable peace;
    private final Drawable baozi;
    /**
     * Picks the bet_lhc icon set: the plain drawables when the optimise-icons config is "on", the
     * _old variants otherwise.
     */
    private final boolean isNew;
    private final Drawable betLhcRed;
    private final Drawable betLhcBlue;
    private final Drawable betLhcGreen;

    public CQLotteryAdapterNew(Context context) {
        super(context);
        this.context = context;
        shengxiao = UsualMethod.getNumbersFromShengXiao(context, true);
        arr = context.getResources().getStringArray(R.array.shengxiao_str);//不区分新老
        redArray = Arrays.asList(context.getResources().getStringArray(R.array.array_red_ball));
        blueArray = Arrays.asList(context.getResources().getStringArray(R.array.array_blue_ball));
        greenArray = Arrays.asList(context.getResources().getStringArray(R.array.array_green_ball));
        SysConfig sys = UsualMethod.getConfigFromJson(context);
        // The config getters are dereferenced directly, so these lines assume SysConfig returns
        // non-null strings.
        kuaiSanIfOpen = sys.getK3_baozi_daXiaoDanShuang().equalsIgnoreCase("off");
        guanYaHeIfOpen = sys.getBjsc_guanyahe_11().equalsIgnoreCase("on");
        pcDDIfOpen = sys.getPcdd_daXiaoDanShuang_1314().equalsIgnoreCase("on");
        //获取大小球背景数据
        singleSmall = context.getResources().getDrawable(R.drawable.bg_small_single);
        doubleBig = context.getResources().getDrawable(R.drawable.bg_big_double);
        peace = context.getResources().getDrawable(R.drawable.bg_peace);
        baozi = context.getResources().getDrawable(R.drawable.bg_baozi);

        isNew = UsualMethod.getConfigFromJson(context).getUse_lhc_optimise_icons().equalsIgnoreCase("on");
        if (isNew) {
            betLhcRed = context.getResources().getDrawable(R.drawable.bet_lhc_red);
            betLhcBlue = context.getResources().getDrawable(R.drawable.bet_lhc_blue);
            betLhcGreen = context.getResources().getDrawable(R.drawable.bet_lhc_green);
        } else {
            betLhcRed = context.getResources().getDrawable(R.drawable.bet_lhc_red_old);
            betLhcBlue = context.getResources().getDrawable(R.drawable.bet_lhc_blue_old);
            betLhcGreen = context.getResources().getDrawable(R.drawable.bet_lhc_green_old);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in the field so that later binds can hang layout listeners on the latest inflated
        // row.
        view = mInflater.inflate(R.layout.item_lottery_result_new, parent, false);
        final LinearLayout openPrize = view.findViewById(R.id.ll_open_prize);
        openPrize.removeAllViews();
        // The slot count comes from the first item only, so this needs a non-empty list, and rows
        // for results with a different count get too many or too few slots; bindOpenResultBall
        // copes by binding only min(children, numbers).
        List<Integer> list = Mytools.getNumList(getList().get(0).getResult());
        int size=list.size();
        for (int i = 0; i < size; i++) {
            View img = new ImageView(context);
            // Default slot is a 25dp square; margins are raw pixels, not dp.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    dp2px(25), dp2px(25));
            params.setMargins(4, 0, 4, 0);
            switch (lotteryType){
                case TYPE_THREE:
                    params.setMargins(1, 0, 1, 0);
                    // TYPE_THREE uses smaller 21dp slots with 1px margins so that up to ten balls
                    // fit in the row.
                    params.height = dp2px(21);
                    params.width = dp2px(21);
                    break;
                case TYPE_FOUR:

                    // TYPE_FOUR swaps the ImageView for a TextView, because applyResultBall
                    // renders this type only when the slot is a TextView.
                    TextView textView = new TextView(context);

                    img = textView;

                    textView.setTextSize(16);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.WHITE);
                    break;
                case TYPE_FIVE:
                    // TYPE_FIVE and TYPE_NINE rows have no sum or label columns, so they are
                    // hidden here once per row rather than on every bind.
                    setInfoViewVisibility(view, View.GONE);
                    TextView tvBall=new TextView(context);
                    // TYPE_FIVE shows the number as white text on a balloon background;
                    // applyResultBall later sets the text.
                    img=tvBall;
                    tvBall.setTextSize(16);
                    tvBall.setGravity(Gravity.CENTER);
                    tvBall.setTextColor(Color.WHITE);
                    tvBall.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_ballon_lottery_result));
                    break;
                case TYPE_NINE:
                    setInfoViewVisibility(view, View.GONE);
                    break;
            }

            // Other types also get placeholder ImageViews here, but their binds clear llOpenPrize
            // and rebuild it.
            img.setLayoutParams(params);
            openPrize.addView(img);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        super.onBindViewHolder(baseHolder, position);
        final ViewHolder holder = (ViewHolder) baseHolder;
        HistoryListBean item = getList().get(position);
        if (item != null) {
            String period = item.getPeriod();
            // Keeps only the last four characters of the period, e.g. "123456" becomes "3456";
            // shorter periods are shown whole.
            if (item.getPeriod().length() > 4) {
                int i = item.getPeriod().length();
                period = item.getPeriod().substring(i - 4);
            }
            holder.tvNumber.setText(period);
            if (!TextUtils.isEmpty(item.getResult())) {
                List<Integer> list = Mytools.getNumList(item.getResult());
                int maxNum = Mytools.getMaxNumFromLotType(lotteryType.getCode(), list.size());
                // Reading indexes 0 to 2 requires at least three numbers in the result, or get
                // throws IndexOutOfBoundsException.
                int one = list.get(0);
                int two = list.get(1);
                int three = list.get(2);
                int sum = 0;
                // Sum of every drawn number, used as the default value for the sum and label
                // columns.
                for (int i = 0; i < list.size(); i++) {
                    sum += list.get(i);
                }
                switch (lotteryType) {
                    case TYPE_THREE:
                    case TYPE_FOUR:
                    case TYPE_FIVE:
                    case TYPE_NINE:
                        // These four types reuse the slots built in onCreateViewHolder and only
                        // restyle them.
                        holder.bindOpenResultBall(lotteryType, list);
                        break;
                    case TYPE_SIX:
                    default:
                        // Remaining types rebuild the slots each bind; the ball at index size-2
                        // gets isAdd, e.g. with 7 numbers index 5 shows its tv_add marker.
                        holder.llOpenPrize.removeAllViews();
                        for (int k = 0; k < list.size(); k++) {
                            holder.llOpenPrize.addView(getBallonView(holder, list.get(k), k == list.size() - 2, item.getYear()));
                        }
                        break;
                }

                if (lotteryType == LotteryType.TYPE_THREE) {
                    // TYPE_THREE sums only the first two numbers, e.g. 3 and 8 give 11, instead of
                    // using the full sum.
                    int three_num = list.get(0) + list.get(1);
                    String thin = context.getResources().getString(R.string.thin_space);
                    // Single-digit sums are padded with two thin spaces on each side and two-digit
                    // sums with one, so the column width stays close to even.
                    if (three_num < 10) {
                        holder.tvSumValue.setText(thin + thin + three_num  + thin+thin);
                    } else {
                        holder.tvSumValue.setText(thin + three_num  + thin);
                    }

                    // Trace for 5+6=11: with guanYaHeIfOpen both checks pass and the label is "小";
                    // without it the next branch shows "和" in both labels. Sums of 12 and up reach
                    // the last branch, which passes 19 as the maximum to getBigOrSmall.
                    if (guanYaHeIfOpen && three_num <= 11) {
                        holder.tvBigSmall.setText("小");
                        holder.tvSingleDouble.setText(Mytools.getFirstsd(three_num));
                    } else if(!guanYaHeIfOpen && three_num == 11){
                        holder.tvBigSmall.setText("和");
                        holder.tvSingleDouble.setText("和");
                    }else if(!guanYaHeIfOpen && three_num < 11){
                        holder.tvBigSmall.setText("小");
                        holder.tvSingleDouble.setText(Mytools.getFirstsd(three_num));
                    }else {
                        holder.tvBigSmall.setText(Mytools.getBigOrSmall(lotteryType.getCode(), 19, three_num));
                        holder.tvSingleDouble.setText(Mytools.getFirstsd(three_num));
                    }

                } else if (kuaiSanIfOpen && lotteryType == LotteryType.TYPE_FOUR &&  one == two && one == three) {
                    holder.tvBigSmall.setText("豹");
                    if (sum < 10) {
                        String thin = context.getResources().getString(R.string.thin_space);
                        holder.tvSumValue.setText(thin + sum + thin );
                    } else {
                        holder.tvSumValue.setText(String.valueOf(sum));
                    }
                    holder.tvSingleDouble.setText("豹");
                }else if (pcDDIfOpen && lotteryType == LotteryType.TYPE_SEVENT && (sum == 14 || sum == 13)){
                    holder.tvSumValue.setText(String.valueOf(sum));
                    holder.tvBigSmall.setText("和");
                    holder.tvSingleDouble.setText(Mytools.getFirstsd(sum));
                }else {
                    if (sum < 10) {
                        String thin = context.getResources().getString(R.string.thin_space);
                        holder.tvSumValue.setText(thin + sum + thin );
                    } else {
                        holder.tvSumValue.setText(String.valueOf(sum));
                    }
                    // General case: maxNum from getMaxNumFromLotType, based on the type code and
                    // ball count, is passed with the sum to getBigOrSmall.
                    holder.tvBigSmall.setText(Mytools.getBigOrSmall(lotteryType.getCode(), maxNum, sum));
                    holder.tvSingleDouble.setText(Mytools.getFirstsd(sum));
                }

                //设置大小球背景

                switch (holder.tvBigSmall.getText().toString()) {
                    case "大":
                        holder.tvBigSmall.setBackground(doubleBig);
                        break;
                    case "和":
                        holder.tvBigSmall.setBackground(peace);
                        break;
                    case "豹":
                        holder.tvBigSmall.setBackground(baozi);
                        break;
                    case "小":
                    default:
                        holder.tvBigSmall.setBackground(singleSmall);
                        break;

                }
                //单双球背景
                switch (holder.tvSingleDouble.getText().toString()) {
                    case "单":
                        holder.tvSingleDouble.setBackground(singleSmall);
                        break;
                    case "豹":
                        holder.tvSingleDouble.setBackground(baozi);
                        break;
                    case "双":
                    default:
                        holder.tvSingleDouble.setBackground(doubleBig);
                        break;

                }
                // A new listener is added on each bind while one is set; each removes itself after
                // its first successful callback, reporting the pixel widths of this holder's five
                // columns.
                if (onLayoutChangeListener != null) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                onLayoutChangeListener.onLayoutChange(
                                        holder.tvNumber.getWidth() ,
                                        holder.llOpenPrize.getWidth(),
                                        holder.tvSumValue.getWidth(),
                                        holder.llBigSmall.getWidth(),
                                        holder.llSingleDouble.getWidth()
                                );
                                // Removal happens inside the try after the callback, so a thrown
                                // exception skips it and the listener stays registered.
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (Exception e) {
                                Log.w("CQLotteryAdapterNew", "onGlobalLayout: ", e);
                            }
                        }
                    });
                }
            }
        }

        // Runs even for a null item; the cast requires the context to be a SkinBaseActivity, and
        // it alternates row colours by even and odd position through the skin system.
        if (position % 2 == 0) {
            ((SkinBaseActivity) context).dynamicAddView(holder.ll_item_bg, "background", R.color.color_chart_bg);
        } else {
            ((SkinBaseActivity) context).dynamicAddView(holder.ll_item_bg, "background", R.color.color_cutting_line_wide);
        }
    }

    @SuppressLint("SetTextI18n")
    private View getBallonView(ViewHolder holder, int number, boolean isAdd, String year) {

        String numIfno = String.valueOf(number);
        // Inflated with a null parent; llOpenPrize supplies layout params when the view is added.
        View view = mInflater.inflate(R.layout.view_mark, null);
        TextView txtBallNum = (TextView) view.findViewById(R.id.txtBallNum);
        TextView txtBallNum1 = (TextView) view.findViewById(R.id.txtBallNum1);
        TextView txtshenxiao = (TextView) view.findViewById(R.id.txtZodiac);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
        txtBallNum.setTypeface(Typeface.SERIF, Typeface.BOLD);
        txtshenxiao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txtBallNum.setText(numIfno);
        // Reset to visible first, because a recycled holder may carry columns hidden by an earlier
        // bind.
        setVisibleVis(holder);
        if (lotteryType != null) {
            switch (lotteryType) {
                case TYPE_THREE:
                    txtshenxiao.setVisibility(View.GONE);
                    ViewGroup.LayoutParams parmas = txtBallNum.getLayoutParams();
                    parmas.height = dp2px(20);
                    parmas.width = dp2px(20);
                    figureSaiCheImage(numIfno, txtBallNum);
                    break;
                case TYPE_FOUR:
                    txtBallNum.setVisibility(View.GONE);
                    txtshenxiao.setVisibility(View.GONE);
                    txtBallNum1.setVisibility(View.VISIBLE);
                    setKuai3NumImage(numIfno, txtBallNum1);
                    break;

                case TYPE_FIVE:
                    txtshenxiao.setVisibility(View.GONE);
                    setVisibleGone(holder);
                    break;
                case TYPE_NINE:
                    figureXYNCImage(numIfno, txtBallNum);
                    txtshenxiao.setVisibility(View.GONE);
                    setVisibleGone(holder);
                    break;
                case TYPE_SIX:
                case TYPE_SIX_SIX:
                case TYPE_SIX_SIX_SIX:
                    // Pads single digits, e.g. 7 becomes "07", so the colour list lookups and the
                    // zodiac lookup get the two-digit form.
                    if (!numIfno.startsWith("0") && numIfno.length() == 1) {
                        numIfno = "0" + numIfno;
                    }
                    if(!isNew){
                       txtBallNum.setTextColor(Color.BLACK);
                    }
                    if (redArray.contains(numIfno)) {
                        txtBallNum.setBackground(betLhcRed);
                    } else if (blueArray.contains(numIfno)) {
                        txtBallNum.setBackground(betLhcBlue);
                    } else if (greenArray.contains(numIfno)) {
                        txtBallNum.setBackground(betLhcGreen);
                    } else {
                        txtBallNum.setBackground(betLhcRed);
                    }
                    if (isAdd) {
                        tvAdd.setVisibility(View.VISIBLE);
                    } else {
                        tvAdd.setVisibility(View.GONE);
                    }
                    txtshenxiao.setVisibility(View.VISIBLE);
                    // A blank year gives 0; any other year must parse as an int, or parseInt
                    // throws NumberFormatException.
                    int benmingYear = 0;
                    if(!Utils.isEmptyString(year)){
                        benmingYear = Integer.parseInt(year);
                    }
                    txtshenxiao.setText(Mytools.getShenxiaoFromNumberAndBenmingYear(ctx,numIfno,benmingYear));
                    txtBallNum.setText(numIfno);

                    txtBallNum.setTextColor(context.getResources().getColor(R.color.black));
                    txtBallNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txtshenxiao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    setVisibleGone(holder);
                    break;

            }

        }

        return view;
    }

    /**
     * Hides the sum value and both label columns together with their containers.
     */
    private void setVisibleGone(ViewHolder holder){
        holder.tvSumValue.setVisibility(View.GONE);
        holder.tvBigSmall.setVisibility(View.GONE);
        holder.llBigSmall.setVisibility(View.GONE);
        holder.tvSingleDouble.setVisibility(View.GONE);
        holder.llSingleDouble.setVisibility(View.GONE);
    }

    /**
     * 设置框架布局中的一些内容是否可见
     *
     * @param visibility view 的可见性
     */
    private void setInfoViewVisibility(View view, int visibility) {
        // Acts only when the given view's id is ll_item_bg; for any other id nothing changes.
        switch (view.getId()) {
            case R.id.ll_item_bg:
                view.findViewById(R.id.tv_sum_value).setVisibility(visibility);
                view.findViewById(R.id.tv_big_small).setVisibility(visibility);
                view.findViewById(R.id.ll_big_small).setVisibility(visibility);
                view.findViewById(R.id.tv_single_double).setVisibility(visibility);
                view.findViewById(R.id.ll_single_double).setVisibility(visibility);
                break;
        }
    }

    /**
     * Inverse of setVisibleGone, restoring all five sum and label views to VISIBLE.
     */
    private void setVisibleVis(ViewHolder holder){
        holder.tvSumValue.setVisibility(View.VISIBLE);
        holder.tvBigSmall.setVisibility(View.VISIBLE);
        holder.llBigSmall.setVisibility(View.VISIBLE);
        holder.tvSingleDouble.setVisibility(View.VISIBLE);
        holder.llSingleDouble.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the row's child views once; onBindViewHolder reads them and casts the base holder to
     * this type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvNumber;
        private final LinearLayout llOpenPrize;
        private final TextView tvOpenPrize;
        private final TextView tvSumValue;
        private final TextView tvBigSmall;
        private final TextView tvSingleDouble;
        private final LinearLayout llBigSmall;
        private final LinearLayout llSingleDouble;
        private final LinearLayout ll_item_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            llOpenPrize = (LinearLayout) itemView.findViewById(R.id.ll_open_prize);
            tvOpenPrize = (TextView) itemView.findViewById(R.id.tv_open_prize);
            tvSumValue = (TextView) itemView.findViewById(R.id.tv_sum_value);
            tvBigSmall = (TextView) itemView.findViewById(R.id.tv_big_small);
            tvSingleDouble = (TextView) itemView.findViewById(R.id.tv_single_double);
            llBigSmall = (LinearLayout) itemView.findViewById(R.id.ll_big_small);
            llSingleDouble = (LinearLayout) itemView.findViewById(R.id.ll_single_double);
            ll_item_bg = (LinearLayout) itemView.findViewById(R.id.ll_item_bg);

            // Stores the holder as the item view's tag so the holder can be found from the view.
            itemView.setTag(this);
        }


        public void bindOpenResultBall(LotteryType type, List<Integer> dataList){
            // Binds only up to the smaller count, e.g. 10 slots and 5 numbers update slots 0 to 4,
            // and the rest keep whatever they showed before.
            int max = Math.min(llOpenPrize.getChildCount(), dataList.size());
            for (int i = 0; i < max; i++) {
                View view = llOpenPrize.getChildAt(i);
                Integer code = dataList.get(i);
                applyResultBall(type, view, code);
            }
        }

        private void applyResultBall(LotteryType type, View view, Integer code) {
            switch (type){
                case TYPE_THREE:
                    // Only codes 1 to 10 have a drawable; any other code leaves the slot's earlier
                    // background in place.
                    switch (code) {
                        case 1:
                            view.setBackgroundResource(R.drawable.sc_01_title);
                            break;
                        case 2:
                            view.setBackgroundResource(R.drawable.sc_02_title);
                            break;
                        case 3:
                            view.setBackgroundResource(R.drawable.sc_03_title);
                            break;
                        case 4:
                            view.setBackgroundResource(R.drawable.sc_04_title);
                            break;
                        case 5:
                            view.setBackgroundResource(R.drawable.sc_05_title);
                            break;
                        case 6:
                            view.setBackgroundResource(R.drawable.sc_06_title);
                            break;
                        case 7:
                            view.setBackgroundResource(R.drawable.sc_07_title);
                            break;
                        case 8:
                            view.setBackgroundResource(R.drawable.sc_08_title);
                            break;
                        case 9:
                            view.setBackgroundResource(R.drawable.sc_09_title);
                            break;
                        case 10:
                            view.setBackgroundResource(R.drawable.sc_10_title);
                            break;
                    }
                    break;
                case TYPE_FOUR:

                    // Dice rendering applies only to TextView slots, which onCreateViewHolder
                    // creates for TYPE_FOUR.
                    if( view instanceof TextView){
                        UsualMethod.renderKuai3BgForNumber((TextView) view, code.toString());
                    }
                    break;
                case TYPE_FIVE:
                    if( view instanceof TextView)
                        ((TextView) view).setText(code.toString());
                    break;
                case TYPE_NINE:
                    // Receives the plain slot view; onCreateViewHolder gives TYPE_NINE an
                    // ImageView slot.
                    UsualMethod.renderFarmBgForNumber(view,code.toString());
                    break;
            }
        }


    }


    public void setLotteryType(int lotteryType) {
        // Call this before any rows are created or bound; parseCode maps the int code to the enum
        // the adapter switches on.
        this.lotteryType = LotteryType.parseCode(lotteryType);
    }

    interface OnLayoutChangeListener {
        /**
         * Receives the pixel widths of the period, balls, sum, big/small and single/double columns
         * of one laid-out row.
         */
        void onLayoutChange(int number, int num_info, int sum_value, int big_small, int single_double);
    }

    public void setOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
        this.onLayoutChangeListener = onLayoutChangeListener;
    }

    /**
     * Clears the listener; pending global layout callbacks read this field when they fire.
     */
    public void removeOnLayoutChangeListener() {
        if (onLayoutChangeListener != null) {
            onLayoutChangeListener = null;
        }
    }

    /**
     * 设置赛车彩球内容及样式
     */
    private void figureSaiCheImage(String num, TextView txt) {
        // Matches only unpadded strings "1" to "10"; other text leaves the background unchanged,
        // and the text is cleared afterwards so only the image shows.
        switch (num) {
            case "1":
                txt.setBackgroundResource(R.drawable.sc_01_title);
                break;
            case "2":
                txt.setBackgroundResource(R.drawable.sc_02_title);
                break;

            case "3":
                txt.setBackgroundResource(R.drawable.sc_03_title);
                break;

            case "4":
                txt.setBackgroundResource(R.drawable.sc_04_title);
                break;

            case "5":
                txt.setBackgroundResource(R.drawable.sc_05_title);
                break;

            case "6":
                txt.setBackgroundResource(R.drawable.sc_06_title);
                break;

            case "7":
                txt.setBackgroundResource(R.drawable.sc_07_title);
                break;

            case "8":
                txt.setBackgroundResource(R.drawable.sc_08_title);
                break;

            case "9":
                txt.setBackgroundResource(R.drawable.sc_09_title);
                break;

            case "10":
                txt.setBackgroundResource(R.drawable.sc_10_title);
                break;
        }
        txt.setText("");
    }


    /**
     * 设置快三号码图片
     */
    private void setKuai3NumImage(String num, TextView txt) {
        // Text is cleared after rendering so only the background image shows for the number.
        UsualMethod.renderKuai3BgForNumber(txt, num);
        txt.setText("");
    }

    private void figureXYNCImage(String num, TextView txt) {
        // A "?" shows the default ball background through the skin system and keeps the "?" text;
        // any other value is rendered as an image with empty text.
        if (num.equals("?")) {
            ((SkinBaseActivity)context).dynamicAddView(txt,"background",R.drawable.bet_open_result_ball);
            txt.setText(num);
        } else {
            UsualMethod.renderFarmBgForNumber((TextView)txt,num);
            txt.setText("");
        }
    }

    protected int dp2px(float dpVal) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 25dp at density 1.5 is
        // 37.5 + 0.5 = 38px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
