/*
 * Binds the plan_follow_list_item layout to typed fields: llItem, which is the LinearLayout root
 * itself, and seven TextViews found by ID beneath it. inflate builds the tree from the layout and
 * hands the root to bind. bind casts the root first, then looks up the seven children in a fixed
 * order and constructs the binding only when every lookup has succeeded. A missing child ends the
 * call with a NullPointerException naming its resource.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PlanFollowListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so llItem and getRoot() refer to one object; listeners or properties
   * set on either apply to the whole row.
   */
  public final LinearLayout llItem;

  public final TextView tvChargeFollow;

  public final TextView tvDelFollow;

  public final TextView tvEditFollow;

  public final TextView tvModeFollow;

  public final TextView tvNameFollow;

  public final TextView tvPlayNameFollow;

  public final TextView tvPlayNumFollow;

  private PlanFollowListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvChargeFollow, @NonNull TextView tvDelFollow,
      @NonNull TextView tvEditFollow, @NonNull TextView tvModeFollow,
      @NonNull TextView tvNameFollow, @NonNull TextView tvPlayNameFollow,
      @NonNull TextView tvPlayNumFollow) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvChargeFollow = tvChargeFollow;
    this.tvDelFollow = tvDelFollow;
    this.tvEditFollow = tvEditFollow;
    this.tvModeFollow = tvModeFollow;
    this.tvNameFollow = tvNameFollow;
    this.tvPlayNameFollow = tvPlayNameFollow;
    this.tvPlayNumFollow = tvPlayNumFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout's root. Attaching
    // happens through addView only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.plan_follow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFollowListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing ID could be reported. The cast is needed because
    // findChildViewById searches only below the root.
    LinearLayout llItem = (LinearLayout) rootView;

    int id;
    // id is reassigned before each lookup, from tv_charge_follow to tv_playNum_follow, so a break
    // leaves it at the first view not found. For example, if tv_edit_follow and tv_mode_follow are
    // both absent, only tv_edit_follow is reported.
    missingId: {
      id = R.id.tv_charge_follow;
      TextView tvChargeFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeFollow == null) {
        break missingId;
      }

      id = R.id.tv_del_follow;
      TextView tvDelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDelFollow == null) {
        break missingId;
      }

      id = R.id.tv_edit_follow;
      TextView tvEditFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFollow == null) {
        break missingId;
      }

      id = R.id.tv_mode_follow;
      TextView tvModeFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvModeFollow == null) {
        break missingId;
      }

      id = R.id.tv_name_follow;
      TextView tvNameFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFollow == null) {
        break missingId;
      }

      id = R.id.tv_playName_follow;
      TextView tvPlayNameFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNameFollow == null) {
        break missingId;
      }

      id = R.id.tv_playNum_follow;
      TextView tvPlayNumFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNumFollow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once, already cast, as llItem.
      return new PlanFollowListItemBinding((LinearLayout) rootView, llItem, tvChargeFollow,
          tvDelFollow, tvEditFollow, tvModeFollow, tvNameFollow, tvPlayNameFollow, tvPlayNumFollow);
    }
    // Reached only by a break from the labeled block. The resource name in package:type/entry form
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
