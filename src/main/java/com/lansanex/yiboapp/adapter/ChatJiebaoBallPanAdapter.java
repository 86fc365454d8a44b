/*
 * Shows betting balls as a grid of number buttons that can be toggled, with layouts and styling
 * that differ between the special panel and the regular one. In regular mode each ball can also
 * show a secondary value, taken from AC or MC depending on the cold/hot flag, and highlighted when
 * the item is marked as a minimum or maximum. A click flips the item's selected flag, rebinds that
 * row and notifies a listener. An optional per-position flag list set through setJsksLickPosi can
 * block selecting flagged positions. The mode flags are fixed at construction, while the listener
 * and the flag list can be set at any time.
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

public class ChatJiebaoBallPanAdapter extends BaseRecyclerAdapter<BallListItemInfo>{
    private boolean isSpecial;//是否六合彩
    private boolean isColdHot;//为true显示AC,否则显示MC
    private boolean isShowCodeHot;//是否显示冷热
    private PlayItemSelectListener playItemSelectListener;
    /**
     * Text colors resolved once in the constructor: one for selected balls, and the ball color for
     * unselected balls and for secondary text that is not highlighted.
     */
    private int colorSelect, colorNomal;
    /**
     * Optional per-position flags indexed like mList. When set, it must hold at least as many
     * entries as there are items, because clicks read and write it by adapter position.
     */
    private List<Boolean> jsksLickPosi;

    public ChatJiebaoBallPanAdapter(Context ctx, boolean _isSpecial, boolean _isColdHot, boolean _isShowCodeHot) {
            super(ctx);
        this.isSpecial = _isSpecial;
            this.isColdHot = _isColdHot;
            this.isShowCodeHot = _isShowCodeHot;
            colorSelect = ContextCompat.getColor(ctx, R.color.color_txt_white);
            colorNomal = ContextCompat.getColor(ctx, R.color.color_ball);
        }

    public void setPlayItemSelectListener(PlayItemSelectListener playItemSelectListener) {
        this.playItemSelectListener = playItemSelectListener;
        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Special mode uses its own layout; otherwise the theme helper picks the simple or the
        // default ball layout. viewType is ignored, so the choice applies to every row.
        int layout = isSpecial ? R.layout.jianjin_pan_ball_special_item : AppThemeHelper.isSimpleTheme() ? R.layout.jianjin_pan_ball_simple_item : R.layout.jianjin_pan_ball_item;
        return new ViewHolder(mInflater.inflate(layout, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder _holder = (ViewHolder) holder;
        final BallListItemInfo item = mList.get(position);

        if (!isSpecial) {
            // Secondary text visibility is reset on each bind so a recycled holder never keeps
            // another ball's value.
            if (isShowCodeHot) {
                _holder.txtMore.setVisibility(View.VISIBLE);
                if (isColdHot) {
                    // An AC of "0" hides the secondary text instead of showing a zero.
                    if ("0".equals(item.getAC())) {
                        _holder.txtMore.setVisibility(View.GONE);
                    } else {
                        _holder.txtMore.setText(item.getAC());
                        setMoreTextColor(_holder, item.isMinNum());
        }
                } else {
                    _holder.txtMore.setText(item.getMC());
                    setMoreTextColor(_holder, item.isMaxNum());
    }
            } else {
                _holder.txtMore.setVisibility(View.GONE);
        }

            // Backgrounds go through the activity's skin mechanism, so ctx must be a
            // SkinBaseActivity.
            if (item.isSelected()) {
                ((SkinBaseActivity) ctx).dynamicAddView(_holder.num_btn, "background", R.drawable.bet_ball_select);
                _holder.num_btn.setTextColor(colorSelect);
            } else {
                _holder.num_btn.setTextColor(colorNomal);
                ((SkinBaseActivity) ctx).dynamicAddView(_holder.num_btn, "background", R.drawable.bet_ball);
        }
        } else {//六合彩盘式
            // Special mode uses its own ball backgrounds and leaves txtMore untouched.
            if (item.isSelected()) {
                ((SkinBaseActivity) ctx).dynamicAddView(_holder.num_btn, "background", R.drawable.bet_ball_specail_bg);
                _holder.num_btn.setTextColor(colorSelect);
            } else {
                _holder.num_btn.setTextColor(colorNomal);
                ((SkinBaseActivity) ctx).dynamicAddView(_holder.num_btn, "background", R.drawable.bet_ball_specail_nomal_bg);
            }
        }

        _holder.num_btn.setText(item.getNum());

        _holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example with flags [false, true]: tapping unselected ball 1 is ignored. Tapping
                // unselected ball 0 stores true and selects it. Tapping ball 1 once it is selected
                // stores false and deselects it, which frees that position.
                if (jsksLickPosi != null) {
                    if (jsksLickPosi.get(position) && !item.isSelected()) {//该位置已被标记但当前未选中时不响应点击
                        return;
                    } else {//记录该位置点击后的选中状态
                        jsksLickPosi.set(position, !item.isSelected());
                    }
                }
                // The selected flag lives on the item itself, so it survives recycling. The row is
                // then rebound so its new background and colors are drawn, and the listener runs
                // after the new state is in place.
                item.setSelected(!item.isSelected());
                notifyItemChanged(position, "itemView");
                if (playItemSelectListener != null) {
                    playItemSelectListener.onViewClick(view);
                }

            }
        });

    }

    /**
     * Passing null turns the gating off. The list is kept as given, so clicks change its entries.
     */
    public void setJsksLickPosi(List<Boolean> jsksLickPosi) {
        this.jsksLickPosi = jsksLickPosi;
    }


    /**
     * 设置更多文本的颜色
     *
     * @param isSelect   是否高亮显示
     */
    private void setMoreTextColor(ViewHolder viewHolder, boolean isSelect) {
        // Highlighted text gets its color through the skin mechanism; otherwise the plain ball
        // color is set directly.
        if (isSelect) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.txtMore, "textColor", R.color.color_ball_bg);
        } else {
            viewHolder.txtMore.setTextColor(colorNomal);
        }
    }

    /**
     * Holds the number button and the secondary text; txtMore is only updated in regular mode.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num_btn, txtMore;
        public ViewHolder(View itemView) {
            super(itemView);
            num_btn = (TextView) itemView.findViewById(R.id.num_btn);
            txtMore = (TextView) itemView.findViewById(R.id.txtMore);
        }
    }
}
