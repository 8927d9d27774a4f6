/*
 * Holds typed references to the views of the activity_deposit layout and the DepositViewModel
 * bound to it, and offers static ways to create such a binding. Every inflate method funnels into
 * inflateViewWithRootAndComponent and every bind method into bindViewWithComponent, each passing
 * either the caller's component or DataBindingUtil.getDefaultComponent(). The view fields are set
 * once in the constructor and never change, while the view model sits in a field that a subclass
 * fills through setViewModel.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.deposit.DepositViewModel;

/**
 * Abstract because setViewModel has no body here; a subclass must implement it and call the
 * protected constructor with the views.
 */
public abstract class DepositBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CheckBox cbAlipay;
  @androidx.annotation.NonNull
  public final CheckBox cbRmb100;
  @androidx.annotation.NonNull
  public final CheckBox cbRmb200;
  @androidx.annotation.NonNull
  public final CheckBox cbRmb30;
  @androidx.annotation.NonNull
  public final CheckBox cbRmb300;
  @androidx.annotation.NonNull
  public final CheckBox cbRmb50;
  @androidx.annotation.NonNull
  public final CheckBox cbRmb500;
  @androidx.annotation.NonNull
  public final CheckBox cbWechat;
  @androidx.annotation.NonNull
  public final EditText etOtherMoney;
  @androidx.annotation.NonNull
  public final ImageView ivToolbarBack;
  @androidx.annotation.NonNull
  public final View labelPickUpInfo;
  @androidx.annotation.NonNull
  public final TextView title;
  @androidx.annotation.NonNull
  public final RelativeLayout toolbar;
  @androidx.annotation.NonNull
  public final TextView tvAlipay;
  @androidx.annotation.NonNull
  public final TextView tvSubmit;
  @androidx.annotation.NonNull
  public final TextView tvWechat;

  @androidx.databinding.Bindable
  protected DepositViewModel viewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding; the views follow in a fixed order the
   * subclass must match, since two views of the same type passed in swapped order would still
   * compile.
   */
  protected DepositBinding(Object bindingComponent, View root, int localFieldCount
      , CheckBox cbAlipay, CheckBox cbRmb100, CheckBox cbRmb200, CheckBox cbRmb30,
      CheckBox cbRmb300, CheckBox cbRmb50, CheckBox cbRmb500, CheckBox cbWechat,
      EditText etOtherMoney, ImageView ivToolbarBack, View labelPickUpInfo, TextView title,
      RelativeLayout toolbar, TextView tvAlipay, TextView tvSubmit, TextView tvWechat) {
    super(bindingComponent, root, localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbRmb100 = cbRmb100;
    this.cbRmb200 = cbRmb200;
    this.cbRmb30 = cbRmb30;
    this.cbRmb300 = cbRmb300;
    this.cbRmb50 = cbRmb50;
    this.cbRmb500 = cbRmb500;
    this.cbWechat = cbWechat;
    this.etOtherMoney = etOtherMoney;
    this.ivToolbarBack = ivToolbarBack;
    this.labelPickUpInfo = labelPickUpInfo;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvSubmit = tvSubmit;
    this.tvWechat = tvWechat;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DepositBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate variants end here with the layout fixed to activity_deposit, so the result type
    // matches that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DepositBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, so the caller
    // must add the binding's root to a ViewGroup itself.
    return inflateViewWithRootAndComponent(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static DepositBinding inflateViewWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() in place of a caller-supplied one.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DepositBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositBinding bindViewWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // For a view already inflated from activity_deposit; the layout id tells bind which binding to
    // create, and the cast expects that binding to be this class.
    return (DepositBinding)bind(component, view, R.layout.activity_deposit);
  }

  public static DepositBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@androidx.annotation.Nullable DepositViewModel viewModel);

  @androidx.annotation.Nullable
  public DepositViewModel getViewModel() {
    // Returns the field as is, so it is null until something has been assigned to viewModel.
    return viewModel;
  }
}
