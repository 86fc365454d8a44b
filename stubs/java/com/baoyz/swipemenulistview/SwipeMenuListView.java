/*
 * 代替第三方库 SwipeMenuListView（com.baoyz.swipemenulistview，仓库里没有）的 SwipeMenuListView：
 * 普通 ListView；设置了 SwipeMenuCreator 时，每行可向左滑出菜单，点菜单按钮回调 OnMenuItemClickListener。
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * Only left swipes are handled, and there is none of the library's setSwipeDirection,
 * smoothOpenMenu or menu-state and swipe listeners.
 */
public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mSwiping;
    private SwipeRow mTouchRow;
    private SwipeRow mOpenedRow;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
        ListAdapter adapter = getAdapter();
        if (adapter instanceof MenuAdapter) {
            ((MenuAdapter) adapter).notifyChanged();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mMenuCreator != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onDown(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startSwipe(ev)) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMenuCreator == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mSwiping || startSwipe(ev)) {
                    mTouchRow.setOffset(mStartOffset + ev.getX() - mDownX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    if (mTouchRow.isOverHalf()) {
                        mTouchRow.open();
                        mOpenedRow = mTouchRow;
                    } else {
                        mTouchRow.close();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        int position = pointToPosition((int) mDownX, (int) mDownY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        mTouchRow = child instanceof SwipeRow ? (SwipeRow) child : null;
        // 点在已打开菜单之外的地方，先收起
        if (mOpenedRow != null && !(mOpenedRow == mTouchRow && mOpenedRow.isOnMenu(mDownX))) {
            mOpenedRow.close();
            mOpenedRow = null;
        }
    }

    private boolean startSwipe(MotionEvent ev) {
        if (mSwiping || mTouchRow == null || !mTouchRow.hasMenu()) {
            return mSwiping;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mSwiping = true;
            mStartOffset = mTouchRow.getOffset();
            // 让 ListView 放弃本次点击/滚动
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mSwiping;
    }

    /**
     * 菜单按钮点击
     */
    public interface OnMenuItemClickListener {
        /**
         * @return true 保持菜单打开，false 收起菜单
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * 一行：底下是菜单，上面是原来的内容，内容左移露出菜单
     */
    private class SwipeRow extends FrameLayout {
        private final LinearLayout mMenuLayout;
        private View mContent;
        private int mMenuWidth;

        SwipeRow(Context context) {
            super(context);
            mMenuLayout = new LinearLayout(context);
            mMenuLayout.setOrientation(LinearLayout.HORIZONTAL);
            addView(mMenuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    Gravity.END));
        }

        void bind(final int position, View content, final SwipeMenu menu) {
            if (mContent != content) {
                if (mContent != null) {
                    removeView(mContent);
                }
                mContent = content;
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
                addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            mMenuLayout.removeAllViews();
            mMenuWidth = 0;
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(getContext());
                button.setText(item.getTitle());
                button.setTextColor(item.getTitleColor());
                button.setBackground(item.getBackground());
                button.setGravity(Gravity.CENTER);
                button.setOnClickListener(v -> {
                    boolean keep = mOnMenuItemClickListener != null
                            && mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keep) {
                        close();
                    }
                });
                mMenuLayout.addView(button, new LinearLayout.LayoutParams(item.getWidth(),
                        LinearLayout.LayoutParams.MATCH_PARENT));
                mMenuWidth += item.getWidth();
            }
            if (mOpenedRow == this) {
                mOpenedRow = null;
            }
            setOffset(0);
        }

        boolean hasMenu() {
            return mMenuWidth > 0;
        }

        boolean isOnMenu(float x) {
            return getOffset() < 0 && x >= getRight() - mMenuWidth;
        }

        float getOffset() {
            return mContent == null ? 0 : mContent.getTranslationX();
        }

        void setOffset(float offset) {
            float value = Math.max(-mMenuWidth, Math.min(0, offset));
            mContent.setTranslationX(value);
            mMenuLayout.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
        }

        boolean isOverHalf() {
            return -getOffset() > mMenuWidth / 2f;
        }

        void open() {
            mMenuLayout.setVisibility(VISIBLE);
            mContent.animate().translationX(-mMenuWidth).setDuration(200).start();
        }

        void close() {
            mContent.animate().translationX(0).setDuration(200)
                    .withEndAction(() -> mMenuLayout.setVisibility(INVISIBLE)).start();
            if (mOpenedRow == this) {
                mOpenedRow = null;
            }
        }
    }

    /**
     * 把原 adapter 的每一行包进 SwipeRow
     */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;
        private final DataSetObservable mObservable = new DataSetObservable();

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        void notifyChanged() {
            mObservable.notifyChanged();
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With no creator set, rows are passed through unwrapped here, whereas the library
            // always wraps each row and just skips calling a missing creator.
            if (mMenuCreator == null) {
                return mAdapter.getView(position, convertView instanceof SwipeRow ? null : convertView, parent);
            }
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : new SwipeRow(getContext());
            View content = mAdapter.getView(position, row.mContent, row);
            // The creator runs and the buttons are rebuilt on every bind, reused rows included,
            // with no view type set on the menu; the library builds a row's menu only when
            // convertView is null and reuses it afterwards.
            SwipeMenu menu = new SwipeMenu(getContext());
            mMenuCreator.create(menu);
            row.bind(position, content, menu);
            return row;
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
