/*
 * Binds the fragment_quota_convert layout. inflate builds the view tree and passes its root to
 * bind, which finds five child views by id in order and hands them to the private constructor only
 * when all are present. The first missing id stops the search and becomes a NullPointerException
 * naming that id. A root that is not a LinearLayout fails the final cast.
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

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class FragmentQuotaConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshLayout;

  @NonNull
  public final TextView txQuotaRemark;

  @NonNull
  public final TextView txtBalance;

  /**
   * Only bind calls this, after checking each view for null, and the views are stored as given.
   */
  private FragmentQuotaConvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView header,
      @NonNull RecycleEmptyView recyclerView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout, @NonNull TextView txQuotaRemark,
      @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txQuotaRemark = txQuotaRemark;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quota_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaConvertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A lookup whose result is null breaks out with id set to that view's id. A view with the
    // right id but a class that does not match its local type throws ClassCastException instead.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The field txQuotaRemark comes from the id tx_quota_remark, so a missing view is reported
      // under tx_quota_remark.
      id = R.id.tx_quota_remark;
      TextView txQuotaRemark = ViewBindings.findChildViewById(rootView, id);
      if (txQuotaRemark == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentQuotaConvertBinding((LinearLayout) rootView, header, recyclerView,
          swipeRefreshLayout, txQuotaRemark, txtBalance);
    }
    // The message carries the full resource name of the first missing id in lookup order, for
    // example one ending in :id/header if header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
