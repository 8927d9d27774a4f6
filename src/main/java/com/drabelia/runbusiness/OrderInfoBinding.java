/*
 * Holds the fragment_order_info layout's two RelativeLayouts, one RecyclerView and ten TextViews
 * as final fields for direct access, along with a bindable OrderInfoViewModel. Instances come only
 * from the static inflate and bind factories, all of which use the fragment_order_info layout id.
 * The overloads that omit a component pass DataBindingUtil's default. setViewModel is left to the
 * concrete subclass.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.view.orderdetails.info.OrderInfoViewModel;

public abstract class OrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCustomerContract;

  @NonNull
  public final RelativeLayout rlDriverContract;

  /**
   * Assigned from the constructor's rvPic parameter.
   */
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvDeliverAddressLabel;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvOrderAtLabel;

  @NonNull
  public final TextView tvOrderIdLabel;

  @NonNull
  public final TextView tvOrderPrinter;

  @NonNull
  public final TextView tvReachAtLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvShopAddressLabel;

  @NonNull
  public final TextView tvShopPriceLabel;

  @NonNull
  public final TextView tvTipLabel;

  @Bindable
  protected OrderInfoViewModel viewModel;

  /**
   * Parameters arrive in the same order the fields are declared, so a subclass must pass the views
   * in exactly this sequence. Swapping two TextViews still compiles but assigns them to the wrong
   * fields.
   */
  protected OrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCustomerContract, RelativeLayout rlDriverContract, RecyclerView rvPic,
      TextView tvDeliverAddressLabel, TextView tvMoneyLabel, TextView tvOrderAtLabel,
      TextView tvOrderIdLabel, TextView tvOrderPrinter, TextView tvReachAtLabel,
      TextView tvRemarkLabel, TextView tvShopAddressLabel, TextView tvShopPriceLabel,
      TextView tvTipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCustomerContract = rlCustomerContract;
    this.rlDriverContract = rlDriverContract;
    this.rvPics = rvPic;
    this.tvDeliverAddressLabel = tvDeliverAddressLabel;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvOrderAtLabel = tvOrderAtLabel;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvOrderPrinter = tvOrderPrinter;
    this.tvReachAtLabel = tvReachAtLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvShopAddressLabel = tvShopAddressLabel;
    this.tvShopPriceLabel = tvShopPriceLabel;
    this.tvTipLabel = tvTipLabel;
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The layout id stays
    // fixed, so the result is always a fragment_order_info binding.
    return ViewDataBinding.<OrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, null, false, component);
  }

  public static OrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_order_info, the layout id passed to bind.
    return (OrderInfoBinding)bind(component, view, R.layout.fragment_order_info);
  }

  @Nullable
  public OrderInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel only returns whatever an implementation of this method assigns to viewModel.
   */
  public abstract void setViewModel(@Nullable OrderInfoViewModel viewModel);
}
