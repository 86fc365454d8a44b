/*
 * Binds the direct charge screen, R.layout.activity_direct_charge with a LinearLayout root. The
 * layout has fourteen plain child views plus an included title layout that gets its own nested
 * binding. inflate builds the tree and calls bind. bind runs fifteen lookups in field order and
 * leaves at the first missing id with an exception naming it. Only when all are found does it bind
 * the title include through TopTitleBinding.bind and pass everything to the private constructor.
 * Callers then reach views as fields, for example binding.buttonConfirm or binding.title for the
 * header's own fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XListView;

public final class ActivityDirectChargeBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts it to LinearLayout only after every child lookup
     * has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so callers get only View methods such as visibility or background. The
     * same holds for bottomLineRecord.
     */
    @NonNull
    public final View bottomLineApply;

    @NonNull
    public final View bottomLineRecord;

    @NonNull
    public final Button buttonApply;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final LinearLayout linearApply;

    @NonNull
    public final LinearLayout linearRecord;

    /**
     * Named recyclerView but typed XListView. The view under R.id.recyclerView must be an
     * XListView or a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final XListView recyclerView;

    @NonNull
    public final RelativeLayout relativeApplyTab;

    @NonNull
    public final RelativeLayout relativeRecordTab;

    @NonNull
    public final TextView textEmpty;

    @NonNull
    public final TextView textEndTime;

    @NonNull
    public final TextView textRule;

    @NonNull
    public final TextView textStartTime;

    @NonNull
    public final TextView textStatus;

    /**
     * Holds a nested binding, not a view. bind finds the include's root by R.id.title and wraps it
     * with TopTitleBinding.bind, so the title's children are reached through this object.
     */
    @NonNull
    public final TopTitleBinding title;

    private ActivityDirectChargeBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomLineApply, @NonNull View bottomLineRecord,
            @NonNull Button buttonApply, @NonNull Button buttonConfirm,
            @NonNull LinearLayout linearApply, @NonNull LinearLayout linearRecord,
            @NonNull XListView recyclerView, @NonNull RelativeLayout relativeApplyTab,
            @NonNull RelativeLayout relativeRecordTab, @NonNull TextView textEmpty,
            @NonNull TextView textEndTime, @NonNull TextView textRule,
            @NonNull TextView textStartTime, @NonNull TextView textStatus,
            @NonNull TopTitleBinding title) {
        this.rootView = rootView;
        this.bottomLineApply = bottomLineApply;
        this.bottomLineRecord = bottomLineRecord;
        this.buttonApply = buttonApply;
        this.buttonConfirm = buttonConfirm;
        this.linearApply = linearApply;
        this.linearRecord = linearRecord;
        this.recyclerView = recyclerView;
        this.relativeApplyTab = relativeApplyTab;
        this.relativeRecordTab = relativeRecordTab;
        this.textEmpty = textEmpty;
        this.textEndTime = textEndTime;
        this.textRule = textRule;
        this.textStartTime = textStartTime;
        this.textStatus = textStatus;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDirectChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied until a caller adds it to
        // a container with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the inflater uses parent only for layout params, and
        // attaching happens below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_direct_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectChargeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Fifteen lookups, each setting id before it runs. A break leaves id on the first view not
        // found. For example, if buttonApply is present and buttonConfirm is absent, the message
        // names buttonConfirm.
        missingId: {
            id = R.id.bottomLineApply;
            View bottomLineApply = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineApply == null) {
                break missingId;
            }

            id = R.id.bottomLineRecord;
            View bottomLineRecord = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineRecord == null) {
                break missingId;
            }

            id = R.id.buttonApply;
            Button buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }

            id = R.id.buttonConfirm;
            Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.linearApply;
            LinearLayout linearApply = ViewBindings.findChildViewById(rootView, id);
            if (linearApply == null) {
                break missingId;
            }

            id = R.id.linearRecord;
            LinearLayout linearRecord = ViewBindings.findChildViewById(rootView, id);
            if (linearRecord == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            XListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeApplyTab;
            RelativeLayout relativeApplyTab = ViewBindings.findChildViewById(rootView, id);
            if (relativeApplyTab == null) {
                break missingId;
            }

            id = R.id.relativeRecordTab;
            RelativeLayout relativeRecordTab = ViewBindings.findChildViewById(rootView, id);
            if (relativeRecordTab == null) {
                break missingId;
            }

            id = R.id.textEmpty;
            TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }

            id = R.id.textEndTime;
            TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
            if (textEndTime == null) {
                break missingId;
            }

            id = R.id.textRule;
            TextView textRule = ViewBindings.findChildViewById(rootView, id);
            if (textRule == null) {
                break missingId;
            }

            id = R.id.textStartTime;
            TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
            if (textStartTime == null) {
                break missingId;
            }

            id = R.id.textStatus;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.title;
            // The include is looked up as a plain View because only its root id is known here. Its
            // children are resolved in the next step.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Runs only once the title root has been found. Any exception it throws leaves bind
            // directly rather than going through the missing-id path below.
            TopTitleBinding binding_title = TopTitleBinding.bind(title);

            // The root is cast only after all fifteen lookups, so a wrong root type shows up as
            // ClassCastException once every child exists.
            return new ActivityDirectChargeBinding((LinearLayout) rootView, bottomLineApply,
                    bottomLineRecord, buttonApply, buttonConfirm, linearApply, linearRecord,
                    recyclerView, relativeApplyTab, relativeRecordTab, textEmpty, textEndTime,
                    textRule, textStartTime, textStatus, binding_title);
        }
        // getResourceName turns the numeric id into a package:type/name string, so the message
        // names the missing view rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
