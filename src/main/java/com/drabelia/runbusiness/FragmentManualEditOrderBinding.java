/*
 * Holds typed references to the views of the manual order edit form, together with a bindable
 * ManualEditOrderViewModel, and offers static factories tied to
 * R.layout.fragment_manual_edit_order. Each factory without a component argument adds
 * DataBindingUtil's default component and forwards to the overload that takes one, ending in
 * ViewDataBinding.bind or inflateInternal. A subclass finds the views in the inflated tree and
 * passes them to the constructor; the model is set only through the abstract setManual and read
 * with getManual.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.manual.ManualEditOrderViewModel;

public abstract class FragmentManualEditOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPay;

  @NonNull
  public final EditText etHouseNum;

  @NonNull
  public final EditText etMoney;

  /**
   * Declared as a TextView even though its name starts with et, so it has no EditText methods;
   * code that reads or fills it must use the TextView API.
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

  /**
   * Typed only as View, like labelOrderInfo and labelPickUpInfo, so only plain View methods such
   * as visibility changes are available without a cast.
   */
  @NonNull
  public final View labelDeliverInfo;

  @NonNull
  public final View labelOrderInfo;

  @NonNull
  public final View labelPickUpInfo;

  @NonNull
  public final RelativeLayout rlDeliverAddress;

  @NonNull
  public final RelativeLayout rlDeliverAddressContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliverAddressLabel;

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
   * Only subclass code writes this field; getManual returns null until setManual has been given a
   * model.
   */
  @Bindable
  protected ManualEditOrderViewModel manual;

  /**
   * Takes thirty-two views in a fixed order that the subclass must follow. Most are EditText or
   * TextView, so a swapped argument would still compile and leave a field pointing at the wrong
   * view.
   */
  protected FragmentManualEditOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPay, EditText etHouseNum, EditText etMoney,
      TextView etShopPrice, EditText etTip, EditText etTransferNumber, EditText etUserMobile,
      EditText etUserName, ImageButton ivAddressClear, View labelDeliverInfo, View labelOrderInfo,
      View labelPickUpInfo, RelativeLayout rlDeliverAddress,
      RelativeLayout rlDeliverAddressContent, TextView tvAddress, TextView tvDeliverAddressLabel,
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
    this.labelDeliverInfo = labelDeliverInfo;
    this.labelOrderInfo = labelOrderInfo;
    this.labelPickUpInfo = labelPickUpInfo;
    this.rlDeliverAddress = rlDeliverAddress;
    this.rlDeliverAddressContent = rlDeliverAddressContent;
    this.tvAddress = tvAddress;
    this.tvDeliverAddressLabel = tvDeliverAddressLabel;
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
   * Declared abstract here, so how a new model reaches the form depends on the subclass; null is
   * accepted.
   */
  public abstract void setManual(@Nullable ManualEditOrderViewModel manual);

  public static FragmentManualEditOrderBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualEditOrderBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind returns the base ViewDataBinding type, so the cast assumes the view was inflated from
    // fragment_manual_edit_order.
    return (FragmentManualEditOrderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_manual_edit_order);
  }

  @NonNull
  public static FragmentManualEditOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which supplies a null parent and attachToRoot false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManualEditOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualEditOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal takes its return type from the call site, so unlike bindView this method
    // needs no explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual_edit_order, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentManualEditOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root view has no parent and is not attached, so the caller must add it to a
    // view hierarchy itself.
    return inflateInternal(inflater, R.layout.fragment_manual_edit_order, null, false, bindingComponent);
  }

  @Nullable
  public ManualEditOrderViewModel getManual() {
    return this.manual;
  }
}
