/*
 * Binds the layout_member_center_header tree, a LinearLayout root with twenty-one required
 * descendants of six widget types, to final fields. Both inflate overloads create the tree and
 * pass it to bind. bind looks up every view by id in field order, stops at the first one absent
 * with a NullPointerException that carries its resource name, and otherwise passes all of them to
 * the private constructor. Some ids are snake_case while the field names are camelCase, so a field
 * and the id it comes from are not always spelled alike.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutMemberCenterHeaderBinding implements ViewBinding {
  /**
   * Only the root is typed from the cast in bind; all other fields come from id lookups beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecharge;

  @NonNull
  public final FrameLayout flWithdraw;

  @NonNull
  public final FrameLayout flWithjijin;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final TextView level;

  /**
   * Filled from the id level_icon, not levelIcon; levelLayout, progressBar, rlVipLevelView and the
   * tv fields follow the same pattern with their snake_case ids.
   */
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only field whose type comes from androidx instead of android.widget; its id is
   * rl_vip_level_view.
   */
  @NonNull
  public final ConstraintLayout rlVipLevelView;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentUserLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvTopLevel;

  @NonNull
  public final TextView tvWithjijin;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * Takes the root plus twenty-one views in field order. bind passes them by position, so two
   * swapped arguments of the same type would still compile but land in the wrong fields.
   */
  private LayoutMemberCenterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecharge, @NonNull FrameLayout flWithdraw,
      @NonNull FrameLayout flWithjijin, @NonNull ImageView imageBg, @NonNull ImageView imageHead,
      @NonNull ImageView imageRefresh, @NonNull TextView level, @NonNull ImageView levelIcon,
      @NonNull LinearLayout levelLayout, @NonNull LinearLayout llBalance,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rlVipLevelView,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvCurrentUserLevel,
      @NonNull TextView tvNextLevel, @NonNull TextView tvTopLevel, @NonNull TextView tvWithjijin,
      @NonNull TextView txtBalance, @NonNull TextView txtPhone, @NonNull TextView txtRecharge,
      @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.flRecharge = flRecharge;
    this.flWithdraw = flWithdraw;
    this.flWithjijin = flWithjijin;
    this.imageBg = imageBg;
    this.imageHead = imageHead;
    this.imageRefresh = imageRefresh;
    this.level = level;
    this.levelIcon = levelIcon;
    this.levelLayout = levelLayout;
    this.llBalance = llBalance;
    this.progressBar = progressBar;
    this.rlVipLevelView = rlVipLevelView;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentUserLevel = tvCurrentUserLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvTopLevel = tvTopLevel;
    this.tvWithjijin = tvWithjijin;
    this.txtBalance = txtBalance;
    this.txtPhone = txtPhone;
    this.txtRecharge = txtRecharge;
    this.txtWithdraw = txtWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout params; addView below runs only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_member_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks all twenty-one views before any binding exists, so a caller never holds a partly
    // filled one.
    return bind(root);
  }

  @NonNull
  public static LayoutMemberCenterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so a break leaves id at the id of the first absent view in
    // field order; later views are not checked at all.
    missingId: {
      id = R.id.flRecharge;
      FrameLayout flRecharge = ViewBindings.findChildViewById(rootView, id);
      if (flRecharge == null) {
        break missingId;
      }

      id = R.id.flWithdraw;
      FrameLayout flWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (flWithdraw == null) {
        break missingId;
      }

      id = R.id.flWithjijin;
      FrameLayout flWithjijin = ViewBindings.findChildViewById(rootView, id);
      if (flWithjijin == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageRefresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is the bare name level, and the field keeps it unchanged as
      // a TextView.
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Looked up as level_icon, with the result stored in levelIcon.
      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      // progress_bar must resolve to a ProgressBar; a view of another class with this id fails at
      // this assignment with ClassCastException.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Any view with id rl_vip_level_view must be a ConstraintLayout, or this assignment throws
      // ClassCastException.
      id = R.id.rl_vip_level_view;
      ConstraintLayout rlVipLevelView = ViewBindings.findChildViewById(rootView, id);
      if (rlVipLevelView == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_user_level;
      TextView tvCurrentUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_top_level;
      TextView tvTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLevel == null) {
        break missingId;
      }

      id = R.id.tv_withjijin;
      TextView tvWithjijin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithjijin == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutMemberCenterHeaderBinding((LinearLayout) rootView, flRecharge, flWithdraw,
          flWithjijin, imageBg, imageHead, imageRefresh, level, levelIcon, levelLayout, llBalance,
          progressBar, rlVipLevelView, tvCurrentLevel, tvCurrentUserLevel, tvNextLevel, tvTopLevel,
          tvWithjijin, txtBalance, txtPhone, txtRecharge, txtWithdraw);
    }
    // Converts the numeric id to its full name, such as package:id/tv_next_level if that view is
    // the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
