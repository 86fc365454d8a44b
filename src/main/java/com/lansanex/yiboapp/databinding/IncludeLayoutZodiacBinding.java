/*
 * Wraps include_layout_zodiac, whose root is a HorizontalScrollView holding a LinearLayout and
 * twelve TextViews. inflate builds the tree and hands it to bind. bind looks up thirteen child IDs
 * in order, ll_content first and then the twelve text views, and returns the binding only if all
 * are found; otherwise it throws naming the first missing ID. Once built, the fields are final and
 * point at views inside the inflated tree.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class IncludeLayoutZodiacBinding implements ViewBinding {
  /**
   * getRoot returns the root typed as a HorizontalScrollView, so callers can use its scroll
   * methods without a cast.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * ViewBindings.findChildViewById searches every direct child of the root and their descendants.
   * The text views therefore need not sit inside llContent for bind to succeed.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCattle;

  @NonNull
  public final TextView tvChicken;

  @NonNull
  public final TextView tvDog;

  @NonNull
  public final TextView tvHorse;

  @NonNull
  public final TextView tvLoong;

  @NonNull
  public final TextView tvMonkey;

  @NonNull
  public final TextView tvMouse;

  @NonNull
  public final TextView tvPig;

  @NonNull
  public final TextView tvRabbit;

  @NonNull
  public final TextView tvSheep;

  @NonNull
  public final TextView tvSnack;

  @NonNull
  public final TextView tvTiger;

  private IncludeLayoutZodiacBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCattle, @NonNull TextView tvChicken,
      @NonNull TextView tvDog, @NonNull TextView tvHorse, @NonNull TextView tvLoong,
      @NonNull TextView tvMonkey, @NonNull TextView tvMouse, @NonNull TextView tvPig,
      @NonNull TextView tvRabbit, @NonNull TextView tvSheep, @NonNull TextView tvSnack,
      @NonNull TextView tvTiger) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCattle = tvCattle;
    this.tvChicken = tvChicken;
    this.tvDog = tvDog;
    this.tvHorse = tvHorse;
    this.tvLoong = tvLoong;
    this.tvMonkey = tvMonkey;
    this.tvMouse = tvMouse;
    this.tvPig = tvPig;
    this.tvRabbit = tvRabbit;
    this.tvSheep = tvSheep;
    this.tvSnack = tvSnack;
    this.tvTiger = tvTiger;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static IncludeLayoutZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation only. The root is attached through addView
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static IncludeLayoutZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutZodiacBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // ll_content is checked first, so a layout missing both it and any text view reports
      // ll_content.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cattle;
      TextView tvCattle = ViewBindings.findChildViewById(rootView, id);
      if (tvCattle == null) {
        break missingId;
      }

      id = R.id.tv_chicken;
      TextView tvChicken = ViewBindings.findChildViewById(rootView, id);
      if (tvChicken == null) {
        break missingId;
      }

      id = R.id.tv_dog;
      TextView tvDog = ViewBindings.findChildViewById(rootView, id);
      if (tvDog == null) {
        break missingId;
      }

      id = R.id.tv_horse;
      TextView tvHorse = ViewBindings.findChildViewById(rootView, id);
      if (tvHorse == null) {
        break missingId;
      }

      id = R.id.tv_loong;
      TextView tvLoong = ViewBindings.findChildViewById(rootView, id);
      if (tvLoong == null) {
        break missingId;
      }

      id = R.id.tv_monkey;
      TextView tvMonkey = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkey == null) {
        break missingId;
      }

      id = R.id.tv_mouse;
      TextView tvMouse = ViewBindings.findChildViewById(rootView, id);
      if (tvMouse == null) {
        break missingId;
      }

      id = R.id.tv_pig;
      TextView tvPig = ViewBindings.findChildViewById(rootView, id);
      if (tvPig == null) {
        break missingId;
      }

      id = R.id.tv_rabbit;
      TextView tvRabbit = ViewBindings.findChildViewById(rootView, id);
      if (tvRabbit == null) {
        break missingId;
      }

      id = R.id.tv_sheep;
      TextView tvSheep = ViewBindings.findChildViewById(rootView, id);
      if (tvSheep == null) {
        break missingId;
      }

      id = R.id.tv_snack;
      TextView tvSnack = ViewBindings.findChildViewById(rootView, id);
      if (tvSnack == null) {
        break missingId;
      }

      id = R.id.tv_tiger;
      TextView tvTiger = ViewBindings.findChildViewById(rootView, id);
      if (tvTiger == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. A root that is not a
      // HorizontalScrollView throws ClassCastException here.
      return new IncludeLayoutZodiacBinding((HorizontalScrollView) rootView, llContent, tvCattle,
          tvChicken, tvDog, tvHorse, tvLoong, tvMonkey, tvMouse, tvPig, tvRabbit, tvSheep, tvSnack,
          tvTiger);
    }
    // For example, if ll_content and tv_cattle are found but tv_chicken is not, id holds
    // R.id.tv_chicken, the message names it, and the remaining ten lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
