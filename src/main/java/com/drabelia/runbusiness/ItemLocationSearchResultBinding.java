/*
 * Binding base for the item_location_search_result row layout: it exposes the root LinearLayout
 * and holds two bindable variables, a PoiItem and a LocationSearchAdapter.ViewHolder. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a new value marks state dirty and triggers a rebind.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.drabelia.runbusiness.view.search.LocationSearchAdapter;

public abstract class ItemLocationSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Handler for the row; the getter only returns what the subclass setter stored.
   */
  @Bindable
  protected LocationSearchAdapter.ViewHolder itemHandler;

  @Bindable
  protected PoiItem poiItem;

  /**
   * The root view reference comes from the subclass, which maps it out of the inflated hierarchy
   * before calling this.
   */
  protected ItemLocationSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  /**
   * Implementations must store the value and schedule a rebind; assigning the field directly would
   * skip the view update.
   */
  public abstract void setItemHandler(@Nullable LocationSearchAdapter.ViewHolder itemHandler);

  @Nullable
  public LocationSearchAdapter.ViewHolder getItemHandler() {
    return itemHandler;
  }

  public abstract void setPoiItem(@Nullable PoiItem poiItem);

  @Nullable
  public PoiItem getPoiItem() {
    return poiItem;
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach, so layout params from a parent are not applied here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_search_result, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_search_result, parent, attachToParent, _bindingComponent);
  }

  /**
   * Use on a view already inflated from this layout; the cast in the component overload fails for
   * another layout.
   */
  public static ItemLocationSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSearchResultBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemLocationSearchResultBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_location_search_result);
  }
}
