/*
 * Builds a bottom sheet entirely in code: a rounded white card holding an optional title, a
 * divider and a ListView of the given items, followed by a separate rounded cancel button. Each
 * time the sheet is shown, onStart() pins the window to the bottom at full width with a
 * transparent background and shrinks animateView, if one was passed, to 95%. onStop() restores
 * animateView to full size. Item taps go to the OnOperItemClickL given to setOnOperItemClickL(),
 * and title() and isTitleShow() adjust the header after construction.
 */
package crazy_wrapper.Crazy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 底部弹出的选项列表：可选的标题、各选项和“取消”按钮，点击选项回调 OnOperItemClickL
 */
public class ActionSheetDialog extends Dialog {
    /**
     * Text color for list rows and the cancel button; COLOR_LINE paints both the title divider and
     * the list dividers.
     */
    private static final int COLOR_ITEM = 0xFF1E88E5;
    private static final int COLOR_LINE = 0xFFE0E0E0;

    private final TextView titleView;
    private final View titleLine;
    private final View animateView;
    /**
     * Null until setOnOperItemClickL() is called; taps before that are ignored.
     */
    private OnOperItemClickL onOperItemClickL;

    /**
     * @param items       选项文字
     * @param animateView 弹出时一起做后退缩放效果的界面视图，可为 null
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.animateView = animateView;
        // Must come before setContentView() below, because the window rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Used for the outer padding and the gap above the cancel button, in pixels; for example,
        // at density 2.0 this is 20.
        int margin = dp(10);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(roundBg());
        // Clips child views such as list rows to the card's rounded outline from roundBg().
        card.setClipToOutline(true);

        titleView = new TextView(context);
        // Default title text until title() replaces it; isTitleShow(false) hides it along with
        // titleLine.
        titleView.setText("提示");
        titleView.setTextColor(0xFF8F8F8F);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMinHeight(dp(46));
        card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleLine = new View(context);
        titleLine.setBackgroundColor(COLOR_LINE);
        card.addView(titleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ListView listView = new ListView(context);
        listView.setDivider(new ColorDrawable(COLOR_LINE));
        listView.setDividerHeight(1);
        // A null items array becomes an empty list. Layout resource 0 is never inflated because
        // getView() below builds its own rows.
        listView.setAdapter(new ArrayAdapter<String>(context, 0, items != null ? items : new String[0]) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one, otherwise creates a new styled
                // TextView.
                TextView item = convertView instanceof TextView ? (TextView) convertView : itemView(getContext());
                item.setText(getItem(position));
                return item;
            }
        });
        // A tap only forwards to the listener; the sheet stays open unless that listener dismisses
        // it.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        card.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = itemView(context);
        cancel.setText("取消");
        cancel.setBackground(roundBg());
        // Cancel only dismisses the sheet; no item callback fires.
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelLp.topMargin = margin;
        root.addView(cancel, cancelLp);

        setContentView(root);
        // Touching outside the sheet also dismisses it, which runs onStop() and restores
        // animateView.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied here rather than in the constructor, so these window settings take effect on
        // every show.
        Window window = getWindow();
        if (window != null) {
            // The transparent background lets the rounded card and cancel button show their own
            // corners instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (animateView != null) {
            // Scales the caller's view to 95% over 200 ms while the sheet is up.
            animateView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(200).start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (animateView != null) {
            animateView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    public ActionSheetDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Hides or shows the title and its divider together, so no stray line remains.
     */
    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        titleView.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        titleLine.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    /**
     * Shared style for list rows and the cancel button: 17 sp centered text, at least 48 dp high.
     */
    private TextView itemView(Context context) {
        TextView item = new TextView(context);
        item.setTextColor(COLOR_ITEM);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        item.setGravity(Gravity.CENTER);
        item.setMinHeight(dp(48));
        return item;
    }

    /**
     * Returns a new white drawable with an 8 dp corner radius on each call, so the card and the
     * cancel button each get their own instance.
     */
    private GradientDrawable roundBg() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        return bg;
    }

    /**
     * Converts dp to pixels with the display density and truncates; for example, 10 dp at density
     * 2.75 gives 27.5, which becomes 27.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
