/*
 * Exposes the pay online layout, whose root is a ScrollView, through twelve required child views:
 * three RecyclerViews, an amount EditText, four TextViews, two plain Views, a LinearLayout and a
 * ViewStub. inflate builds the tree and passes it to bind. bind searches for each id in turn and
 * constructs the binding only when every one is found; otherwise it throws with the name of the
 * first missing id. Fields are final and set once, so a binding always reflects the tree it was
 * bound to.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityPayOnlineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView channels;

  @NonNull
  public final EditText edtTransferAmount;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFixed;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvWarmPromptMoney;

  @NonNull
  public final TextView txtTips;

  /**
   * Refers to the ViewStub itself, not to what it inflates. Once the stub is inflated it is
   * removed from the hierarchy, and this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActivityPayOnlineBinding(@NonNull ScrollView rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView channels, @NonNull EditText edtTransferAmount, @NonNull View line0,
      @NonNull View line1, @NonNull LinearLayout llPayWay, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFixed, @NonNull TextView tvPayWay,
      @NonNull TextView tvWarmPromptMoney, @NonNull TextView txtTips, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.channels = channels;
    this.edtTransferAmount = edtTransferAmount;
    this.line0 = line0;
    this.line1 = line1;
    this.llPayWay = llPayWay;
    this.recyclerView = recyclerView;
    this.recyclerViewFixed = recyclerViewFixed;
    this.tvPayWay = tvPayWay;
    this.tvWarmPromptMoney = tvWarmPromptMoney;
    this.txtTips = txtTips;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only if attachToParent is set, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.activity_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twelve ids is searched below rootView in order, from btnConfirm to viewStub, and
   * the first null aborts the rest.
   */
  @NonNull
  public static ActivityPayOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.channels;
      RecyclerView channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.edtTransferAmount;
      EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.line0;
      // line0 and line1 are typed as plain View, so any view class carrying these ids satisfies
      // the lookup.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFixed;
      RecyclerView recyclerViewFixed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFixed == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt_money;
      TextView tvWarmPromptMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmPromptMoney == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // The stub must still be in the tree when bind runs. After ViewStub.inflate has replaced it,
      // this lookup returns null unless another view now has the same id, and a non-stub view with
      // this id fails the cast to ViewStub.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; rootView must be a ScrollView, or the
      // cast throws ClassCastException.
      return new ActivityPayOnlineBinding((ScrollView) rootView, btnConfirm, channels,
          edtTransferAmount, line0, line1, llPayWay, recyclerView, recyclerViewFixed, tvPayWay,
          tvWarmPromptMoney, txtTips, viewStub);
    }
    // For example, if recyclerViewFixed is absent, the first seven lookups pass, id stays
    // R.id.recyclerViewFixed, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
