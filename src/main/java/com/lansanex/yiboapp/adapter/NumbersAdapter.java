/*
 * Binds one number string per list cell into a ball TextView, choosing its background, size and
 * text by the codeType passed in. convert fetches the ball view and hands it, with the item and
 * position, to figureImgeByCpCode. That method resets the cell size and text size, then dispatches
 * on codeType to one of the figure* or setKuai3NumImage helpers; an unknown code keeps only that
 * reset. Widths are converted from dp once in the constructors and reused by every bind. Several
 * branches cast mContext to SkinBaseActivity, so those code types need a host activity of that
 * type.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.anuo.immodule.utils.CommonUtils;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseLVAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.LViewHolder;

import java.util.List;

/**
 * 号码
 */
public class NumbersAdapter extends BaseLVAdapter<String> {

    Context context;

    /**
     * Compared with "2" in the "9" branch; only that value draws the XYNC images.
     */
    String cpVersion;

    /**
     * Selects the branch in figureImgeByCpCode, so it must be non-null: a Java switch on a null
     * String throws NullPointerException.
     */
    String codeType;

    /**
     * Passed as redCar to figureSaiCheImage, where true picks the _title car drawables.
     */
    boolean forOpenResult;

    /**
     * The same list given to the base adapter; its size locates the symbol slot at size() - 2 in
     * the 6/66/666 branch.
     */
    List<String> mDatas;

    private String[] shengxiao;
    /**
     * Starts at 35dp, but the 6/66/666 branch reassigns it to 28dp, so every later bind of this
     * adapter starts from 28dp.
     */
    private int defaultWidth;
    private int farmWidth;
    private int saicheWidth;
    private String[] arr;
    private boolean isNew;
    /**
     * Passed to Mytools.getShenxiaoFromNumberAndDate; only the seven-argument constructor sets it,
     * otherwise it stays 0.
     */
    private long date;

    public NumbersAdapter(Context context, List<String> data, String cpVersion, int layoutResId, String codeType, boolean forOpenResult) {
        super(context, data, layoutResId);
        this.context = context;
        this.codeType = codeType;
        this.mDatas = data;
        this.cpVersion = cpVersion;
        this.forOpenResult = forOpenResult;
        defaultWidth = DisplayUtil.dip2px(context, 35);
        farmWidth = DisplayUtil.dip2px(this.context, 30);
        saicheWidth = DisplayUtil.dip2px(this.context, 20);
        // Config switch read once per adapter: when it equals "on" in any letter case,
        // figureLhcImage uses the alternative background with white text.
        isNew = UsualMethod.getConfigFromJson(this.context).getUse_lhc_optimise_icons().equalsIgnoreCase("on");
        shengxiao = UsualMethod.getNumbersFromShengXiao(this.context, true);
        arr = this.context.getResources().getStringArray(R.array.shengxiao_str);
    }

    /**
     * Identical to the other constructor except that it also stores date for the 6/66/666 label
     * lookup.
     */
    public NumbersAdapter(Context context, List<String> data, String cpVersion, int layoutResId, String codeType, boolean forOpenResult, long date) {
        super(context, data, layoutResId);
        this.context = context;
        this.codeType = codeType;
        this.mDatas = data;
        this.cpVersion = cpVersion;
        this.forOpenResult = forOpenResult;
        this.date = date;
        defaultWidth = DisplayUtil.dip2px(context, 35);
        farmWidth = DisplayUtil.dip2px(this.context, 30);
        saicheWidth = DisplayUtil.dip2px(this.context, 20);
        isNew = UsualMethod.getConfigFromJson(this.context).getUse_lhc_optimise_icons().equalsIgnoreCase("on");
        shengxiao = UsualMethod.getNumbersFromShengXiao(this.context, true);
        arr = this.context.getResources().getStringArray(R.array.shengxiao_str);
    }

