/*
 * Holds the views of the fragment_choose_lottery layout, rooted at a RelativeLayout: two
 * TextViews, a LinearLayout and a RecyclerView. bind resolves the four children in a fixed
 * sequence and builds the holder only when all exist, throwing for the first absent one. Both
 * inflate overloads inflate the layout and pass its root to bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class FragmentChooseLotteryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView leftSegment;

  public final RecyclerView rcyBfcLotteryChoose;

  public final TextView rightSegment;

  public final LinearLayout segment;

  private FragmentChooseLotteryBinding(RelativeLayout rootView, TextView leftSegment,
      RecyclerView rcyBfcLotteryChoose, TextView rightSegment, LinearLayout segment) {
    this.rootView = rootView;
    this.leftSegment = leftSegment;
    this.rcyBfcLotteryChoose = rcyBfcLotteryChoose;
    this.rightSegment = rightSegment;
    this.segment = segment;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is returned detached, for the caller to add
   * to a container later.
   */
  public static FragmentChooseLotteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseLotteryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static FragmentChooseLotteryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.leftSegment;
      TextView leftSegment = ViewBindings.findChildViewById(rootView, id);
      if (leftSegment == null) {
        break missingId;
      }

      id = R.id.rcy_bfc_lottery_choose;
      RecyclerView rcyBfcLotteryChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcyBfcLotteryChoose == null) {
        break missingId;
      }

      // If leftSegment and rcy_bfc_lottery_choose were found but this view is not, the break
      // leaves id at R.id.rightSegment and the exception names it; segment is never searched.
      id = R.id.rightSegment;
      TextView rightSegment = ViewBindings.findChildViewById(rootView, id);
      if (rightSegment == null) {
        break missingId;
      }

      id = R.id.segment;
      LinearLayout segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      return new FragmentChooseLotteryBinding((RelativeLayout) rootView, leftSegment,
          rcyBfcLotteryChoose, rightSegment, segment);
    }
    // Resolves the id integer to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
