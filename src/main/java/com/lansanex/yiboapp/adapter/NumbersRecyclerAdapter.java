/*
 * RecyclerView counterpart that binds each number string into a ball TextView inside a row layout
 * chosen by the caller. onCreateViewHolder inflates layoutRes into a ViewHolder that caches the
 * ball, txtName and txtSymbol views. onBindViewHolder passes the item, position and the adapter's
 * codeType, cpVersion and forOpenResult to figureImgeByCpCode, which resets size and text size and
 * dispatches on codeType. OpenResultAdapter builds one of these per result row with forOpenResult
 * true and, for the 6/66/666 layout, with a list whose second-to-last entry is an empty symbol
 * slot.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.CommonUtils;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.List;

/**
 * 号码
 */
public class NumbersRecyclerAdapter extends BaseRecyclerAdapter<String> {

    Context context;

    String cpVersion;

    String codeType;

    boolean forOpenResult;

    /**
     * Its size fixes the symbol slot index in the 6/66/666 branch.
     */
    List<String> mDatas;

    /**
     * Starts at 23dp; the 6/66/666 branch overwrites it with 28dp for all later binds.
     */
    private int defaultWidth;
    private int farmWidth;
    private int saicheWidth;
    private int liuhecaiWidth;
    boolean isNew;
    /**
     * Row layout id supplied by the caller; OpenResultAdapter passes one of three layouts.
     */
    private int layoutRes;
    /**
     * Passed to Mytools.getShenxiaoFromNumberAndDate for the label under 6/66/666 balls.
     */
    long date;


    public NumbersRecyclerAdapter(Context context, List<String> data, String cpVersion, String codeType, boolean forOpenResult, int layoutRes, long date) {
        super(context, data);
        this.date = date;
        this.layoutRes = layoutRes;
        this.context = context;
        this.codeType = codeType;
        this.mDatas = data;
        this.cpVersion = cpVersion;
        this.forOpenResult = forOpenResult;
        defaultWidth = DisplayUtil.dip2px(context, 23);
        farmWidth = DisplayUtil.dip2px(this.context, 30);
        liuhecaiWidth = DisplayUtil.dip2px(this.context, 32);
        saicheWidth = DisplayUtil.dip2px(this.context, 20);
        // Read once per adapter: "on" in any letter case makes figureLhcImage use the alternative
        // background with white text.
        isNew = UsualMethod.getConfigFromJson(this.ctx).getUse_lhc_optimise_icons().equalsIgnoreCase("on");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false so that the RecyclerView attaches the view itself.
        View viewThis = mInflater.inflate(layoutRes, parent, false);
        return new ViewHolder(viewThis);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

        // The base binding runs first; the cast below works because onCreateViewHolder always
        // creates this adapter's ViewHolder.
        super.onBindViewHolder(h, position);

        ViewHolder holder = (ViewHolder) h;

        figureImgeByCpCode(codeType, mList.get(position), cpVersion, holder.ball, forOpenResult, (ViewHolder) h, position);

    }

    private void setKuai3NumImage(String num, TextView textView) {
        // Delegates entirely to the three-argument renderer; the caller has already set black
        // text.
        UsualMethod.renderKuai3BgForNumber(textView, num, true);
    }

    /**
     * @param picStr  号码
     * @param dxglImg 显示 ？或者农场图案
     */
    private void figureXYNCImage(String picStr, TextView dxglImg) {
        // A "?" keeps its text on the recent_result_ball background instead of an XYNC image.
        if (picStr.equals("?")) {
            ((SkinBaseActivity) context).dynamicAddView(dxglImg, "background", R.drawable.recent_result_ball);
            dxglImg.setText(picStr);
        } else {
            UsualMethod.renderFarmBgForNumber(dxglImg, picStr);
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

        if (picStr.equals("?")) {
            ((SkinBaseActivity) context).dynamicAddView(dxglImg, "background", R.drawable.recent_result_ball);
            dxglImg.setText(picStr);
        } else {
            // Only "01" to "10" pick a car drawable, from the _title set when redCar is true,
            // which forOpenResult supplies; other strings keep the old background but still lose
            // their text.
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
        // The text color follows isNew: white when true, color_txt_black otherwise.
        UsualMethod.renderBgForNumber(dxglImg, item, isNew);
        if (isNew) {
            dxglImg.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        } else {
            dxglImg.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt_black));
        }
        dxglImg.setText(item);
    }

