/*
 * A reusable title bar that inflates top_title into itself and wires its parts. Every constructor
 * funnels into initView, which looks up the child views, hides the right text, tints the back icon
 * from the app theme, then attaches click handlers. The back icon and back text both hide the soft
 * keyboard, then call the left listener if one is set, otherwise finish the host Activity. The
 * middle title area and the right text forward clicks only when their listeners are set. The other
 * methods change text and visibility or return child views so callers can customise them directly.
 */
package com.lansanex.yiboapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.helper.AppThemeHelper;

public class TopTitleView extends FrameLayout {

    private FrameLayout topBarLeft;
    private TextView tvBack, tvMiddleTitle, tvRightText,tvSecondRightText, tvSecondTitle;
    private ImageView imageLeft,imageRight,titleIndictor;
    private LinearLayout middle_layout,titleLayout,segment;
    private TextView leftSegment,rightSegment;

    private ProgressWheel progressWheel;
    /**
     * Cast to Activity on a back click when no left listener is set, so the view needs an Activity
     * context in that case.
     */
    private Context ctx;
    private RelativeLayout rightLayout;

    /**
     * Each listener is null until its setter is called; for the left one, null means the default
     * finish behaviour.
     */
    private OnTopLeftListener   leftListener;
    private OnTopMiddleListener middleListener;
    private OnTopRightListener  rightListener;

    public interface OnTopMiddleListener{
        void onClick(View view);
    }
    public interface OnTopRightListener {
        void onClick(View view);
    }
    public interface OnTopLeftListener {
        void onClick(View view);
    }

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setStatusView() {
    }

    private void initView(Context context) {
        this.ctx = context;
        // With this view as root, the layout's views become children here, so the lookups below
        // only work after this call.
        inflate(context, R.layout.top_title,this);
        topBarLeft = findViewById(R.id.topBarLeft);
        imageLeft = findViewById(R.id.imageLeft);
        tvBack = findViewById(R.id.tv_back);
        middle_layout = findViewById(R.id.middle_layout);
        tvMiddleTitle = findViewById(R.id.middle_title);
        tvRightText = findViewById(R.id.right_text);
        tvSecondRightText = findViewById(R.id.second_right_text);
        tvSecondTitle = findViewById(R.id.second_title);
        progressWheel = findViewById(R.id.progress_wheel);
        rightLayout = findViewById(R.id.right_layout);
        titleIndictor = findViewById(R.id.title_indictor);
        titleLayout = findViewById(R.id.clickable_title);
        imageRight = findViewById(R.id.imageRight);
        segment = findViewById(R.id.segment);
        leftSegment = findViewById(R.id.leftSegment);
        rightSegment = findViewById(R.id.rightSegment);

        // The right text starts hidden and appears once setRightText supplies content.
        tvRightText.setVisibility(View.GONE);
        imageLeft.setColorFilter(AppThemeHelper.getThemeNavbarIconColorFilter());

        // Handlers are attached last because they use the fields looked up above.
        initListener();

    }

    private void initListener() {
        imageLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the screen may close.
                KeyboardUtils.hideSoftInput(view);
                if (leftListener != null) {
                    leftListener.onClick(view);
                } else {
                    ((Activity) ctx).finish();
                }
            }
        });
        // Mirrors the back icon, so the text shown by hideLeftIVShowTV behaves the same way.
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                if (leftListener != null) {
                    leftListener.onClick(view);
                } else {
                    ((Activity) ctx).finish();
                }
            }
        });

        // Clicks go to the clickable_title container rather than the title TextView, and are
        // dropped when no middle listener is set.
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(middleListener != null) {
                    middleListener.onClick(view);
                }
            }
        });
        // Only the right text gets a handler here; the right image and second right text must be
        // wired through their getters.
        tvRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
            }
        });
    }

    public LinearLayout getSegment() {
        return segment;
    }

    public TextView getLeftSegment() {
        return leftSegment;
    }

    public TextView getRightSegment() {
        return rightSegment;
    }

    public void setLeftListener(OnTopLeftListener leftListener) {
        this.leftListener=leftListener;
    }

    public void setMiddleListener(OnTopMiddleListener middleListener) {
        this.middleListener=middleListener;
    }

    /**
     * Sets the main title only; the second title is reached through getTvSecondTitle.
     */
    public void setTitle(String title) {
        tvMiddleTitle.setText(title);
    }

    /**
     * Each setRightText overload also makes the text visible, undoing hideRigthText.
     */
    public void setRightText(String rightText) {
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText(rightText);
    }

    public TextView getTvSecondTitle() {
        return tvSecondTitle;
    }

    /**
     * Takes a string resource id, not a literal number.
     */
    public void setRightText(int rightText) {
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText(rightText);
    }

    /**
     * Shows the second right text, which hideSecondRightText hides again.
     */
    public void setTvSecondRightText(String secondRightText) {
        tvSecondRightText.setText(secondRightText);
        tvSecondRightText.setVisibility(View.VISIBLE);
    }

    public void hideRigthText() {
        tvRightText.setVisibility(View.GONE);
    }

    public void hideSecondRightText() {
        tvSecondRightText.setVisibility(View.GONE);
    }

    /**
     * Swaps the back icon for the back text; both keep the same click behaviour.
     */
    public void hideLeftIVShowTV(){
        imageLeft.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
    }


    public void setRightListener(OnTopRightListener rightListener) {
        this.rightListener = rightListener;
    }

    public TextView getTvSecondRightText() {
        return tvSecondRightText;
    }

    public TextView getTvRightText() {
        return tvRightText;
    }

    public ImageView getImageRight() {
        return imageRight;
    }

    public ImageView getTitleIndictor() {
        return titleIndictor;
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    /**
     * The icon stays hidden until a resource is set here.
     */
    public void setRightImageRes(int resId){
        imageRight.setImageResource(resId);
        imageRight.setVisibility(View.VISIBLE);
    }

    public void startProgress(){
        // findViewById returns null when the layout has no progress_wheel, so both progress
        // methods do nothing then.
        if (progressWheel!=null) {
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.spin();
        }
    }

    public void stopProgress(){
        if (progressWheel!=null) {
            progressWheel.setVisibility(View.GONE);
            // Stops spinning only if the wheel is running; it is hidden either way.
            if (progressWheel.isSpinning()) {
                progressWheel.stopSpinning();
            }
        }
    }

    public TextView getTitleTv() {
        return tvMiddleTitle;
    }
}
