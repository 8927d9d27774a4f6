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
 * Binding for activity_deposit: sixteen view references found by id and one bindable view model.
 */
public abstract class DepositBinding extends ViewDataBinding {

  @androidx.annotation.h0
  public final CheckBox cbAlipay;
  @androidx.annotation.h0
  public final CheckBox cbRmb100;
  @androidx.annotation.h0
  public final CheckBox cbRmb200;
  @androidx.annotation.h0
  public final CheckBox cbRmb30;
  @androidx.annotation.h0
  public final CheckBox cbRmb300;
  @androidx.annotation.h0
  public final CheckBox cbRmb50;
  @androidx.annotation.h0
  public final CheckBox cbRmb500;
  @androidx.annotation.h0
  public final CheckBox cbWechat;
  @androidx.annotation.h0
  public final EditText etOtherMoney;
  @androidx.annotation.h0
  public final ImageView ivToolbarBack;
  @androidx.annotation.h0
  public final View labelPickUpInfo;
  @androidx.annotation.h0
  public final TextView title;
  @androidx.annotation.h0
  public final RelativeLayout toolbar;
  @androidx.annotation.h0
  public final TextView tvAlipay;
  @androidx.annotation.h0
  public final TextView tvSubmit;
  @androidx.annotation.h0
  public final TextView tvWechat;

  /**
   * Null until setViewModel is called; subclasses store the value here.
   */
  @androidx.databinding.c_2
  protected DepositViewModel viewModel;

  /**
   * Each view argument is stored once; the order must match the subclass casts.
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
  @androidx.annotation.h0
  public static DepositBinding inflateViewWithRootAndComponent(
      @androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup root, boolean attachToRoot,
      @androidx.annotation.i0 Object component) {
    // All inflate variants end here with the layout fixed to activity_deposit, so the cast matches
    // that layout.
    return ((DepositBinding)ViewDataBinding.X(inflater, R.layout.activity_deposit, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.h0
  public static DepositBinding inflateViewWithComponent(
      @androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return inflateViewWithRootAndComponent(inflater, null, false, component);
  }

  @androidx.annotation.h0
  public static DepositBinding inflateViewWithRoot(
      @androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup root, boolean attachToRoot) {
    // Uses the component from l.i() in place of a caller-supplied one.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.l.i());
  }

  @androidx.annotation.h0
  public static DepositBinding inflateView(@androidx.annotation.h0 LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.l.i());
  }

  @Deprecated
  public static DepositBinding bindViewWithComponent(
      @androidx.annotation.h0 View view, @androidx.annotation.i0 Object component) {
    // The view must come from activity_deposit for the cast to hold.
    return (DepositBinding)n(component, view, R.layout.activity_deposit);
  }

  public static DepositBinding bindView(@androidx.annotation.h0 View view) {
    return bindViewWithComponent(view, androidx.databinding.l.i());
  }

  /**
   * Null is allowed; implementations decide how views react to a missing model.
   */
  public abstract void setViewModel(@androidx.annotation.i0 DepositViewModel viewModel);

  @androidx.annotation.i0
  public DepositViewModel getViewModel() {
    // Returns whatever was last stored, or null if nothing was set.
    return viewModel;
  }
}
