/*
 * Binds the item_team_report_search_result layout to a holder of typed references. The layout has
 * a LinearLayout root with an ImageView, a plain View named line, a nested LinearLayout and three
 * TextViews. The inflate overloads inflate the layout and delegate to bind, which fetches the six
 * children in declaration order and throws a NullPointerException with the first missing one's
 * resource name. Callers get either a holder with every field set or the exception, never a partly
 * filled holder.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemTeamReportSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDetail;

  /**
   * Typed as plain View, so it exposes no widget-specific API, and any view type with this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPrimaryGroup;

  @NonNull
  public final TextView txtUserName;

  private ItemTeamReportSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDetail, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull TextView txtAmount, @NonNull TextView txtPrimaryGroup,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
    this.line = line;
    this.llContent = llContent;
    this.txtAmount = txtAmount;
    this.txtPrimaryGroup = txtPrimaryGroup;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamReportSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamReportSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_report_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamReportSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageDetail;
      ImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // If imageDetail and line exist but llContent and txtAmount do not, id holds R.id.llContent
      // when the block is left, and that name is reported.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPrimaryGroup;
      TextView txtPrimaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryGroup == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeeded.
      return new ItemTeamReportSearchResultBinding((LinearLayout) rootView, imageDetail, line,
          llContent, txtAmount, txtPrimaryGroup, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
