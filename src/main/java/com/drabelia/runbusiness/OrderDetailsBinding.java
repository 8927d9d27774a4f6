/*
 * Holds typed references to the toolbar, back button, title, tab strip and pager of the
 * activity_order_details layout, and offers static methods that inflate that layout or bind an
 * existing view of it. The inflate methods chain down to inflateViewWithRootAndComponent and the
 * bind methods to bindViewWithComponent, with the default component from DataBindingUtil filled in
 * where the caller gives none. No binding variables are declared, so the class carries only views.
 */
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
 * Abstract; a concrete subclass such as OrderDetailsBindingImpl supplies the views in the
 * constructor's order and implements the ViewDataBinding callbacks.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView ivToolbarBack;
  @androidx.annotation.NonNull
  public final TabLayout tab;
  @androidx.annotation.NonNull
  public final TextView title;
  @androidx.annotation.NonNull
  public final RelativeLayout toolbar;
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored once in a final field; localFieldCount is passed unchanged to
   * ViewDataBinding.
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
  @androidx.annotation.NonNull
  public static OrderDetailsBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate variant ends here with the layout fixed to activity_order_details, so the result
    // type matches that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderDetailsBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, and the caller must add
    // the binding's root itself.
    return inflateViewWithRootAndComponent(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static OrderDetailsBinding inflateViewWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component form, using the default component.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OrderDetailsBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsBinding bindViewWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // For a view already inflated from activity_order_details; the layout id tells bind which
    // binding to create, and the cast expects it to be this class.
    return (OrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }

  public static OrderDetailsBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