    @Override
    public void convert(final int pos, LViewHolder holder, ViewGroup parent, final String item) {

        // Every row layout must contain R.id.ball, and the cast assumes that view is a TextView.
        TextView textView = (TextView) holder.getView(R.id.ball);

        figureImgeByCpCode(holder, item, textView, pos);
    }

    private void setKuai3NumImage(String num, TextView textView, int pos) {
        // Positions 0 to 2 show a rendered image with empty text, while position 3 and later show
        // the number on a red background; for example, pos 1 with "4" shows only the image and pos
        // 3 with "12" shows the text "12".
        if (pos > 2) {
            ((SkinBaseActivity) mContext).dynamicAddView(textView, "background", R.drawable.kuai3_result_red);
            textView.setText(num);
        } else {
            UsualMethod.renderKuai3BgForNumber(textView, num);
            textView.setText("");
        }
    }

    /**
     * @param picStr  号码
     * @param dxglImg 显示 ？或者农场图案
     */
    private void figureXYNCImage(String picStr, TextView dxglImg) {
        // "?" is a placeholder: it keeps the text on a red background instead of drawing an image.
        if (picStr.equals("?")) {
            ((SkinBaseActivity) mContext).dynamicAddView(dxglImg, "background", R.drawable.bet_lhc_red);
            dxglImg.setText(picStr);
        } else {
            UsualMethod.renderFarmBgForNumber(dxglImg, picStr);
            // Text is cleared so that only the rendered background shows.
            dxglImg.setText("");
        }
    }

