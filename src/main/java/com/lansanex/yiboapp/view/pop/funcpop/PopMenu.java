/*
 * Builds a full-screen overlay on the first show() and reuses it after that. The overlay is a
 * clickable backdrop that closes on tap, holding a four-column grid of icon-and-title cells near
 * the bottom. show() adds the overlay to the activity's decor view and fades it in. hide() cancels
 * the fade and removes the overlay at once. The showing flag keeps the overlay from being added
 * twice and makes hide() do nothing when already closed. A cell tap hides the overlay first, then
 * passes the FuncResult and its index to the listener.
 */
package com.lansanex.yiboapp.view.pop.funcpop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.FuncResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 盖在页面上的功能菜单：半透明遮罩，底部按四列排开各功能的图标和名称，
 * 点功能项回调并关闭，点遮罩关闭。用 Builder 创建
 */
public class PopMenu {

    private static final int COLUMN_COUNT = 4;
    private static final long ANIM_DURATION = 250;

    private final Activity activity;
    private final List<FuncResult> items;
    private final PopMenuItemListener listener;
    private FrameLayout rootView;
    private boolean showing;

    private PopMenu(Builder builder) {
        this.activity = builder.activity;
        // PopMenu keeps the Builder's list itself, not a copy. Items added through the builder
        // before the first show() still appear. Later ones do not, because the view is built only
        // once.
        this.items = builder.items;
        this.listener = builder.listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Without an attached activity, show() returns silently.
        if (showing || activity == null) {
            return;
        }
        if (rootView == null) {
            // The grid is built once from the items at this moment and reused on every later
            // show().
            rootView = buildView();
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is the window's root, so the overlay covers all of the activity's
        // content. A view can have only one parent, which is why the showing guard comes first.
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setAlpha(0f);
        rootView.animate().alpha(1f).setDuration(ANIM_DURATION).start();
        showing = true;
    }

    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        // The fade-in is cancelled and the view removed at once; there is no fade-out.
        rootView.animate().cancel();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    private FrameLayout buildView() {
        Context context = activity;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        // A clickable backdrop stops taps from reaching the page beneath and closes the menu. Cell
        // taps are taken by the cells, so they do not also hit the backdrop.
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMN_COUNT);
        // Each column gets a quarter of the screen width; a 1080 px screen gives 270 px columns,
        // so four cells fill a row.
        int width = context.getResources().getDisplayMetrics().widthPixels / COLUMN_COUNT;
        int padding = dp(context, 12);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final FuncResult item = items.get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(context);
            // An imgID of 0 leaves the image empty. The ImageView still takes its 45dp slot, so
            // the titles line up.
            if (item.getImgID() != 0) {
                icon.setImageResource(item.getImgID());
            }
            int iconSize = dp(context, 45);
            cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setTextColor(ContextCompat.getColor(context, R.color.color_txt_normal));
            title.setPadding(0, padding / 2, 0, 0);
            cell.addView(title);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            grid.addView(cell, params);
        }
        FrameLayout.LayoutParams gridParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The grid is anchored at the bottom centre, raised 60dp from the bottom edge.
        gridParams.bottomMargin = dp(context, 60);
        root.addView(grid, gridParams);
        return root;
    }

    private static int dp(Context context, int value) {
        // The float result is truncated. For example, 12dp at density 2.75 gives 33.0, so 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static class Builder {
        private Activity activity;
        private final List<FuncResult> items = new ArrayList<>();
        private PopMenuItemListener listener;

        public Builder attachToActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addAllItem(List<FuncResult> list) {
            // Calls add up, so two calls append both lists, and a null list is ignored.
            if (list != null) {
                items.addAll(list);
            }
            return this;
        }

        public Builder setOnItemClickListener(PopMenuItemListener listener) {
            this.listener = listener;
            return this;
        }

        public PopMenu build() {
            // build() checks nothing. A missing activity only shows up later, as a show() that
            // does nothing.
            return new PopMenu(this);
        }
    }
}
