/*
 * Gives typed access to the views of the activity_business_center layout and holds the
 * CenterViewModel they display. The static inflate methods build a new view tree from that layout,
 * while bind attaches to a tree that is already inflated; both return the concrete subclass the
 * data binding library selects for the layout. Subclasses implement setVm, which stores the model
 * in the protected vm field that getVm reads back.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.center.CenterViewModel;

public abstract class ActivityBusinessCenterBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setVm; it stays null until a model is supplied, so getVm can
   * return null.
   */
  @Bindable
  protected CenterViewModel vm;
  @NonNull
  public final ImageView ivBackHome;
  @NonNull
  public final ImageView ivBalance;
  @NonNull
  public final ImageView ivBusinessStatus;
  @NonNull
  public final ImageView ivCustomerService;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final ImageView ivShopLogo;
  @NonNull
  public final ImageView ivStatistics;
  @NonNull
  public final RelativeLayout rlBalance;
  @NonNull
  public final Switch swRemind;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final TextView tvPrinterState;
  @NonNull
  public final TextView tvShopName;

  /**
   * Each view argument is kept in the final field of the same name; _localFieldCount tells the
   * base class how many observable objects the subclass tracks.
   */
  protected ActivityBusinessCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackHome, ImageView ivBalance, ImageView ivBusinessStatus,
      ImageView ivCustomerService, ImageView ivSetting, ImageView ivShopLogo,
      ImageView ivStatistics, RelativeLayout rlBalance, Switch swRemind, TextView title,
      RelativeLayout toolbar, TextView tvPrinterState, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackHome = ivBackHome;
    this.ivBalance = ivBalance;
    this.ivBusinessStatus = ivBusinessStatus;
    this.ivCustomerService = ivCustomerService;
    this.ivSetting = ivSetting;
    this.ivShopLogo = ivShopLogo;
    this.ivStatistics = ivStatistics;
    this.rlBalance = rlBalance;
    this.swRemind = swRemind;
    this.title = title;
    this.toolbar = toolbar;
    this.tvPrinterState = tvPrinterState;
    this.tvShopName = tvShopName;
  }

  public abstract void setVm(@Nullable CenterViewModel vm);

  @Nullable
  public CenterViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityBusinessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so a component registered through DataBindingUtil
    // applies without being passed here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and LayoutInflater then
    // has no parent from which to take layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_center, null, false, component);
  }

  @NonNull
  public static ActivityBusinessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_center, root, attachToRoot, component);
  }

  public static ActivityBusinessCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree built from activity_business_center.
    return (ActivityBusinessCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_business_center);
  }
}