    /**
     * 显示赛车图案
     *
     * @param picStr  哪一个车号
     * @param dxglImg 显示 ？或者 赛车
     * @param redCar  false:最新开奖,true 开奖结果
     */
    private void figureSaiCheImage(String picStr, TextView dxglImg, boolean redCar) {

        // A "?" keeps its text on a red background instead of a car image.
        if (picStr.equals("?")) {
            ((SkinBaseActivity) mContext).dynamicAddView(dxglImg, "background", R.drawable.bet_lhc_red);
            dxglImg.setText(picStr);
        } else {
            // Only "01" to "10" map to a car drawable, taken from the _title set when redCar is
            // true; any other string leaves the current background untouched, yet its text is
            // still cleared.
            if (picStr.equals("01")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_01_title : R.drawable.sc_01);
            } else if (picStr.equals("02")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_02_title : R.drawable.sc_02);
            } else if (picStr.equals("03")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_03_title : R.drawable.sc_03);
            } else if (picStr.equals("04")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_04_title : R.drawable.sc_04);
            } else if (picStr.equals("05")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_05_title : R.drawable.sc_05);
            } else if (picStr.equals("06")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_06_title : R.drawable.sc_06);
            } else if (picStr.equals("07")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_07_title : R.drawable.sc_07);
            } else if (picStr.equals("08")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_08_title : R.drawable.sc_08);
            } else if (picStr.equals("09")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_09_title : R.drawable.sc_09);
            } else if (picStr.equals("10")) {
                dxglImg.setBackgroundResource(redCar ? R.drawable.sc_10_title : R.drawable.sc_10);
            }
            dxglImg.setText("");
        }
    }

    private void figureLhcImage(String item, TextView dxglImg) {
        // The text color follows the same isNew switch as the background: white when isNew is
        // true, color_txt otherwise.
        UsualMethod.renderBgForNumber(dxglImg, item, isNew);
        if (isNew) {
            dxglImg.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            dxglImg.setTextColor(ContextCompat.getColor(context, R.color.color_txt));
        }
        dxglImg.setText(item);
    }

    /**
     * 按号码显示红绿蓝波色背景
     */
    private void figurePcDDImageOrder(String positionId, TextView dxglImg) {
        // Falls back to bet_ball for non-numeric input, where num stays 0, and for numbers the
        // switch does not list, such as 0, 13, 14 or 27; for example, "12" is red, "11" blue, "10"
        // green and "13" plain.
        int imgId = R.drawable.bet_ball;
        int num = 0;
        if (CommonUtils.isNumeric(positionId)) {
            num = Integer.parseInt(positionId);
        }
        switch (num) {
            case 3:
            case 6:
            case 9:
            case 12:
            case 15:
            case 18:
            case 21:
            case 24:
                imgId = R.drawable.bet_lhc_red;
                break;
            case 2:
            case 5:
            case 8:
            case 11:
            case 17:
            case 20:
            case 23:
            case 26:
                imgId = R.drawable.bet_lhc_blue;
                break;
            case 1:
            case 4:
            case 7:
            case 10:
            case 16:
            case 19:
            case 22:
            case 25:
                imgId = R.drawable.bet_lhc_green;
                break;
        }
        dxglImg.setBackgroundResource(imgId);
        dxglImg.setTextColor(Color.BLACK);
        dxglImg.setText(positionId);
    }

    private void figureImgeByCpCode(LViewHolder lViewHolder, String positionId, TextView dxglImg, int pos) {
        // Size and text size are reset before the switch on every bind, so values set by one
        // branch do not carry over to the next item drawn in this cell.
        ViewGroup.LayoutParams layoutParams = dxglImg.getLayoutParams();
        layoutParams.width = defaultWidth;
        layoutParams.height = defaultWidth;
        dxglImg.setTextSize(17);
        switch (codeType) {
            case "6":
            case "66":
            case "666": {
                // The assignment also updates the defaultWidth field, not just this cell.
                layoutParams.width = (defaultWidth = DisplayUtil.dip2px(context, 28));
                layoutParams.height = defaultWidth;

                // Looked up in the row layout; the visibility calls below check both views for
                // null.
                TextView txtName = (TextView) lViewHolder.getView(R.id.txtName);
                TextView txtSymbol = (TextView) lViewHolder.getView(R.id.txtSymbol);
                txtSymbol.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // the second-to-last slot shows the "+" symbol instead of a ball
                if (pos == mDatas.size() - 2) {
                    if (null != txtName)
                        txtName.setVisibility(View.GONE);
                    if (null != txtSymbol)
                        txtSymbol.setVisibility(View.VISIBLE);
                    dxglImg.setVisibility(View.GONE);
                    // break leaves the switch early, so the ball stays hidden and gets no
                    // background; requestLayout below still runs.
                    break;
                }

                // Visibility is set in both directions because the same cell can have been the
                // symbol slot before.
                if (null != txtSymbol)
                    txtSymbol.setVisibility(View.GONE);
                dxglImg.setVisibility(View.VISIBLE);
                // The label under the ball is derived from the number plus the adapter's date
                // field.
                String shengxiao = Mytools.getShenxiaoFromNumberAndDate(context, positionId, date);
                if (null != txtName) {
                    txtName.setVisibility(View.VISIBLE);
                    txtName.setText(shengxiao);
                }
                figureLhcImage(positionId, dxglImg);
                break;
            }
            case "1":
            case "2":
            case "5":
            case "8": {
                ((SkinBaseActivity) mContext).dynamicAddView(dxglImg, "background", R.drawable.bet_lhc_red);
                dxglImg.setText(positionId);
                break;
            }
            case "3": {
                // Car images use the smaller 20dp square.
                layoutParams.width = saicheWidth;
                layoutParams.height = saicheWidth;
                figureSaiCheImage(positionId, dxglImg, forOpenResult);
                break;
            }
            case "4":
                // Receives the row position because the Kuai3 style switches after index 2.
                setKuai3NumImage(positionId, dxglImg, pos);
                break;
            case "7":
                figurePcDDImageOrder(positionId, dxglImg);
                break;
            case "9":
                // Only cpVersion "2" draws anything for code 9; other versions keep just the size
                // and text-size reset.
                if (cpVersion.equals(String.valueOf(2))) {
                    layoutParams.width = farmWidth;
                    layoutParams.height = farmWidth;
                    figureXYNCImage(positionId, dxglImg);
                }
                break;
        }

        // The layout params were changed in place, so a layout pass is requested for the new width
        // and height to apply.
        dxglImg.requestLayout();

    }
}
