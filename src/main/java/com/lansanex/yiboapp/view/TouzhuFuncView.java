/*
 * A horizontal row of BallonView balls: either the six function balls built in the constructor, or
 * number balls that updateBallons builds from data. Every ball gets a click handler that passes
 * the clicked ball to the listener set through setOnClickListener. If no such listener is set, the
 * ball goes to the PlayItemSelectListener instead. Because setOnClickListener is overridden to
 * store the listener, clicks on the row's own background are not reported.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lansanex.yiboapp.entify.BallListItemInfo;
import com.lansanex.yiboapp.interfaces.PlayItemSelectListener;

import java.util.List;

/**
 * 投注面板上的一排球：默认是功能球“全 大 小 单 双 清”(ballonType 为 1)，
 * updateBallons() 换成给定的号码球(如尾数)。
 * setOnClickListener 设的监听作用在每个球上，点击时传入被点的 BallonView
 */
public class TouzhuFuncView extends LinearLayout {

    private static final int TYPE_NUMBER = 0;//号码球
    private static final int TYPE_FUNC = 1;//功能球
    private static final String[] FUNC_TEXTS = {"全", "大", "小", "单", "双", "清"};

    private OnClickListener ballonClickListener;
    private PlayItemSelectListener playItemSelectListener;

    public TouzhuFuncView(Context context) {
        this(context, null);
    }

    public TouzhuFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FUNC_TEXTS.length; i++) {
            addBallon(i, FUNC_TEXTS[i], TYPE_FUNC, false);
        }
    }

    private void addBallon(int index, String text, int type, boolean selected) {
        final BallonView ballon = new BallonView(getContext());
        // The index is the ball's position in this row, so a listener can tell which ball was
        // tapped.
        ballon.setViewIndex(index);
        ballon.setBallonType(type);
        ballon.setNumber(text);
        ballon.setSelected(selected);
        ballon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Each ball is 32dp square with a margin of one eighth of that on every side; for example,
        // 96px balls at density 3 get 12px margins.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        int margin = size / 8;
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        ballon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one listener receives a click, and the click listener takes precedence.
                if (ballonClickListener != null) {
                    ballonClickListener.onClick(ballon);
                } else if (playItemSelectListener != null) {
                    playItemSelectListener.onViewClick(ballon);
                }
            }
        });
        addView(ballon, params);
    }

    /**
     * 换成给定的号码球，选中状态随数据
     */
    public void updateBallons(List<BallListItemInfo> ballons) {
        // All balls, including the default function balls, are cleared first; a null list leaves
        // the row empty.
        removeAllViews();
        if (ballons == null) {
            return;
        }
        for (int i = 0; i < ballons.size(); i++) {
            BallListItemInfo info = ballons.get(i);
            // Number balls start selected or unselected as the data says, and their indices start
            // again at 0.
            addBallon(i, info.getNum(), TYPE_NUMBER, info.isSelected());
        }
    }

    /**
     * 监听作用在每个球上：点击时 v 为被点的 BallonView
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.ballonClickListener = listener;
    }

    public void setPlayItemSelectListener(PlayItemSelectListener playItemSelectListener) {
        this.playItemSelectListener = playItemSelectListener;
    }
}
