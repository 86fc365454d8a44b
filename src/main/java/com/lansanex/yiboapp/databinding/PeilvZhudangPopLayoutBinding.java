/*
 * Holds references to a LinearLayout root with a swipe-menu list and three text views. inflate
 * builds the tree and passes the root to bind. bind looks up the four ids in order and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that is absent.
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

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lansanex.yiboapp.R;

public final class PeilvZhudangPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwipeMenuListView from the com.baoyz.swipemenulistview library. The binding holds only the
   * reference, and menu creation and adapter are set by the caller.
   */
  @NonNull
  public final SwipeMenuListView cListview;

  @NonNull
  public final TextView qihao;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView zhudanTitle;

  /**
   * Private, so instances come only from bind, once all four views are known to be non-null.
   */
  private PeilvZhudangPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView cListview, @NonNull TextView qihao, @NonNull TextView totalMoney,
      @NonNull TextView zhudanTitle) {
    this.rootView = rootView;
    this.cListview = cListview;
    this.qihao = qihao;
    this.totalMoney = totalMoney;
    this.zhudanTitle = zhudanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static PeilvZhudangPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to inflate. When attachToParent is true, addView does the
   * attaching and needs a non-null parent.
   */
  @NonNull
  public static PeilvZhudangPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peilv_zhudang_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check sets id first, so a break leaves it on the missing view. If cListview and qihao
   * exist but total_money does not, the exception names total_money and zhudan_title is never
   * looked up.
   */
  @NonNull
  public static PeilvZhudangPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cListview;
      SwipeMenuListView cListview = ViewBindings.findChildViewById(rootView, id);
      if (cListview == null) {
        break missingId;
      }

      id = R.id.qihao;
      TextView qihao = ViewBindings.findChildViewById(rootView, id);
      if (qihao == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.zhudan_title;
      TextView zhudanTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhudanTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after the lookups pass.
      return new PeilvZhudangPopLayoutBinding((LinearLayout) rootView, cListview, qihao, totalMoney,
          zhudanTitle);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
