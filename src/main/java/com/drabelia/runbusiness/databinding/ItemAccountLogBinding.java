/*
 * Typed view holder for the item_account_log row layout: it exposes two TextViews and one bindable
 * AccountInfo. The static inflate and bind methods create the concrete binding, or attach it to an
 * existing view, through ViewDataBinding. setAccountInfo is abstract, so the subclass stores the
 * value and schedules a rebind, while getAccountInfo returns the stored field unchanged.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.AccountInfo;

public abstract class ItemAccountLogBinding extends ViewDataBinding {

  @NonNull
  public final TextView accountCategory;

  @NonNull
  public final TextView money;

  /**
   * Written only by the subclass's setter and read by getAccountInfo and the binding pass; null is
   * allowed.
   */
  @Bindable
  protected AccountInfo accountInfo;

  /**
   * The subclass resolves both views from the inflated tree before passing them in; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemAccountLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountCategory, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCategory = tvAccountCategory;
    this.money = tvMoney;
  }

  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return accountInfo;
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The short forms pass DataBindingUtil's default component, which may be null, and delegate to
    // the deprecated overloads below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached from any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_log, null, false, component);
  }

  public static ItemAccountLogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_account_log, whose layout id tells
    // ViewDataBinding which binding to build.
    return (ItemAccountLogBinding) ViewDataBinding.bind(component, view, R.layout.item_account_log);
  }
}
