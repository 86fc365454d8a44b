/*
 * Binds the top_title layout, a FrameLayout holding images, texts, inner layouts and a
 * ProgressWheel, to twenty-two typed child fields plus the root. The binding is used standalone
 * through inflate, and as a nested binding when another layout calls bind on an included copy, as
 * the feedback screen binding does. bind resolves the children one by one in a fixed order and
 * aliases the root as titleBar. It throws a NullPointerException naming the first missing ID, so a
 * returned binding has every field set.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.ProgressWheel;

public final class TopTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickableTitle;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView leftSegment;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView middleTitle;

  /**
   * The field is declared as ProgressWheel, so the view under progress_wheel must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightSegment;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView secondRightText;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout segment;

  @NonNull
  public final TextView thirdRightText;

  /**
   * This is not a child but the root itself under another name, so titleBar and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleIndictor;

  @NonNull
  public final FrameLayout topBarLeft;

  @NonNull
  public final LinearLayout topTitleRightLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txtLogo;

  /**
   * Parameters are positional and many share a type, such as the nine TextViews, so any reordering
   * here must be matched exactly in the call at the end of bind, or fields get swapped with no
   * compile error.
   */
  private TopTitleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clickableTitle,
      @NonNull FrameLayout flLogo, @NonNull ImageView imageLeft, @NonNull ImageView imageLogo,
      @NonNull ImageView imageRight, @NonNull TextView leftSegment,
      @NonNull LinearLayout middleLayout, @NonNull TextView middleTitle,
      @NonNull ProgressWheel progressWheel, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightSegment, @NonNull TextView rightText,
      @NonNull TextView secondRightText, @NonNull TextView secondTitle,
      @NonNull LinearLayout segment, @NonNull TextView thirdRightText,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleIndictor,
      @NonNull FrameLayout topBarLeft, @NonNull LinearLayout topTitleRightLayout,
      @NonNull TextView tvBack, @NonNull TextView txtLogo) {
    this.rootView = rootView;
    this.clickableTitle = clickableTitle;
    this.flLogo = flLogo;
    this.imageLeft = imageLeft;
    this.imageLogo = imageLogo;
    this.imageRight = imageRight;
    this.leftSegment = leftSegment;
    this.middleLayout = middleLayout;
    this.middleTitle = middleTitle;
    this.progressWheel = progressWheel;
    this.rightLayout = rightLayout;
    this.rightSegment = rightSegment;
    this.rightText = rightText;
    this.secondRightText = secondRightText;
    this.secondTitle = secondTitle;
    this.segment = segment;
    this.thirdRightText = thirdRightText;
    this.titleBar = titleBar;
    this.titleIndictor = titleIndictor;
    this.topBarLeft = topBarLeft;
    this.topTitleRightLayout = topTitleRightLayout;
    this.tvBack = tvBack;
    this.txtLogo = txtLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // by addView below when requested.
    View root = inflater.inflate(R.layout.top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so for a layout missing both imageLeft and tvBack the
    // message names imageLeft, the earlier one.
    missingId: {
      id = R.id.clickable_title;
      LinearLayout clickableTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickableTitle == null) {
        break missingId;
      }

      id = R.id.flLogo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.leftSegment;
      TextView leftSegment = ViewBindings.findChildViewById(rootView, id);
      if (leftSegment == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      // A view under this ID of some other class throws ClassCastException here, since the generic
      // lookup casts to the declared type.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rightSegment;
      TextView rightSegment = ViewBindings.findChildViewById(rootView, id);
      if (rightSegment == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.second_right_text;
      TextView secondRightText = ViewBindings.findChildViewById(rootView, id);
      if (secondRightText == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.segment;
      LinearLayout segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.third_right_text;
      TextView thirdRightText = ViewBindings.findChildViewById(rootView, id);
      if (thirdRightText == null) {
        break missingId;
      }

      // titleBar is taken from the root rather than searched, since findChildViewById skips
      // rootView itself; the cast needs the root to be a FrameLayout.
      FrameLayout titleBar = (FrameLayout) rootView;

      id = R.id.title_indictor;
      ImageView titleIndictor = ViewBindings.findChildViewById(rootView, id);
      if (titleIndictor == null) {
        break missingId;
      }

      id = R.id.topBarLeft;
      FrameLayout topBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (topBarLeft == null) {
        break missingId;
      }

      id = R.id.top_title_right_layout;
      LinearLayout topTitleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as titleBar, matching the
      // constructor's positional order.
      return new TopTitleBinding((FrameLayout) rootView, clickableTitle, flLogo, imageLeft,
          imageLogo, imageRight, leftSegment, middleLayout, middleTitle, progressWheel, rightLayout,
          rightSegment, rightText, secondRightText, secondTitle, segment, thirdRightText, titleBar,
          titleIndictor, topBarLeft, topTitleRightLayout, tvBack, txtLogo);
    }
    // getResourceName gives the package-qualified form, such as a name ending in :id/tv_back when
    // tv_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
