/*
 * Slides a side menu in and out over a content view and moves the content's left edge to match.
 * The first child is the content and the second is the menu, which must contain pull_img and
 * recyclerViewMenu. A swipe on this view, or a direct call to startAnimat, runs a 150 ms animation
 * that translates the menu. When the animation ends, the content margin is set, showLeftLayout is
 * flipped, the pull handle icon is swapped and the listener is notified. palyAnimation blocks a
 * new toggle while one is running.
 */
package com.lansanex.yiboapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;

public class RuleExpandFrameLayout extends FrameLayout {
    private View contentLayout, menuView;
    private RecyclerView recyclerViewMenu;
    private ImageView pull_img;
    /**
     * Changes only when an animation ends, so it still holds the old state during the 150 ms run.
     */
    public boolean showLeftLayout = true;    //标记左边窗口显示与否
    /**
     * While this is true, startAnimat returns at once, so toggles requested mid-animation are
     * dropped, not queued.
     */
    private boolean palyAnimation = false;    //标记是否在进行动画
    private int maxWidth;      //显示左边窗口的宽度
    /**
     * Defaults to 20 dp; startAnimat may reset it to 20 dp or set it to 0.
     */
    private int residueWidth;       //隐藏左边窗口剩余大小
    private int mTouchSlop;
    private boolean respondMoveEvent;
    private float downX;
    private Context ctx;
    private SysConfig sysConfig;
    private OnClickConfirmListener listener;

    public RuleExpandFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public RuleExpandFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview init is skipped, so every field keeps its default.
        if (isInEditMode()) return;
        init(context);
    }

    public RuleExpandFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) return;
        init(context);
    }

    private void init(Context context) {
        ctx = context;
        // startAnimat later reads the station code from this config.
        sysConfig = UsualMethod.getConfigFromJson(context);
        maxWidth = context.getResources().getDimensionPixelOffset(R.dimen.bet_sidedge_navigate_width);
        residueWidth = DisplayUtil.dip2px(context, 20);
        //为比较准确的判断滑动，我们定义一个滑动的距离变量
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = (int) (configuration.getScaledTouchSlop() * 1.5);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) return;
        // Child order matters: index 0 is the content and index 1 is the menu, which FrameLayout
        // draws on top.
        contentLayout = getChildAt(0);
        menuView = getChildAt(1);
        pull_img = menuView.findViewById(R.id.pull_img);
        recyclerViewMenu = menuView.findViewById(R.id.recyclerViewMenu);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Returning true on ACTION_DOWN is what delivers the rest of the gesture here;
                // moves are consumed with no live dragging.
                return true;
            case MotionEvent.ACTION_UP:
                if (respondMoveEvent) {
                    float currentX = event.getX();
                    // A positive value is a leftward swipe in raw pixels: down at 200 and up at
                    // 150 gives 50, which is over 30, and hides a shown menu. Up at 250 gives -50
                    // and shows a hidden one.
                    float dis = downX - currentX;
                    if (dis > 30 && showLeftLayout) {
                        startAnimat(false, true);
                    } else if (dis < -30 && !showLeftLayout) {
                        startAnimat(true, true);
                    }
                    return true;
                }
                respondMoveEvent = false;
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                respondMoveEvent = true;
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void startAnimat(final boolean leftShow, final boolean residuePull) {
        if (palyAnimation) return;
        if (leftShow) {
            // Only the list is hidden, so the strip left on screen can still carry the pull
            // handle.
            recyclerViewMenu.setVisibility(VISIBLE);
        } else {
            recyclerViewMenu.setVisibility(INVISIBLE);
        }
        // With residuePull the strip is 20 dp and the handle is visible. For station "v023" in the
        // simple theme the handle goes and the residue becomes 0, so the menu hides fully.
        // Otherwise the previous residueWidth stays.
        if (residuePull) {
            pull_img.setVisibility(VISIBLE);
            residueWidth = DisplayUtil.dip2px(ctx, 20);
        } else if ("v023".equalsIgnoreCase(sysConfig.getStationCode())) {
            if (AppThemeHelper.isSimpleTheme()) {
                pull_img.setVisibility(GONE);
                residueWidth = 0;
            }
        }
        palyAnimation = true;
        //菜单栏的动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(menuView, View.TRANSLATION_X, leftShow ? 0 : -maxWidth);
        //边栏动画
        ValueAnimator valueAnimator = ValueAnimator.ofInt(leftShow ? residueWidth : maxWidth, leftShow ? maxWidth : residueWidth);
        valueAnimator.addUpdateListener(animation -> {
            int currentWidth = (int) animation.getAnimatedValue();
        });
        // 两个动画一起
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, objectAnimator);
        // 设置动画时长，开始动画
        animatorSet.setDuration(150);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                // The content jumps to its new margin only after the slide. With a residue of 0,
                // the collapsed content starts at the left edge.
                params.setMargins(leftShow ? maxWidth : residueWidth, 0, 0, 0);
                contentLayout.requestLayout();
                showLeftLayout = leftShow;
                palyAnimation = false;
                ((SkinBaseActivity) ctx).dynamicAddView(pull_img, "src", showLeftLayout ? R.drawable.bet_pull_back : R.drawable.bet_pull_forward);
                if (listener != null)
                    listener.onConfirmListener(null);
            }
        });
        animatorSet.start();
    }


    public void setListener(OnClickConfirmListener listener) {
        this.listener = listener;
    }
}
