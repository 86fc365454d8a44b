/*
 * Binds the dialog_donate_switch layout, whose root is a ConstraintLayout. inflate builds the tree
 * and calls bind. bind finds four required children in a fixed order and passes them to the
 * private constructor, or throws, naming the first id it could not find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class DialogDonateSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup donateGroup;

  @NonNull
  public final RadioButton donateGroupNumber;

  @NonNull
  public final RadioButton donateGroupPercent;

  @NonNull
  public final TextView tvPlanDialogName;

  /**
   * Only bind calls this, after all four views have been found non-null.
   */
  private DialogDonateSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup donateGroup, @NonNull RadioButton donateGroupNumber,
      @NonNull RadioButton donateGroupPercent, @NonNull TextView tvPlanDialogName) {
    this.rootView = rootView;
    this.donateGroup = donateGroup;
    this.donateGroupNumber = donateGroupNumber;
    this.donateGroupPercent = donateGroupPercent;
    this.tvPlanDialogName = tvPlanDialogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent afterwards, and only when attachToParent
    // is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_donate_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonateSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The search covers descendants of rootView, so donate_group_number and donate_group_percent
    // are found wherever they sit; bind does not check that they are inside donate_group.
    missingId: {
      id = R.id.donate_group;
      RadioGroup donateGroup = ViewBindings.findChildViewById(rootView, id);
      if (donateGroup == null) {
        break missingId;
      }

      id = R.id.donate_group_number;
      RadioButton donateGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (donateGroupNumber == null) {
        break missingId;
      }

      id = R.id.donate_group_percent;
      RadioButton donateGroupPercent = ViewBindings.findChildViewById(rootView, id);
      if (donateGroupPercent == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_name;
      TextView tvPlanDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a layout with any other root type
      // fails here with ClassCastException.
      return new DialogDonateSwitchBinding((ConstraintLayout) rootView, donateGroup,
          donateGroupNumber, donateGroupPercent, tvPlanDialogName);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
