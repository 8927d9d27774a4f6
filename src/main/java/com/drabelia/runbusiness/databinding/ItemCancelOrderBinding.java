/*
 * Typed view holder for the item_cancel_order row: it exposes eleven views from the layout and two
 * bindable variables, the OrderInfo shown in the row and a CancelOrderViewHolder that handles
 * taps. The static inflate and bind overloads build the concrete binding, or attach it to an
 * existing view, through ViewDataBinding. The two setters are abstract, so the subclass marks its
 * dirty bits and schedules a rebind, while the getters return the stored fields unchanged.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.drabelia.runbusiness.view.orderlist.OrderListAdapter.CancelOrderViewHolder;

public abstract class ItemCancelOrderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cancelArrow;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final RelativeLayout destinationAddressLayout;

  /**
   * No bound expression targets this list, so any adapter or data must be set by code holding this
   * binding.
   */
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView cancelText;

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
   * May be null; the subclass then removes the row's click listener on its next binding pass.
   */
  @Bindable
  protected CancelOrderViewHolder clickHandler;

  /**
   * Source of the money, remark and destination address texts; when it is null those reads are
   * skipped.
   */
  @Bindable
  protected OrderInfo orderInfo;

  /**
   * The subclass picks each view from a fixed slot of the mapped array and passes them in this
   * parameter order, so the order here must match that call.
   */
  protected ItemCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelArrow, ImageView ivDistance, RelativeLayout rlDestinationAddress,
      RecyclerView rvPic, TextView tvCancel, TextView tvMoney, TextView tvRemark,
      TextView tvRmb, TextView tvShopAddress, View viewPointGreen, View viewPointOrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelArrow = ivCancelArrow;
    this.distanceIcon = ivDistance;
    this.destinationAddressLayout = rlDestinationAddress;
    this.picRecyclerView = rvPic;
    this.cancelText = tvCancel;
    this.moneyText = tvMoney;
    this.remarkText = tvRemark;
    this.rmbText = tvRmb;
    this.shopAddressText = tvShopAddress;
    this.pointGreen = viewPointGreen;
    this.pointOrange = viewPointOrange;
  }

  public abstract void setClickHandler(@Nullable CancelOrderViewHolder clickHandler);

  @Nullable
  public CancelOrderViewHolder getClickHandler() {
    return clickHandler;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, inflating item_cancel_order through
    // ViewDataBinding, which returns the binding for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order, null, false, component);
  }

  public static ItemCancelOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cancel_order.
    return (ItemCancelOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_cancel_order);
  }
}
