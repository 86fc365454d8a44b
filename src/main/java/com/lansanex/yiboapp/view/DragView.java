/*
 * Moves this layout under the finger by re-laying it out within configurable margins of the
 * screen. On release it snaps the view to an edge chosen by ORIENTATION, with or without a slide
 * animation. A short tap reports a click and a held press reports a long click. The snap target is
 * computed in onTouchEvent and stored in targetX and targetY. startTranslateAnimation and
 * vertifyLayout then read those values to place the view for real.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DragView extends LinearLayout {
    /**
     * The right and bottom values are margins subtracted from the window size, while the left and
     * top values are absolute coordinates.
     */
    private int bottomBoundary;
    private int rightBoundary;
    private int ORIENTATION;// 5.下,4.上,3.右,2.左,1.上下,0.左右
    private int windowHeight;
    private int windowWidth;
    private int leftBoundary;
    private int topBoundary;
    private boolean move;//是否移动
    private int startX;
    private int startY;
    private int targetX;
    private int targetY;
    private boolean hasAnimation;// 是否有移动动画
    private Context context;
    private onDragViewClickListener onDragViewClickListener;
    private onDragViewLongClickListener onDragViewLongClickListener;
    private long startTime;
    /**
     * Slide duration in milliseconds, used only when hasAnimation is true.
     */
    private long animationDuration=300;

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        hasAnimation = true;
        // The window size is read once, here, so a later rotation or resize is not reflected in
        // the edge limits.
        WindowManager manager =(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics oMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(oMetrics);
        windowWidth = oMetrics.widthPixels;
        windowHeight = oMetrics.heightPixels;
        setOrientation(VERTICAL);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context) {
        this(context, null);
    }

    public DragView setAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
        return this;
    }
    public DragView setDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public DragView setType(int type) {
        this.ORIENTATION = type;
        return this;
    }

    public void setBottomBoundary(int bottomBoundary) {
        this.bottomBoundary = bottomBoundary;
    }

    public DragView setBoundary(int left,int top,int right,int bottom) {
        this.leftBoundary = left;
        this.topBoundary = top;
        this.rightBoundary = right;
        this.bottomBoundary = bottom;
        return this;
    }

    public DragView setOnDragViewClickListener(onDragViewClickListener l) {
        this.onDragViewClickListener = l;
        return this;
    }

    public DragView setOnDragViewLongClickListener(onDragViewLongClickListener l) {
        this.onDragViewLongClickListener=l;
        return this;
    }

    /**
     * Appends two images below any existing children (the layout is vertical), each with its own
     * explicit size.
     */
    public DragView setDrawableRightResource(Drawable rightDrawable,int rightDrawableWidth,
                                             int rightDrawableHeight, Drawable bottomDrawable,
                                             int bottomDrawableWidth, int bottomDrawableHeight) {
        ImageView rightImg=new ImageView(context);
        rightImg.setImageDrawable(rightDrawable);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(rightDrawableWidth,rightDrawableHeight);
        addView(rightImg,layoutParams);

        ImageView bottomImg=new ImageView(context);
        bottomImg.setImageDrawable(bottomDrawable);
        layoutParams=new ViewGroup.LayoutParams(bottomDrawableWidth,bottomDrawableHeight);
        addView(bottomImg,layoutParams);

        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to this view. Because each move re-lays the view out under the
        // finger, x stays close to startX, and dx is the offset since the view was last placed.
        int x=(int) event.getX();
        int y=(int) event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX=(int) event.getX();
                startY=(int) event.getY();
                startTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx=x-startX;
                int dy=y-startY;
                int left=getLeft()+dx;
                int top=getTop()+dy;
                int right=getRight()+dx;
                int bottom=getBottom()+dy;
                // Each side is clamped separately and the width or height is kept. For example,
                // with a window width of 1080, rightBoundary 20 and width 100, a computed right of
                // 1100 becomes right 1060 and left 960.
                if (getLeft()+dx<leftBoundary) {
                    left=leftBoundary;
                    right=getWidth()+leftBoundary;
                }
                if (getTop()+dy<topBoundary) {
                    top=topBoundary;
                    bottom=getHeight()+topBoundary;
                }
                if (getRight()+dx>windowWidth- rightBoundary) {
                    right=windowWidth- rightBoundary;
                    left=windowWidth- rightBoundary -getWidth();
                }
                if (getBottom()+dy>windowHeight- bottomBoundary) {
                    bottom= windowHeight- bottomBoundary;
                    top= windowHeight- bottomBoundary -getHeight();
                }
                layout(left, top, right, bottom);
                // Any move past 2 px in either axis marks the gesture as a drag, which suppresses
                // the click on release.
                if (Math.abs(x-startX)>2||Math.abs(y-startY)>2) move=true;
                break;
            case MotionEvent.ACTION_UP:
                // A click needs under 2 px of offset in both axes and no drag flag. Holding for
                // more than 1000 ms since ACTION_DOWN fires the long-click listener instead.
                if (Math.abs(x-startX)<2&&Math.abs(y-startY)<2&&!move) {
                    if (System.currentTimeMillis()-startTime>1000) {
                        if (onDragViewLongClickListener!=null) onDragViewLongClickListener.onLongClick();
                    }
                    else if (onDragViewClickListener!=null) onDragViewClickListener.onClick();
                }
                move=false;
                switch (ORIENTATION) {
                    case 0:
                        // The centre decides the side. For example, with a window width of 1080,
                        // leftBoundary 0, left 300 and width 100, the centre is 350, which is no
                        // more than 540, so targetX = -300 and the view slides to the left edge.
                        int center=getRight()-(getRight()-getLeft())/2;
                        if (center<=windowWidth/2) {
                            targetX=-(getLeft()-leftBoundary);
                            Log.d("x",targetX+"");
                        }
                        else {
                            targetX= windowWidth-rightBoundary-getRight();
                            Log.d("x",targetX+"");
                        }
                        break;
                    case 1:
                        int center1=getBottom()-(getBottom()-getTop())/2;
                        // The top snap gives targetY of zero or below and the bottom snap gives
                        // zero or above; vertifyLayout relies on that sign.
                        if (center1<=windowHeight/2) targetY=-(getTop()-topBoundary);
                        else targetY= windowHeight-bottomBoundary-getBottom();
                        break;
                    case 2:
                        targetX=-(getLeft()-leftBoundary);
                        break;
                    case 3:
                        targetX= windowWidth-rightBoundary-getRight();
                        break;
                    case 4:
                        targetY=-(getTop()-topBoundary);
                        break;
                    case 5:
                        targetY= windowHeight-bottomBoundary-getBottom();
                        break;
                }
                // Each branch ends in vertifyLayout, which performs the real re-layout. The
                // animation itself only moves the drawing.
                if (hasAnimation) startTranslateAnimation();
                else vertifyLayout();
                break;
        }
        // Returning true consumes every event, which is what keeps MOVE and UP arriving after
        // DOWN.
        return true;
    }

    private void startTranslateAnimation() {
        // Offsets are relative to the current position, so a slide of targetX pixels ends exactly
        // on the snapped edge.
        TranslateAnimation animation=new TranslateAnimation(0, targetX, 0, targetY);
        animation.setDuration(animationDuration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before re-laying out. With fill-after still active, its
                // offset would be applied on top of the new position, drawing the view twice the
                // distance away.
                clearAnimation();
                vertifyLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    /**
     * @description 判断边界并移动控件，移动停止时执行。
     */
    private void vertifyLayout() {
        switch (ORIENTATION) {
            case 0:
                // A targetX of 0 means the view was already on an edge, so its left position
                // decides which edge to keep. A view sitting at a left of 0 stays left and any
                // other stays right.
                if (targetX==0) {
                    if (getLeft()>0) {
                        layout(windowWidth-getWidth()-rightBoundary, getTop(), windowWidth-rightBoundary, getBottom());
                    }
                    else {
                        layout(leftBoundary, getTop(), leftBoundary+getWidth(), getBottom());
                    }
                }
                else if (targetX>0) layout(windowWidth-getWidth()-rightBoundary, getTop(), windowWidth-rightBoundary, getBottom());
                else layout(leftBoundary, getTop(), leftBoundary+getWidth(), getBottom());
                break;
            case 1:
                // For ORIENTATION 1, a targetY of zero or above means a bottom snap, matching the
                // signs computed in onTouchEvent.
                if (targetY>=0) layout(getLeft(), windowHeight-bottomBoundary-getHeight(), getRight(), windowHeight-bottomBoundary);
                else layout(getLeft(), topBoundary, getRight(), topBoundary+getHeight());
                break;
            case 2:
                layout(leftBoundary, getTop(), leftBoundary+getWidth(), getBottom());
                break;
            case 3:
                layout(windowWidth-rightBoundary-getWidth(), getTop(), windowWidth- rightBoundary, getBottom());
                break;
            case 4:
                layout(getLeft(), topBoundary, getRight(), topBoundary+getHeight());
                break;
            case 5:
                layout(getLeft(), windowHeight-bottomBoundary-getHeight(), getRight(), windowHeight-bottomBoundary);
                break;
        }
    }

    /**
     * Fired on release after a short, still press, when no drag has happened.
     */
    public interface onDragViewClickListener {
        void onClick();
    }

    /**
     * Fired instead of the click when the still press lasted more than 1000 ms.
     */
    public interface onDragViewLongClickListener {
        void onLongClick();
    }
}
