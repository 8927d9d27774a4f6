/*
 * Holds typed references to the views of the profile layout, together with a bindable
 * ProfileViewModel, and offers static factories that inflate R.layout.activity_profile or attach
 * to a view inflated from it. Each factory without a component argument adds DataBindingUtil's
 * default component and forwards to the overload that takes one. The model is written only through
 * the abstract setProfile, which a subclass implements, and is read back through getProfile.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRegionArrow;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAddressDetailsLabel;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvShopNameLabel;

  @NonNull
  public final TextView tvShopRegionLabel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only subclass code writes this field, so getProfile returns null until a profile has been set,
   * or after null has been set.
   */
  @Bindable
  protected ProfileViewModel profile;

  /**
   * Takes thirteen views in a fixed order that the subclass must follow; five are ImageView and
   * six are TextView, so a swapped argument would compile but bind the wrong view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDetails, ImageView ivAddressArrow, ImageView ivArrow, ImageView ivAvatar,
      ImageView ivRegionArrow, ImageView ivToolbarBack, TextView title, RelativeLayout toolbar,
      TextView tvAddressDetailsLabel, TextView tvAddressLabel, TextView tvShopNameLabel,
      TextView tvShopRegionLabel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetails = etAddressDetails;
    this.ivAddressArrow = ivAddressArrow;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivRegionArrow = ivRegionArrow;
    this.ivToolbarBack = ivToolbarBack;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAddressDetailsLabel = tvAddressDetailsLabel;
    this.tvAddressLabel = tvAddressLabel;
    this.tvShopNameLabel = tvShopNameLabel;
    this.tvShopRegionLabel = tvShopRegionLabel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Declared abstract here, so what a new value does to the views depends on the subclass; null is
   * allowed.
   */
  public abstract void setProfile(@Nullable ProfileViewModel profile);

  public static ActivityProfileBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_profile.
    return (ActivityProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_profile);
  }

  @NonNull
  public static ActivityProfileBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root; if
    // attachToRoot is false, root only supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  @Nullable
  public ProfileViewModel getProfile() {
    return this.profile;
  }
}
