package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_order_details: final references to views found by id, with no bound
 * variables.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {

  @androidx.annotation.h0
  public final ImageView ivToolbarBack;
  @androidx.annotation.h0
  public final TabLayout tab;
  @androidx.annotation.h0
  public final TextView title;
  @androidx.annotation.h0
  public final RelativeLayout toolbar;
  @androidx.annotation.h0
  public final ViewPager viewPager;

  /**
   * The view arguments are stored as given and never reassigned.
   */
  protected OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView ivToolbarBack, TabLayout tab, TextView title, RelativeLayout toolbar,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Deprecated
  @androidx.annotation.h0
  public static OrderDetailsBinding inflateViewWithRootAndComponent(
      @androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup root, boolean attachToRoot,
      @androidx.annotation.i0 Object component) {
    // Every inflate variant ends here with the layout fixed to activity_order_details, so the cast
    // matches that layout.
    return ((OrderDetailsBinding)ViewDataBinding.X(inflater, R.layout.activity_order_details, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.h0
  public static OrderDetailsBinding inflateViewWithComponent(
      @androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached.
    return inflateViewWithRootAndComponent(inflater, null, false, component);
  }

  @androidx.annotation.h0
  public static OrderDetailsBinding inflateViewWithRoot(
      @androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup root, boolean attachToRoot) {
    // Same as the component form, using the component from l.i().
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.l.i());
  }

  @androidx.annotation.h0
  public static OrderDetailsBinding inflateView(@androidx.annotation.h0 LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.l.i());
  }

  @Deprecated
  public static OrderDetailsBinding bindViewWithComponent(
      @androidx.annotation.h0 View view, @androidx.annotation.i0 Object component) {
    // The view must belong to activity_order_details for the cast to hold.
    return (OrderDetailsBinding)n(component, view, R.layout.activity_order_details);
  }

  public static OrderDetailsBinding bindView(@androidx.annotation.h0 View view) {
    return bindViewWithComponent(view, androidx.databinding.l.i());
  }
}
