/*
 * Puts a round icon view into its own WindowManager window and, when a menu list is given, a
 * second window holding a vertical menu beside it. show and hide attach and detach the ball,
 * tracked by showing; showMenu and hideMenu do the same for the menu, tracked by menuShowing, and
 * the menu needs the ball attached. BallTouchListener drags the ball and snaps it to the nearer
 * side on release, or treats a short touch as a click that toggles the menu and notifies the
 * listener. A delayed task, rescheduled after moves and menu closes, slides the ball half off its
 * edge.
 */
package com.lansanex.yiboapp.view.floatball;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonBean;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;
import com.lansanex.yiboapp.view.floatball.floatball.FloatBallCfg;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮球：可拖动，松手后贴到左右边。
 * 用 Activity 创建时浮在该页面上；用 Application 创建时是全局悬浮窗(需悬浮窗权限)，
 * 并带有用户保存的快捷功能菜单，点球展开/收起菜单，点菜单项回调 onChildClick(菜单代码, 序号, 真人游戏)
 */
public class FloatBallManager {

    public interface OnFloatBallClickListener {
        void onFloatBallClick();

        void onChildClick(String tag, int childPosition, RealPersonBean bean);
    }

    /**
     * 全局悬浮窗的权限处理
     */
    public interface IFloatBallPermission {
        boolean onRequestFloatBallPermission();

        boolean hasFloatBallPermission(Context context);

        void requestFloatBallPermission(Activity activity);
    }

    /**
     * Milliseconds after the last snap or menu close before the ball slides half out of view.
     */
    private static final long HIDE_HALF_DELAY = 3000;

    private final Context context;
    private final FloatBallCfg cfg;
    private final WindowManager windowManager;
    private final ImageView ballView;
    private final WindowManager.LayoutParams ballParams;
    private final List<VIPCenterBean> menuItems = new ArrayList<>();
    /**
     * True for any non-null list, even an empty one; an empty list still never opens a menu.
     */
    private final boolean hasMenu;
    private LinearLayout menuView;
    private WindowManager.LayoutParams menuParams;
    private OnFloatBallClickListener onFloatBallClickListener;
    private IFloatBallPermission permission;
    /**
     * showFloat is the caller's switch; showing and menuShowing track attachment; positioned makes
     * placeByGravity run only for the first show that gets past the checks, so later shows keep
     * the last position.
     */
    private boolean showFloat = true;
    private boolean showing;
    private boolean menuShowing;
    private boolean positioned;

    private final Runnable hideHalfTask = new Runnable() {
        @Override
        public void run() {
            // Skipped while the ball is detached or the menu is open, so an open menu is never
            // left beside a moved ball.
            if (showing && !menuShowing) {
                boolean left = ballParams.x < screenWidth() / 2;
                // Half the ball stays on screen: width 1080 and size 120 give x = 1020 on the
                // right or -60 on the left; FLAG_LAYOUT_NO_LIMITS allows the negative x.
                ballParams.x = left ? -cfg.getSize() / 2 : screenWidth() - cfg.getSize() / 2;
                updateBall();
            }
        }
    };

    /**
     * 用 Application 创建时带上用户保存的快捷功能菜单
     */
    public FloatBallManager(Context context, FloatBallCfg cfg) {
        // An Activity gets no menu; any other context loads the saved menu for the current
        // account, which may be empty.
        this(context, cfg, context instanceof Activity ? null : loadSavedMenu(context));
    }

