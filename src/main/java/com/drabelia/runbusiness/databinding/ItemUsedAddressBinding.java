/*
 * Declares the view references and bindable variables for a used-address list row built from the
 * item_used_address layout, and leaves the setters to a subclass that wires up click handling.
 * Static inflate and bind methods create a binding for that layout or attach one to an existing
 * view. The shorter overloads fill in the library's default binding component and forward to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.view.address.UsedAddressAdapter;

public abstract class ItemUsedAddressBinding extends ViewDataBinding {
  /**
   * Row holder whose click methods the subclass attaches to the row and the edit icon.
   */
  @Bindable
  protected UsedAddressAdapter.AddressViewHolder click;

  /**
   * Address entity for the row, read back through getAddress.
   */
  @Bindable
  protected AddressInfo address;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ItemUsedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvAddress, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvUserInfo = tvUserInfo;
  }

  public abstract void setClick(@Nullable UsedAddressAdapter.AddressViewHolder click);

  @Nullable
  public UsedAddressAdapter.AddressViewHolder getClick() {
    return click;
  }

  public abstract void setAddress(@Nullable AddressInfo address);

  @Nullable
  public AddressInfo getAddress() {
    return address;
  }

  @NonNull
  public static ItemUsedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_used_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_used_address, null, false, component);
  }

  public static ItemUsedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_used_address layout.
    return (ItemUsedAddressBinding)ViewDataBinding.bind(component, view, R.layout.item_used_address);
  }
}
