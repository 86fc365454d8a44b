/*
 * Shows a list of image strings as swipeable pages in a dialog, with a row of red circles that
 * tracks and selects the current page. The pager and indicator are built in onCreate, so both
 * getters return null until the dialog has been created.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.example.anuo.immodule.view.magicindicator.MagicIndicator;
import com.example.anuo.immodule.view.magicindicator.ViewPagerHelper;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.circlenavigator.CircleNavigator;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.BannerPagerAdapter;

import java.util.List;

public class CommonDialog extends Dialog {
    private Context ctx;
    private View contentView;

    private MagicIndicator magicIndicator;
    private ViewPager view_pager;
    public static final int FAST_BANNER_TYPE = 6;
    public static final int BANK_BANNER_TYPE = 7;
    public static final int ONLINE_BANNER_TYPE = 8;
    /**
     * Image entries handed to the banner adapter, one page each.
     */
    private List<String> bean;

    public CommonDialog(Context context, List<String> bean) {
        super(context, R.style.DialogTheme);
        this.ctx = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.dialog_save_guide, null);
        setContentView(contentView);
        windowDeploy();
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        magicIndicator = contentView.findViewById(R.id.magic_indicator2);
        view_pager = contentView.findViewById(R.id.view_pager);
        BannerPagerAdapter adapter = new BannerPagerAdapter(bean);
        view_pager.setAdapter(adapter);
        initMagicIndicator2(bean, magicIndicator);
    }

    private void initMagicIndicator2(List<String> images, MagicIndicator magicIndicator) {
        CircleNavigator circleNavigator = new CircleNavigator(ctx);
        circleNavigator.setFollowTouch(false);
        // One circle per image. Clicking a circle jumps the pager to that page, and bind keeps the
        // circles in step with swipes.
        circleNavigator.setCircleCount(images.size());
        circleNavigator.setCircleColor(Color.RED);
        circleNavigator.setCircleClickListener(index -> view_pager.setCurrentItem(index));
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, view_pager);
    }

    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    public ViewPager getView_pager() {
        return view_pager;
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框的窗口．
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        // Divides before multiplying: a 1920 by 1080 display gives a window 1536 tall and 972
        // wide.
        wl.height = (int) (display.getHeight()) / 5 * 4;
        wl.width = (int) (display.getWidth()) / 10 * 9;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