    /**
     * @param menuItems 点球展开的菜单，null 为没有菜单
     */
    public FloatBallManager(Context context, FloatBallCfg cfg, List<VIPCenterBean> menuItems) {
        this.context = context;
        this.cfg = cfg;
        this.hasMenu = menuItems != null;
        if (menuItems != null) {
            this.menuItems.addAll(menuItems);
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ballView = new ImageView(context);
        ballView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        applyBallLook();
        ballParams = createParams(cfg.getSize(), cfg.getSize());
        ballView.setOnTouchListener(new BallTouchListener());
    }

    private static List<VIPCenterBean> loadSavedMenu(Context context) {
        List<VIPCenterBean> list = DatabaseUtils.getInstance(context)
                .getFloatMenuList(YiboPreference.instance(context).getAccount(), false);
        // A null result from the database becomes an empty list.
        return list != null ? list : new ArrayList<VIPCenterBean>();
    }

    private WindowManager.LayoutParams createParams(int width, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Activity windows need no overlay permission; for other contexts the type depends on API
        // level, with TYPE_APPLICATION_OVERLAY required from Android O on.
        if (context instanceof Activity) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key and text input stay with the window beneath; no layout limits, so
        // the ball can sit partly off screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With top-left gravity, x and y are plain pixel offsets from the screen's top-left
        // corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = width;
        params.height = height;
        return params;
    }

    private void applyBallLook() {
        if (!TextUtils.isEmpty(cfg.getIconUrl())) {
            // A path not starting with http is treated as relative to Urls.BASE_URL.
            String url = cfg.getIconUrl().startsWith("http") ? cfg.getIconUrl() : Urls.BASE_URL + cfg.getIconUrl();
            Glide.with(context.getApplicationContext()).load(url).into(ballView);
        } else {
            ballView.setImageDrawable(cfg.getIcon());
        }
        // A background colour of 0 means no circular background is set.
        if (cfg.getBgColor() != 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(cfg.getBgColor());
            ballView.setBackground(bg);
        }
    }

    public void setOnFloatBallClickListener(OnFloatBallClickListener listener) {
        this.onFloatBallClickListener = listener;
    }

    public void setPermission(IFloatBallPermission permission) {
        this.permission = permission;
    }

    /**
     * 总开关：关掉后 show() 不再显示
     */
    public void setShowFloat(boolean showFloat) {
        this.showFloat = showFloat;
    }

    public void show() {
        // Returns while switched off or already attached, so repeated calls never add the view
        // twice.
        if (!showFloat || showing) {
            return;
        }
        // Only global windows check permission; without it the request hook runs and the ball
        // stays hidden until show is called again.
        if (!(context instanceof Activity) && permission != null && !permission.hasFloatBallPermission(context)) {
            permission.onRequestFloatBallPermission();
            return;
        }
        if (!positioned) {
            placeByGravity();
            positioned = true;
        }
        try {
            // showing is set only after addView succeeds, so a failed add leaves the manager
            // hidden.
            windowManager.addView(ballView, ballParams);
            showing = true;
            scheduleHideHalf();
        } catch (RuntimeException e) {
            // 页面已销毁或没有悬浮窗权限
            e.printStackTrace();
        }
    }

    public void hide() {
        // The menu and any pending half-hide are cleared first, even when the ball is already
        // detached.
        hideMenu();
        ballView.removeCallbacks(hideHalfTask);
        if (!showing) {
            return;
        }
        showing = false;
        try {
            windowManager.removeViewImmediate(ballView);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把球移到屏幕竖直方向的中间(展开菜单前留出上下的空间)
     */
    public void moveToVerticalCenter() {
        // Vertically centred top offset, e.g. (1920 - 120) / 2 = 900.
        ballParams.y = (screenHeight() - cfg.getSize()) / 2;
        updateBall();
        // An open menu is re-measured and moved so it stays centred beside the ball.
        if (menuShowing) {
            positionMenu();
            updateMenu();
        }
    }

    /**
     * 换主题后重新取悬浮球底色和菜单文字颜色
     */
    public void refreshByTheme() {
        // The skin colour replaces the configured one, but only when the config asked for a
        // background at all.
        if (cfg.getBgColor() != 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(SkinResourcesUtils.getColor(R.color.color_float_bg));
            ballView.setBackground(bg);
        }
        if (menuView != null) {
            // The menu is discarded so the next showMenu rebuilds it with the new colours, and it
            // is reopened if it was open.
            boolean wasShowing = menuShowing;
            hideMenu();
            menuView = null;
            if (wasShowing) {
                showMenu();
            }
        }
    }

    /**
     * 重新读取用户保存的快捷功能菜单
     */
    public void reLoadFloatBean() {
        boolean wasShowing = menuShowing;
        hideMenu();
        // Replaces the list from the database for the current account; hasMenu is unchanged, so a
        // manager built without a menu still never opens one.
        menuItems.clear();
        menuItems.addAll(loadSavedMenu(context));
        menuView = null;
        if (wasShowing) {
            showMenu();
        }
    }

    private void placeByGravity() {
        int size = cfg.getSize();
        int width = screenWidth();
        int height = screenHeight();
        // E.g. on a 1080 × 1920 screen with size 120, RIGHT_BOTTOM gives x = 960 and y = 1536 -
        // 120 = 1416; any other gravity falls to the right-centre case.
        switch (cfg.getGravity()) {
            case LEFT_CENTER:
                ballParams.x = 0;
                ballParams.y = (height - size) / 2;
                break;
            case RIGHT_TOP:
                ballParams.x = width - size;
                ballParams.y = height / 5;
                break;
            case RIGHT_BOTTOM:
                ballParams.x = width - size;
                ballParams.y = height * 4 / 5 - size;
                break;
            case RIGHT_CENTER:
            default:
                ballParams.x = width - size;
                ballParams.y = (height - size) / 2;
                break;
        }
        // The configured offset is added last and the result clamped so the ball stays fully on
        // screen vertically.
        ballParams.y = Math.max(0, Math.min(height - size, ballParams.y + cfg.getOffsetY()));
    }

    private void onBallClick() {
        // The menu toggles only when one exists; the click listener is called either way.
        if (hasMenu && !menuItems.isEmpty()) {
            if (menuShowing) {
                hideMenu();
            } else {
                showMenu();
            }
        }
        if (onFloatBallClickListener != null) {
            onFloatBallClickListener.onFloatBallClick();
        }
    }

    private void showMenu() {
        // The ball must be attached, since the menu is placed relative to it.
        if (menuShowing || !showing || menuItems.isEmpty()) {
            return;
        }
        if (menuView == null) {
            // Built lazily and kept until a theme change or menu reload clears it.
            menuView = buildMenuView();
        }
        // Stops the half-hide so the ball does not slide away from its open menu.
        ballView.removeCallbacks(hideHalfTask);
        menuParams = createParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        positionMenu();
        try {
            windowManager.addView(menuView, menuParams);
            menuShowing = true;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void hideMenu() {
        if (!menuShowing) {
            return;
        }
        menuShowing = false;
        try {
            windowManager.removeViewImmediate(menuView);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Closing the menu restarts the half-hide countdown.
        scheduleHideHalf();
    }

    /**
     * 菜单竖排在球的旁边：球在左边时放在右侧，反之放在左侧
     */
    private void positionMenu() {
        if (menuParams == null || menuView == null) {
            return;
        }
        // Measured before it is attached so its size is known for placement.
        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        boolean ballOnLeft = ballParams.x < screenWidth() / 2;
        // E.g. a ball at x 0 with size 120 puts the menu at x 120; a ball on the right gets the
        // menu its own width to the left.
        menuParams.x = ballOnLeft ? ballParams.x + cfg.getSize() : ballParams.x - menuView.getMeasuredWidth();
        // Centred on the ball, then clamped to the screen, e.g. ball y 900, size 120 and menu
        // height 400 give 900 + 60 - 200 = 760.
        int y = ballParams.y + cfg.getSize() / 2 - menuView.getMeasuredHeight() / 2;
        menuParams.y = Math.max(0, Math.min(screenHeight() - menuView.getMeasuredHeight(), y));
    }

    private LinearLayout buildMenuView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(8));
        bg.setColor(0xEE333333);
        layout.setBackground(bg);
        int padding = dp(8);
        layout.setPadding(padding, padding / 2, padding, padding / 2);
        for (int i = 0; i < menuItems.size(); i++) {
            // Captured per row so each click reports its own index and item.
            final int position = i;
            final VIPCenterBean item = menuItems.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, padding / 2, 0, padding / 2);
            ImageView icon = new ImageView(context);
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                // Menu icon paths are always prefixed with Urls.BASE_URL; a resource id is the
                // fallback, and with neither the icon stays empty.
                Glide.with(context.getApplicationContext()).load(Urls.BASE_URL + item.getImgUrl()).into(icon);
            } else if (item.getResId() != 0) {
                icon.setImageResource(item.getResId());
            }
            row.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView name = new TextView(context);
            name.setText(item.getName());
            name.setTextColor(0xFFFFFFFF);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            name.setPadding(padding, 0, 0, 0);
            row.addView(name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before the callback, which receives the item's code and
                    // index with a null bean.
                    hideMenu();
                    if (onFloatBallClickListener != null) {
                        // 菜单项只有代码，没有单独的真人游戏信息
                        onFloatBallClickListener.onChildClick(item.getCode(), position, null);
                    }
                }
            });
            layout.addView(row);
        }
        return layout;
    }

