/*
 * Base for the item_new_order row: it holds two bindable variables, the OrderInfo being shown and
 * the NewOrderViewHolder that receives tip and detail clicks, and exposes ten views found by id as
 * final fields. The subclass implements both setters and does the view updates; this class only
 * stores the values for the getters. Its static factories inflate R.layout.item_new_order or wrap
 * an existing view, passing the default or a given component to inflateInternal or bind.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.orderlist.OrderListAdapter;

public abstract class ItemNewOrderBinding extends ViewDataBinding {

    /**
     * Click target whose onTipClick and onDetailClick the subclass wires to tipText and the row
     * root.
     */
    @Bindable
    protected OrderListAdapter.NewOrderViewHolder mClick;
    /**
     * Source of the remark and destination address strings the subclass writes into the row.
     */
    @Bindable
    protected OrderInfo mOrderInfo;

    /**
     * Parameters arrive in this order from the subclass, which takes each from a fixed mapBindings
     * slot; swapping two parameters would put the wrong view into a field.
     */
    protected ItemNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDistance
        , android.widget.RelativeLayout rlDestinationAddress
        , androidx.recyclerview.widget.RecyclerView rvPic
        , android.widget.TextView tvMoney
        , android.widget.TextView tvRemark
        , android.widget.TextView tvRmb
        , android.widget.TextView tvShopAddress
        , android.widget.TextView tvTip
        , android.view.View viewPointGreen
        , android.view.View viewPointOrange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceIcon = ivDistance;
        this.destinationLayout = rlDestinationAddress;
        // picList is only exposed here; this binding sets no adapter or data on it.
        this.picList = rvPic;
        this.moneyText = tvMoney;
        this.remarkText = tvRemark;
        this.rmbText = tvRmb;
        this.shopAddressText = tvShopAddress;
        this.tipText = tvTip;
        this.pointGreenView = viewPointGreen;
        this.pointOrangeView = viewPointOrange;
    }

    @NonNull
    public final android.widget.ImageView distanceIcon;

    @NonNull
    public final android.widget.RelativeLayout destinationLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picList;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView rmbText;
    @NonNull
    public final android.widget.TextView shopAddressText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.view.View pointGreenView;
    @NonNull
    public final android.view.View pointOrangeView;
    /**
     * Implemented by the subclass to store the holder, mark the click bit and schedule a rebind.
     */
    public abstract void setClick(@Nullable OrderListAdapter.NewOrderViewHolder click);

    @Nullable
    public OrderListAdapter.NewOrderViewHolder getClick() {
        return mClick;
    }
    /**
     * Implemented by the subclass with a separate dirty bit, so changing the order does not rewire
     * the listeners.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }
    /**
     * Delegates with the library's default component; root only supplies layout params unless
     * attachToRoot is true.
     */
    @NonNull
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_order, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_order, root, attachToRoot, component);
    }
    public static ItemNewOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewOrderBinding)bind(component, view, R.layout.item_new_order);
    }
}
