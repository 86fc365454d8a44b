/*
 * Shows and hides the expand view of each RecyclerView item, with a fade and an arrow rotation,
 * while KeepOneH tracks which adapter position is open. Adapters call bind on every bind so
 * recycled holders match the open position. They call toggle on click, which records the new
 * position, opens that holder and closes the one opened before. The earlier holder is either the
 * remembered one or the one found at the old position. opened and holder are the shared state, and
 * holder is cleared whenever that holder is rebound to a different position.
 */
package com.lansanex.yiboapp.view.recycleanim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目的展开/收起：条目提供要展开的视图(和可选的箭头图标)，
 * KeepOneH 保证同一时间只展开一个条目
 */
public class ExpandableViewHoldersUtil {

    private static final long ANIM_DURATION = 200;

    /**
     * 可展开的条目
     */
    public interface Expandable {
        View getExpandView();

        ImageView getExpandImageView();
    }

    /**
     * 箭头图标从 from 度转到 to 度
     */
    public static void rotateExpandIcon(ImageView imageView, float from, float to) {
        if (imageView == null) {
            return;
        }
        // Animates View.ROTATION; open turns the arrow from 0 to 90 degrees and close turns it
        // from 90 back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, View.ROTATION, from, to);
        animator.setDuration(ANIM_DURATION);
        animator.start();
    }

    private static void open(Expandable holder, boolean animate) {
        View expandView = holder.getExpandView();
        if (expandView != null) {
            expandView.setVisibility(View.VISIBLE);
            if (animate) {
                // Alpha is set to 0 first so the fade-in starts from transparent even if the view
                // was GONE a moment ago.
                expandView.setAlpha(0f);
                expandView.animate().alpha(1f).setDuration(ANIM_DURATION).start();
            } else {
                expandView.setAlpha(1f);
            }
        }
        ImageView icon = holder.getExpandImageView();
        if (icon != null) {
            if (animate) {
                rotateExpandIcon(icon, 0f, 90f);
            } else {
                icon.setRotation(90f);
            }
        }
    }

    private static void close(Expandable holder, boolean animate) {
        View expandView = holder.getExpandView();
        if (expandView != null) {
            // Cancels any fade-in still running so it cannot change alpha after the view is
            // hidden; resetting alpha to 1 prepares for a later open without animation.
            expandView.animate().cancel();
            expandView.setVisibility(View.GONE);
            expandView.setAlpha(1f);
        }
        ImageView icon = holder.getExpandImageView();
        if (icon != null) {
            if (animate) {
                rotateExpandIcon(icon, 90f, 0f);
            } else {
                icon.setRotation(0f);
            }
        }
    }

    /**
     * 只保持一个条目展开
     */
    public static class KeepOneH<VH extends RecyclerView.ViewHolder & Expandable> {
        /**
         * Adapter position of the open item; -1 means nothing is open.
         */
        private int opened = -1;
        /**
         * Becomes true at the first bind that passes a default or at any toggle; after that,
         * defaults are ignored.
         */
        private boolean defaultApplied;
        private VH holder;

        /**
         * 绑定条目时按是否为展开的那一项设置展开状态
         */
        public void bind(VH holder, int pos) {
            bind(holder, pos, false);
        }

        /**
         * 同 bind(holder, pos)；defaultOpen 为还没有展开过任何条目时默认展开的位置
         */
        public void bind(VH holder, int pos, int defaultOpen) {
            if (!defaultApplied) {
                defaultApplied = true;
                opened = defaultOpen;
            }
            bind(holder, pos, false);
        }

        /**
         * 同 bind(holder, pos)；animate 为是否带动画
         */
        public void bind(VH holder, int pos, boolean animate) {
            if (pos == opened) {
                this.holder = holder;
                open(holder, animate);
            } else {
                // A recycled holder now showing another position must no longer count as the open
                // one.
                if (this.holder == holder) {
                    this.holder = null;
                }
                close(holder, animate);
            }
        }

        /**
         * 展开或收起条目；展开时收起原来展开的那一项。icon 为要跟着转动的箭头(可为 null)
         */
        public void toggle(VH holder, ImageView icon) {
            // A user toggle cancels any default that has not been applied yet.
            defaultApplied = true;
            int position = holder.getAdapterPosition();
            if (opened == position) {
                opened = -1;
                this.holder = null;
                close(holder, true);
                // The extra icon is rotated only if it differs from the holder's own arrow, which
                // close has already turned.
                if (icon != null && icon != holder.getExpandImageView()) {
                    rotateExpandIcon(icon, 90f, 0f);
                }
            } else {
                int previous = opened;
                opened = position;
                VH oldHolder = this.holder;
                // If the open holder was recycled, look up the old position among the attached
                // children. findViewHolderForAdapterPosition returns null when that item is off
                // screen; in that case the later rebind closes it.
                if (oldHolder == null && previous != -1 && holder.itemView.getParent() instanceof RecyclerView) {
                    oldHolder = findHolder((RecyclerView) holder.itemView.getParent(), previous);
                }
                this.holder = holder;
                open(holder, true);
                if (icon != null && icon != holder.getExpandImageView()) {
                    rotateExpandIcon(icon, 0f, 90f);
                }
                if (oldHolder != null && oldHolder != holder) {
                    close(oldHolder, true);
                }
            }
        }

        @SuppressWarnings("unchecked")
        private VH findHolder(ViewGroup parent, int position) {
            RecyclerView.ViewHolder found = ((RecyclerView) parent).findViewHolderForAdapterPosition(position);
            return (VH) found;
        }

        /**
         * 当前展开条目的位置，没有时为 -1
         */
        public int get_opened() {
            return opened;
        }

        /**
         * 当前展开的条目，没有时为 null
         */
        public VH getHolder() {
            return holder;
        }
    }
}