    private void scheduleHideHalf() {
        // Clearing first keeps at most one half-hide pending.
        ballView.removeCallbacks(hideHalfTask);
        if (cfg.isHideHalfLater()) {
            ballView.postDelayed(hideHalfTask, HIDE_HALF_DELAY);
        }
    }

    private void updateBall() {
        // updateViewLayout throws for a view not attached to the window manager, so a detached
        // ball only stores its params for the next addView.
        if (showing) {
            try {
                windowManager.updateViewLayout(ballView, ballParams);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateMenu() {
        if (menuShowing) {
            try {
                windowManager.updateViewLayout(menuView, menuParams);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private int screenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private int screenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 拖动球，松手贴边；没怎么移动就算点击
     */
    private class BallTouchListener implements View.OnTouchListener {
        /**
         * Distance in pixels a finger must travel before the touch counts as a drag.
         */
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downRawX;
        private float downRawY;
        private int downX;
        private int downY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the ball's own window moves during
                    // the drag, which would shift view-local coordinates.
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = ballParams.x;
                    downY = ballParams.y;
                    moved = false;
                    ballView.removeCallbacks(hideHalfTask);
                    if (cfg.getPressIcon() != null) {
                        ballView.setImageDrawable(cfg.getPressIcon());
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Until the slop is exceeded the ball stays still, so small jitter can still
                    // end as a click.
                    if (!moved && Math.hypot(dx, dy) < touchSlop) {
                        return true;
                    }
                    moved = true;
                    // Dragging closes the menu, which would otherwise stay at the old spot.
                    hideMenu();
                    // x is left unclamped and only y is kept on screen; the release snaps x back
                    // to an edge.
                    ballParams.x = (int) (downX + dx);
                    ballParams.y = Math.max(0, Math.min(screenHeight() - cfg.getSize(), (int) (downY + dy)));
                    updateBall();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (cfg.getPressIcon() != null) {
                        applyBallLook();
                    }
                    if (moved) {
                        // Snaps by the ball's centre, e.g. width 1080, size 120 and x 400: 460 <
                        // 540, so x becomes 0.
                        ballParams.x = ballParams.x + cfg.getSize() / 2 < screenWidth() / 2 ? 0 : screenWidth() - cfg.getSize();
                        updateBall();
                        scheduleHideHalf();
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // performClick keeps accessibility click handling; onBallClick then does
                        // the actual toggle.
                        v.performClick();
                        onBallClick();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
