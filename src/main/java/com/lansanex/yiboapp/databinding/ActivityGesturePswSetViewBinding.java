/*
 * Binds the gesture password settings layout, R.layout.activity_gesture_psw_set_view, whose root
 * is a LinearLayout, to seven typed children. These include a Switch, a plain View beside it, a
 * RelativeLayout and a FrameLayout. inflate builds the tree and delegates to bind. bind looks up
 * each child by id in field order and exits at the first missing one with a NullPointerException
 * naming it. Only when all seven are found does it cast the root and call the private constructor,
 * so a returned binding always has every field set.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityGesturePswSetViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts it to LinearLayout only after all seven children have been
     * found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed RelativeLayout, so the view under R.id.fl_gesture_lock must be a RelativeLayout or a
     * subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout flGestureLock;

    @NonNull
    public final FrameLayout flModifyPsw;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llGestureContent;

    /**
     * The framework android.widget.Switch. The view under R.id.sw_gesture_psw must be that class
     * or a subclass.
     */
    @NonNull
    public final Switch swGesturePsw;

    /**
     * Typed as plain View, so any view class under R.id.sw_gesture_psw_mask passes bind, and
     * callers get only View methods.
     */
    @NonNull
    public final View swGesturePswMask;

    @NonNull
    public final TextView tvTimeSetting;

    private ActivityGesturePswSetViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout flGestureLock, @NonNull FrameLayout flModifyPsw,
            @NonNull ImageView ivArrow, @NonNull LinearLayout llGestureContent,
            @NonNull Switch swGesturePsw, @NonNull View swGesturePswMask,
            @NonNull TextView tvTimeSetting) {
        this.rootView = rootView;
        this.flGestureLock = flGestureLock;
        this.flModifyPsw = flModifyPsw;
        this.ivArrow = ivArrow;
        this.llGestureContent = llGestureContent;
        this.swGesturePsw = swGesturePsw;
        this.swGesturePswMask = swGesturePswMask;
        this.tvTimeSetting = tvTimeSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGesturePswSetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not applied until a caller
        // adds it with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGesturePswSetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; parent only provides layout params, and attaching
        // happens below. With attachToParent true and parent null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_gesture_psw_set_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGesturePswSetViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // A break keeps id on the lookup that failed. If fl_gesture_lock, fl_modify_psw and
        // iv_arrow are found but ll_gesture_content is not, the exception names ll_gesture_content
        // and later ids are never checked.
        missingId: {
            id = R.id.fl_gesture_lock;
            RelativeLayout flGestureLock = ViewBindings.findChildViewById(rootView, id);
            if (flGestureLock == null) {
                break missingId;
            }

            id = R.id.fl_modify_psw;
            FrameLayout flModifyPsw = ViewBindings.findChildViewById(rootView, id);
            if (flModifyPsw == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_gesture_content;
            LinearLayout llGestureContent = ViewBindings.findChildViewById(rootView, id);
            if (llGestureContent == null) {
                break missingId;
            }

            id = R.id.sw_gesture_psw;
            Switch swGesturePsw = ViewBindings.findChildViewById(rootView, id);
            if (swGesturePsw == null) {
                break missingId;
            }

            id = R.id.sw_gesture_psw_mask;
            View swGesturePswMask = ViewBindings.findChildViewById(rootView, id);
            if (swGesturePswMask == null) {
                break missingId;
            }

            id = R.id.tv_time_setting;
            TextView tvTimeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSetting == null) {
                break missingId;
            }

            // All seven children are non-null here. The root cast is the last step that can fail,
            // throwing ClassCastException if the root is not a LinearLayout.
            return new ActivityGesturePswSetViewBinding((LinearLayout) rootView, flGestureLock,
                    flModifyPsw, ivArrow, llGestureContent, swGesturePsw, swGesturePswMask,
                    tvTimeSetting);
        }
        // getResourceName maps the numeric id to a package:type/name string so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
