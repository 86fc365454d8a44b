/*
 * Shows a grid of lottery ball numbers that the user toggles by tapping, storing each ball's
 * selected state in its BallListItemInfo. Three constructor flags set the look: isSpecial picks
 * the special layout and backgrounds and leaves the extra text untouched, isShowCodeHot shows that
 * extra text, and isColdHot chooses whether it holds the AC or the MC value. An optional Boolean
 * list set with setJsksLickPosi tracks selections by position and can refuse a tap. The context
 * must be a SkinBaseActivity, since backgrounds and the highlight colour go through its
 * dynamicAddView.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.interfaces.PlayItemSelectListener;

import java.util.List;

public class JiebaoBallPanAdapter extends BaseRecyclerAdapter<BallListItemInfo> {

    private boolean isSpecial;
    private boolean isColdHot;
    private PlayItemSelectListener playItemSelectListener;
    private List<Boolean> jsksLickPosi;
    private int colorSelect;//选中的颜色
    private int colorNomal;//未选择的颜色
    private boolean isShowCodeHot;

    public JiebaoBallPanAdapter(Context context, boolean isSpecial, boolean isColdHot, boolean isShowCodeHot) {
        super(context);
        this.isSpecial = isSpecial;
        this.isColdHot = isColdHot;
        this.isShowCodeHot =isShowCodeHot;
        colorSelect = ContextCompat.getColor(context,R.color.color_txt_white);
        colorNomal = ContextCompat.getColor(context,R.color.color_ball);
    }

    public void setPlayItemSelectListener(PlayItemSelectListener playItemSelectListener) {
        this.playItemSelectListener = playItemSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // isSpecial takes priority; otherwise the simple layout is used when
            // AppThemeHelper.isSimpleTheme() is true, and the default layout when it is not.
            // viewType is not used.
            return new ViewHolder(mInflater.inflate(isSpecial ? R.layout.jianjin_pan_ball_special_item :
            AppThemeHelper.isSimpleTheme()?R.layout.jianjin_pan_ball_simple_item:R.layout.jianjin_pan_ball_item, parent, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder mHolder = (ViewHolder) holder;

        final BallListItemInfo item = mList.get(position);
        //非特殊玩法
        if (!isSpecial ){
            if (isShowCodeHot){
                // The text is made visible first because a recycled holder may still be GONE from
                // an earlier ball whose AC was "0".
                mHolder.txtMore.setVisibility(View.VISIBLE);
                //号码冷热
                if (isColdHot) {
                    // In cold/hot mode an AC of "0" hides the text and the highlight follows
                    // isMinNum; the other mode shows MC and highlights on isMaxNum.
                    if ("0".equals(item.getAC())) {
                        mHolder.txtMore.setVisibility(View.GONE);
                    } else {
                        mHolder.txtMore.setText(item.getAC());
                        setMoreTextColor(mHolder,item.isMinNum());
                    }
                }else {
                    mHolder.txtMore.setText(item.getMC());
                    setMoreTextColor(mHolder,item.isMaxNum());
                }
            }else {
                mHolder.txtMore.setVisibility(View.GONE);
            }
           // Both the selected and the unselected path set background and text colour, so a
           // recycled holder never keeps another ball's selection look.
           if (item.isSelected()){
               ((SkinBaseActivity)(ctx)).dynamicAddView(mHolder.num_btn,"background",R.drawable.bet_ball_select);
               mHolder.num_btn.setTextColor(colorSelect);
           }else {
               mHolder.num_btn.setTextColor(colorNomal);
               ((SkinBaseActivity)(ctx)).dynamicAddView(mHolder.num_btn,"background",R.drawable.bet_ball);
           }
        }else {
            if (item.isSelected()){
                ((SkinBaseActivity)(ctx)).dynamicAddView(mHolder.num_btn,"background",R.drawable.bet_ball_specail_bg);
                mHolder.num_btn.setTextColor(colorSelect);
            }else {
                mHolder.num_btn.setTextColor(colorNomal);
                ((SkinBaseActivity)(ctx)).dynamicAddView(mHolder.num_btn,"background",R.drawable.bet_ball_specail_nomal_bg);
            }
        }
        mHolder.num_btn.setText(item.getNum());
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list is set, it must have an entry for every position. A tap on an
                // unselected ball whose flag is already true is dropped. Otherwise the flag takes
                // the state the ball is about to have; for example, an unselected ball with flag
                // false becomes selected with flag true.
                if (jsksLickPosi != null) {
                    if (jsksLickPosi.get(position) && !item.isSelected()) {
                        return;
                    }
                    jsksLickPosi.set(position, !item.isSelected());
                }
                item.setSelected(!item.isSelected());
                // Only this row is rebound, with "itemView" as payload, and the listener is called
                // after the toggle, so the item already holds its new state.
                notifyItemChanged(position,"itemView");

                if (playItemSelectListener != null) {
                    playItemSelectListener.onViewClick(v);
                }
            }
        });
    }

    public void setJsksLickPosi(List<Boolean> jsksLickPosi) {
        this.jsksLickPosi = jsksLickPosi;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num_btn;
        private TextView txtMore;

        public ViewHolder(View itemView) {
            super(itemView);
            num_btn = itemView.findViewById(R.id.num_btn);
            txtMore=itemView.findViewById(R.id.txtMore);
        }
    }
    /**
     * 设置号码部分文字颜色
     */
    private void setMoreTextColor(ViewHolder mHolder,boolean isMax){
            // When isMax is true, color_ball_bg is registered as the skin-managed textColor; when
            // it is false, the plain unselected colour is set directly.
            if (isMax){
                ((SkinBaseActivity)(ctx)).dynamicAddView(mHolder.txtMore,"textColor",R.color.color_ball_bg);
            }else {
                mHolder.txtMore.setTextColor(colorNomal);
            }

    }
}