    /**
     * 按号码显示红绿蓝波色背景
     */
    private void figurePcDDImageOrder(String positionId, TextView dxglImg) {
        // Unlisted or non-numeric values fall back to bet_ball; for example, "3" is red, "26"
        // blue, "25" green, and "0" or "abc" plain.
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

    private void figureImgeByCpCode(String codeType, String positionId, String cpVersion, TextView dxglImg, boolean redCar, ViewHolder holder,int pos) {
        ViewGroup.LayoutParams layoutParams = dxglImg.getLayoutParams();
        // Reset on every bind so that a size set for one code or row does not persist to the next;
        // the base text size here is 15.
        layoutParams.width = defaultWidth;
        layoutParams.height = defaultWidth;
        dxglImg.setTextSize(15);
        switch (codeType) {
            case "6":
            case "66":
            case "666":
                {
                    // Also reassigns the defaultWidth field, which the reset above uses on later
                    // binds.
                    layoutParams.width = (defaultWidth = DisplayUtil.dip2px(context, 28));
                    layoutParams.height = defaultWidth;
                    // These codes use text one step smaller than the 15 set above.
                    dxglImg.setTextSize(14);
                    TextView txtName = holder.txtName;
                    TextView txtSymbol = holder.txtSymbol;
                    // the second-to-last slot shows the "+" symbol instead of a ball
                    if (pos == mDatas.size() - 2) {
                        if (null != txtName)
                            txtName.setVisibility(View.GONE);
                        if (null != txtSymbol)
                            txtSymbol.setVisibility(View.VISIBLE);
                        dxglImg.setVisibility(View.GONE);
                        // Leaves the switch with the ball hidden; only requestLayout below still
                        // runs for this slot.
                        break;
                    }

                    // Undoes the symbol-slot state, since a reused holder may still carry it.
                    if (null != txtSymbol)
                        txtSymbol.setVisibility(View.GONE);
                    dxglImg.setVisibility(View.VISIBLE);
                    // The label text is derived from the number and the adapter's date.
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
                ((SkinBaseActivity) ctx).dynamicAddView(dxglImg, "background", R.drawable.recent_result_ball);
                dxglImg.setText(positionId);
                break;
            }
            case "3": {
                layoutParams.width = saicheWidth;
                layoutParams.height = saicheWidth;
                dxglImg.setTextSize(15);
                figureSaiCheImage(positionId, dxglImg, redCar);
                break;
            }
            case "4":
                // Black text is set for every code-4 cell before the position check, so the
                // plain-text cell uses it too.
                dxglImg.setTextColor(context.getResources().getColor(R.color.black));
                // Position 4 shows the number only as text, with no rendered image, and other
                // positions go through setKuai3NumImage; for example, with ["1","2","3","4","10"],
                // index 4 shows "10" as plain text.
                if (pos == 4) {
                    dxglImg.setText(positionId);
                    break;
                }
                setKuai3NumImage(positionId, dxglImg);

                break;

            case "7":
                figurePcDDImageOrder(positionId, dxglImg);
                break;
            case "9":
                // Only cpVersion "2" draws the XYNC image at 30dp; other versions keep the default
                // reset.
                if (cpVersion.equals(String.valueOf(2))) {
                    layoutParams.width = farmWidth;
                    layoutParams.height = farmWidth;
                    figureXYNCImage(positionId, dxglImg);
                }
                break;

        }

        // Needed because the params object was mutated in place instead of being passed to
        // setLayoutParams.
        dxglImg.requestLayout();

    }

    /**
     * Caches the three views; findViewById returns null for ids missing from the inflated layout,
     * which is why txtName and txtSymbol are null-checked before use.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ball;
        TextView txtName,txtSymbol;

        public ViewHolder(View itemView) {
            super(itemView);
            ball = (TextView) itemView.findViewById(R.id.ball);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtSymbol = (TextView) itemView.findViewById(R.id.txtSymbol);
        }
    }

}
