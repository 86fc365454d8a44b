/*
 * Shows a countdown in a horizontal row, either as six digit images with two colon text views
 * between the pairs, or as a single line of text. The two setTime overloads are the only entry
 * points, and setTimeType records which layout is on screen. When the other overload is called,
 * the existing children are removed and their fields are set to null, so the next call rebuilds
 * its own layout. Child views are created lazily and reused across calls of the same kind.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.R;

public class DeadTimeView extends LinearLayout {
    private ImageView hourDecade;
    private ImageView hour;
    private ImageView minuteDecade;
    private ImageView minute;
    private ImageView secondDecade;
    private ImageView second;
    private TextView endView;
    private TextView symbol1;
    private TextView symbol2;

    /**
     * Context used to build the child views in getTextView and getImageView; it is kept from init
     * because the helpers run long after construction.
     */
    private Context ctx;

    /**
     * -1 为初始化状态
     * 1 显示数字时间
     * 2 显示文字
     */
    private int setTimeType = -1;

    public DeadTimeView(Context context) {
        super(context);
        init(context);
    }

    public DeadTimeView(Context context,AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeadTimeView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here, so every instance lays its children out left to right.
     */
    private void init(Context context) {
        this.ctx = context;
        setOrientation(HORIZONTAL);
    }

    /**
     * 以数字图片显示时间
     */
    public void setTime(long time) {
        // Coming from text mode, endView must be dropped along with the children, otherwise a
        // later setTime(String) would reuse a view that is no longer attached.
        if (setTimeType == 2) {
            removeAllViews();
            endView = null;
        }
        setTimeType = 1;
        //时分秒以及分隔符都显示出来
        int[] imgResArr = new int[8];
        //小时十位
        if (hourDecade == null) {
            hourDecade = getImageView();
            addView(hourDecade);
        }
        setImageRes(imgResArr, 0, hourDecade);
        //小时个位
        if (hour == null) {
            hour = getImageView();
            addView(hour);
        }
        setImageRes(imgResArr, 1, hour);
        //第一个冒号
        if (symbol1 == null) {
            // Colons are plain text set once at creation. Unlike the digits, they are not touched
            // on later calls.
            symbol1 = getTextView(LayoutParams.WRAP_CONTENT, 25f);
            symbol1.setText(":");
            addView(symbol1);
        }
        //分钟十位
        if (minuteDecade == null) {
            minuteDecade = getImageView();
            addView(minuteDecade);
        }
        setImageRes(imgResArr, 2, minuteDecade);
        //分钟个位
        if (minute == null) {
            minute = getImageView();
            addView(minute);
        }
        setImageRes(imgResArr, 3, minute);
        //第二个冒号
        if (symbol2 == null) {
            symbol2 = getTextView(LayoutParams.WRAP_CONTENT, 25f);
            symbol2.setText(":");
            addView(symbol2);
        }
        //秒钟十位
        if (secondDecade == null) {
            secondDecade = getImageView();
            addView(secondDecade);
        }
        setImageRes(imgResArr, 4, secondDecade);
        //秒钟个位
        if (second == null) {
            second = getImageView();
            addView(second);
        }
        setImageRes(imgResArr, 5, second);
    }

    /**
     * A slot holding -1 leaves the view's current image in place instead of replacing it.
     */
    private void setImageRes(int[] imgResArr,int index, ImageView imageView) {
        if (imgResArr[index] == -1) return;
        imageView.setImageResource(imgResArr[index]);
    }

    public void setTime(String str) {
        // Leaving digit mode clears all eight digit and colon references, so a later setTime(long)
        // recreates and re-adds them in order rather than touching detached views.
        if (setTimeType == 1) {
            removeAllViews();
            hourDecade = null;
            hour = null;
            minuteDecade = null;
            minute = null;
            secondDecade = null;
            second = null;
            symbol1 = null;
            symbol2 = null;
        }
        setTimeType = 2;
        if (endView == null) {
            // The text view fills the row's width, and its gravity is centred, so the message is
            // centred across the whole view.
            endView = getTextView(LayoutParams.MATCH_PARENT, 16f);
            addView(endView);
        }
        endView.setText(str);
    }

    /**
     * Builds a centred white TextView. The size goes through setTextSize(float), so it is read as
     * sp: 25 for the colons and 16 for the message.
     */
    private TextView getTextView(int width, float textSize) {
        LayoutParams layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(ctx);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(ctx, R.color.color_white));
        return textView;
    }

    /**
     * Every digit image gets the same fixed width of DisplayUtil.dip2px(ctx, 14f), so the six
     * digits line up evenly whatever image is set. The height wraps the content.
     */
    private ImageView getImageView() {
        LayoutParams layoutParams = new LayoutParams(DisplayUtil.dip2px(ctx,14f), LayoutParams.WRAP_CONTENT);
        ImageView imageView = new ImageView(ctx);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
