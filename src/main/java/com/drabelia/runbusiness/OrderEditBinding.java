/*
 * Exposes the tab strip and view pager of the fragment_order_edit layout as final fields and
 * provides inflate and bind factories for that layout. No bindable variables are declared, so the
 * binding's only job is to find the two views. The shorter factory overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding directly.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class OrderEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected OrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's tab parameter becomes the tabLayout field.
    this.tabLayout = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory passes the same layout id, so a binding of this type is only ever built over
    // fragment_order_edit.
    return ViewDataBinding.<OrderEditBinding>inflateInternal(inflater, R.layout.fragment_order_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderEditBinding>inflateInternal(inflater, R.layout.fragment_order_edit, null, false, component);
  }

  public static OrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_order_edit. Binding a view from any other
    // layout does not give an OrderEditBinding.
    return (OrderEditBinding)bind(component, view, R.layout.fragment_order_edit);
  }
}
