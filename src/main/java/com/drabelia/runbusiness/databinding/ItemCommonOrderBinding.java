/*
 * Declares the typed view handles and two bindable variables of the item_common_order row, along
 * with static factories that inflate the layout or attach to an already inflated view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_common_order, and
 * every bind overload ends in ViewDataBinding.bind with the same id; DataBindingUtil's default
 * component is used when none is given. The abstract setters leave change tracking and rebinding
 * to the subclass, while the getters return the stored fields unchanged.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.orderlist.OrderListAdapter.CommonOrderViewHolder;

/**
 * Typed view holder for R.layout.item_common_order with two bound variables: the row's OrderInfo
 * and a view holder whose onDetailClick handles taps on the row and whose onCallClick handles
 * taps on the mobile text.
 */
public abstract class ItemCommonOrderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final RelativeLayout destinationAddressLayout;

  /**
   * No bound expression fills this list, so an adapter must be attached by the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView picRecyclerView;

  /**
   * No bound expression drives this Chronometer, so setting its base and starting or stopping it
   * is left to code holding this binding.
   */
  @NonNull
  public final Chronometer chronometer;

  /**
   * Besides its text, this view receives the call click listener in the subclass's binding pass.
   */
  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView rmbText;

  @NonNull
  public final TextView shopAddressText;

  @NonNull
  public final View pointGreen;

  @NonNull
  public final View pointOrange;

  /**
   * When null, both click listeners are removed on the next binding pass.
   */
  @Bindable
  protected CommonOrderViewHolder clickHandler;

  /**
   * May be null; the remark view still receives its resource prefix in that case.
   */
  @Bindable
  protected OrderInfo orderInfo;

  /**
   * The subclass casts twelve views from fixed slots of the mapped array; reordering these
   * parameters without changing that call would attach handles to the wrong views.
   */
  protected ItemCommonOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDistance, ImageView ivTimer, RelativeLayout rlDestinationAddress,
      RecyclerView rvPic, Chronometer timer, TextView tvMobile, TextView tvMoney,
      TextView tvRemark, TextView tvRmb, TextView tvShopAddress, View viewPointGreen,
      View viewPointOrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceIcon = ivDistance;
    this.timerIcon = ivTimer;
    this.destinationAddressLayout = rlDestinationAddress;
    this.picRecyclerView = rvPic;
    this.chronometer = timer;
    this.mobileText = tvMobile;
    this.moneyText = tvMoney;
    this.remarkText = tvRemark;
    this.rmbText = tvRmb;
    this.shopAddressText = tvShopAddress;
    this.pointGreen = viewPointGreen;
    this.pointOrange = viewPointOrange;
  }

  public abstract void setClickHandler(@Nullable CommonOrderViewHolder clickHandler);

  @Nullable
  public CommonOrderViewHolder getClickHandler() {
    return clickHandler;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  @NonNull
  public static ItemCommonOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_common_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_common_order, null, false, component);
  }

  public static ItemCommonOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_common_order.
    return (ItemCommonOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_common_order);
  }
}
