/*
 * Binds the fragment_chart layout, whose root is a SpringBackScrollView holding a TrendChartView.
 * bind performs a single lookup for the chart and exposes the root twice, as rootView and
 * scrollView, so both refer to the same object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.SpringBackScrollView;
import com.lansanex.yiboapp.view.TrendChartView;

public final class FragmentChartBinding implements ViewBinding {
  private final SpringBackScrollView rootView;

  public final TrendChartView chartView;

  public final SpringBackScrollView scrollView;

  private FragmentChartBinding(SpringBackScrollView rootView, TrendChartView chartView,
      SpringBackScrollView scrollView) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.scrollView = scrollView;
  }

  @Override
  public SpringBackScrollView getRoot() {
    return rootView;
  }

  public static FragmentChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that bind receives its root; when requested,
   * attaching happens afterwards through addView.
   */
  public static FragmentChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static FragmentChartBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chartView;
      TrendChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // No search is done here: the root itself fills this field, so it cannot be missing, only of
      // the wrong type, which makes the cast throw.
      SpringBackScrollView scrollView = (SpringBackScrollView) rootView;

      return new FragmentChartBinding((SpringBackScrollView) rootView, chartView, scrollView);
    }
    // Only the chart lookup can lead here, so the message always names chartView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
