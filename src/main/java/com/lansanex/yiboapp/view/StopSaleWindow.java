/*
 * Shows a full-screen, focusable popup over a dimmed activity, which closes from its close image.
 * showWindow centers the popup and lowers the host activity window's alpha to 0.8, and the
 * overridden dismiss sets it back to 1, so both need the context to be an Activity.
 */
package com.lansanex.yiboapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lansanex.yiboapp.R;

public class StopSaleWindow extends PopupWindow implements View.OnClickListener{

    private Context mContext;
    ImageView cancelBtn;

    public StopSaleWindow(Context context){
        this.mContext = context;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.stop_sale_window, null);
        rootView.isFocusableInTouchMode();
        cancelBtn = (ImageView) rootView.findViewById(R.id.close);
        cancelBtn.setOnClickListener(this);
        setOutsideTouchable(false);
        setContentView(rootView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The ARGB color has alpha 0xa0 (160 of 255) over black, giving a translucent dark
        // backdrop behind the content.
        setBackgroundDrawable(new ColorDrawable(0xa0000000));
        setAnimationStyle(R.style.adjust_window_anim);
    }

    /**
     * 显示PopupWindow
     * 全局压暗
     */
    public void showWindow(View parentView) {
        // The check happens before showing, so a non-Activity context throws without any popup
        // appearing.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            showAtLocation(parentView, Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.alpha = 0.8f;
            activity.getWindow().setAttributes(layoutParams);
        } else {
            throw new IllegalStateException("attach window is not in activity");
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            // Goes through the overridden dismiss below, so the dimming is also undone.
            dismiss();
        }
    }

    /**
     * 关闭(按关闭或返回键)时取消压暗
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Assumes the Activity context that showWindow requires; any other context fails this
        // cast.
        Activity activity = ((Activity) mContext);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }

}
