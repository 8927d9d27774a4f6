/*
 * Declares typed view references for the fragment_photo_edit_order layout, a bindable
 * PhotoViewModel and static factories that inflate or bind that layout. Each factory resolves to
 * the ViewDataBinding helpers with R.layout.fragment_photo_edit_order and the default binding
 * component unless the caller gives one, returning the result cast to this type. A subclass fills
 * the view fields through the protected constructor and implements setViewModel, while
 * getViewModel reads back the protected field.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.view.photo.PhotoViewModel;

/**
 * Abstract so a layout-specific subclass does the view lookup and decides how a new model is
 * applied to the views.
 */
public abstract class BaseDeliverBinding extends ViewDataBinding {

    @Bindable
    protected PhotoViewModel viewModel;

    @NonNull
    public final CheckBox cbPay;

    @NonNull
    public final EditText etHouseNum;

    @NonNull
    public final EditText etMoney;

    /**
     * Declared as a TextView, unlike the EditText fields around it, so callers get only TextView
     * methods through this reference.
     */
    @NonNull
    public final TextView etShopPrice;

    @NonNull
    public final EditText etTip;

    @NonNull
    public final EditText etTransferNumber;

    @NonNull
    public final EditText etUserMobile;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final ImageButton ivAddressClear;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * This reference and the two label fields below are typed as plain View, so only generic View
     * methods are available through them.
     */
    @NonNull
    public final View labelDeliverInfo;

    @NonNull
    public final View labelOrderInfo;

    @NonNull
    public final View labelPickUpInfo;

    @NonNull
    public final LinearLayout llDeliverDetails;

    /**
     * The field type is RecyclerView; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlDeliverAddress;

    @NonNull
    public final RelativeLayout rlDeliverAddressContent;

    @NonNull
    public final RelativeLayout rlDeliverDetails;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvDeliverAddressLabel;

    @NonNull
    public final TextView tvDeliverDetails;

    @NonNull
    public final TextView tvHouseNumLabel;

    @NonNull
    public final TextView tvMobileLabel;

    @NonNull
    public final TextView tvMoneyLabel;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvRemarkLabel;

    @NonNull
    public final TextView tvShopAddressLabel;

    @NonNull
    public final TextView tvShopNameLabel;

    @NonNull
    public final TextView tvShopPriceLabel;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTipLabel;

    @NonNull
    public final TextView tvTipUnit;

    @NonNull
    public final TextView tvTransferNumberLabel;

    @NonNull
    public final TextView tvUsedAddress;

    @NonNull
    public final TextView tvUserMobileLabel;

    @NonNull
    public final TextView tvUserNameLabel;

    /**
     * Every view argument is stored in a final field exactly once, with no null checks;
     * _localFieldCount goes straight to ViewDataBinding as the number of observed slots.
     */
    protected BaseDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPay,
            EditText etHouseNum, EditText etMoney, TextView etShopPrice, EditText etTip, EditText etTransferNumber,
            EditText etUserMobile, EditText etUserName, ImageButton ivAddressClear, ImageView ivArrowDown,
            ImageView ivPhoto, View labelDeliverInfo, View labelOrderInfo, View labelPickUpInfo,
            LinearLayout llDeliverDetails, RecyclerView recycler, RelativeLayout rlDeliverAddress,
            RelativeLayout rlDeliverAddressContent, RelativeLayout rlDeliverDetails, RelativeLayout rlPic,
            TextView tvAddress, TextView tvCamera, TextView tvDeliverAddressLabel, TextView tvDeliverDetails,
            TextView tvHouseNumLabel, TextView tvMobileLabel, TextView tvMoneyLabel, TextView tvMoneyUnit,
            TextView tvPay, TextView tvRemarkLabel, TextView tvShopAddressLabel, TextView tvShopNameLabel,
            TextView tvShopPriceLabel, TextView tvSubmit, TextView tvTipLabel, TextView tvTipUnit,
            TextView tvTransferNumberLabel, TextView tvUsedAddress, TextView tvUserMobileLabel,
            TextView tvUserNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPay = cbPay;
        this.etHouseNum = etHouseNum;
        this.etMoney = etMoney;
        this.etShopPrice = etShopPrice;
        this.etTip = etTip;
        this.etTransferNumber = etTransferNumber;
        this.etUserMobile = etUserMobile;
        this.etUserName = etUserName;
        this.ivAddressClear = ivAddressClear;
        this.ivArrowDown = ivArrowDown;
        this.ivPhoto = ivPhoto;
        this.labelDeliverInfo = labelDeliverInfo;
        this.labelOrderInfo = labelOrderInfo;
        this.labelPickUpInfo = labelPickUpInfo;
        this.llDeliverDetails = llDeliverDetails;
        this.recycler = recycler;
        this.rlDeliverAddress = rlDeliverAddress;
        this.rlDeliverAddressContent = rlDeliverAddressContent;
        this.rlDeliverDetails = rlDeliverDetails;
        this.rlPic = rlPic;
        this.tvAddress = tvAddress;
        this.tvCamera = tvCamera;
        this.tvDeliverAddressLabel = tvDeliverAddressLabel;
        this.tvDeliverDetails = tvDeliverDetails;
        this.tvHouseNumLabel = tvHouseNumLabel;
        this.tvMobileLabel = tvMobileLabel;
        this.tvMoneyLabel = tvMoneyLabel;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvPay = tvPay;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvShopAddressLabel = tvShopAddressLabel;
        this.tvShopNameLabel = tvShopNameLabel;
        this.tvShopPriceLabel = tvShopPriceLabel;
        this.tvSubmit = tvSubmit;
        this.tvTipLabel = tvTipLabel;
        this.tvTipUnit = tvTipUnit;
        this.tvTransferNumberLabel = tvTransferNumberLabel;
        this.tvUsedAddress = tvUsedAddress;
        this.tvUserMobileLabel = tvUserMobileLabel;
        this.tvUserNameLabel = tvUserNameLabel;
    }

    /**
     * Abstract: this class holds the field but does not define how a new model is stored, observed
     * or applied to the views.
     */
    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

    @Nullable
    public PhotoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Use for a view already inflated from fragment_photo_edit_order; it is wrapped with the
     * default binding component.
     */
    public static BaseDeliverBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDeliverBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.fragment_photo_edit_order, so the returned binding is
        // cast to this type.
        return (BaseDeliverBinding)bind(component, view, R.layout.fragment_photo_edit_order);
    }

    @NonNull
    public static BaseDeliverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout params are not applied until the
        // caller attaches the view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDeliverBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the parent supplies layout params, and attachToRoot decides whether
        // the new view is also added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseDeliverBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component instead of the default; the other arguments go unchanged to
        // inflateInternal.
        return inflateInternal(inflater, R.layout.fragment_photo_edit_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseDeliverBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the call above with a null parent and attachToRoot false, so the returned
        // hierarchy is detached.
        return inflateInternal(inflater, R.layout.fragment_photo_edit_order, null, false, component);
    }
}
