/*
 * Exposes the activity_mobile views that callers may touch directly as final fields, and keeps the
 * MobileViewModel that drives them in vm. Callers get an instance from inflate for a fresh view
 * tree or from bind for one already inflated. ActivityMobileBindingImpl supplies the concrete
 * setVm, which registers the model for change callbacks, and the logic that copies model values
 * into the views.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.mobile.MobileViewModel;

public abstract class ActivityMobileBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setVm; getVm returns whatever was last set, which may be null.
   */
  @Bindable
  protected MobileViewModel vm;
  @NonNull
  public final ImageButton ibClear;
  @NonNull
  public final ImageView ivToolbarBack;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvOldMobile;
  @NonNull
  public final TextView tvOldMobileLabel;

  /**
   * Argument order must match the casts ActivityMobileBindingImpl makes from its bindings array,
   * or fields would receive the wrong views.
   */
  protected ActivityMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClear, ImageView ivToolbarBack, TextView title, RelativeLayout toolbar,
      TextView tvCode, TextView tvOldMobile, TextView tvOldMobileLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClear = ibClear;
    this.ivToolbarBack = ivToolbarBack;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvOldMobile = tvOldMobile;
    this.tvOldMobileLabel = tvOldMobileLabel;
  }

  public abstract void setVm(@Nullable MobileViewModel vm);

  @Nullable
  public MobileViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile, null, false, component);
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root immediately; root may be null when
    // there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile, root, attachToRoot, component);
  }

  public static ActivityMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree built from activity_mobile.
    return (ActivityMobileBinding)ViewDataBinding.bind(component, view, R.layout.activity_mobile);
  }
}
