/*
 * Abstract binding for the activity_order_statistics screen: it holds final references to the
 * toolbar, a TabLayout, date and period TextViews, and the order count and price sum labels. It
 * also holds one bindable OrderStatisticsViewModel. The static inflate and bind factories resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass supplies the views
 * through the constructor and implements setStatistics.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.drabelia.runbusiness.view.statistics.OrderStatisticsViewModel;

public abstract class OrderStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptOrderCountLabel;

  @NonNull
  public final TextView allOrderCountLabel;

  @NonNull
  public final TextView allPriceSumLabel;

  @NonNull
  public final TextView cancelOrderCountLabel;

  /**
   * Typed as a plain View, so callers cannot use TextView methods on it without a cast.
   */
  @NonNull
  public final View deliveryInfoLabel;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView leaveOrderCountLabel;

  @NonNull
  public final TextView orderPriceSumLabel;

  /**
   * Also a plain View, like deliveryInfoLabel.
   */
  @NonNull
  public final View pickUpInfoLabel;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView reachOrderCountLabel;

  @NonNull
  public final TextView reachShopOrderCountLabel;

  /**
   * A TabLayout from the Material components library, exposed for code that adds tabs or listens
   * for tab selection.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Variable set through setStatistics; the getter returns whatever the subclass stored, or null
   * before it is set.
   */
  @Bindable
  protected OrderStatisticsViewModel statistics;

  /**
   * The parameter order differs from the field order (toolbarBack, deliveryInfoLabel and
   * pickUpInfoLabel come first), so a subclass must pass views in this parameter order or
   * references end up on the wrong fields.
   */
  protected OrderStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack, View deliveryInfoLabel, View pickUpInfoLabel, TabLayout tabLayout,
      TextView title, RelativeLayout toolbar, TextView acceptOrderCountLabel,
      TextView allOrderCountLabel, TextView allPriceSumLabel, TextView cancelOrderCountLabel,
      TextView endDate, TextView leaveOrderCountLabel, TextView orderPriceSumLabel,
      TextView period, TextView reachOrderCountLabel, TextView reachShopOrderCountLabel,
      TextView startDate) {
    // The parent constructor must run before the fields are assigned; every view field is final
    // and set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptOrderCountLabel = acceptOrderCountLabel;
    this.allOrderCountLabel = allOrderCountLabel;
    this.allPriceSumLabel = allPriceSumLabel;
    this.cancelOrderCountLabel = cancelOrderCountLabel;
    this.deliveryInfoLabel = deliveryInfoLabel;
    this.endDate = endDate;
    this.leaveOrderCountLabel = leaveOrderCountLabel;
    this.orderPriceSumLabel = orderPriceSumLabel;
    this.pickUpInfoLabel = pickUpInfoLabel;
    this.period = period;
    this.reachOrderCountLabel = reachOrderCountLabel;
    this.reachShopOrderCountLabel = reachShopOrderCountLabel;
    this.tabLayout = tabLayout;
    this.startDate = startDate;
    this.title = title;
    this.toolbarBack = toolbarBack;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and request a rebind so bound views pick up the new
   * value.
   */
  public abstract void setStatistics(@Nullable OrderStatisticsViewModel statistics);

  @Nullable
  public OrderStatisticsViewModel getStatistics() {
    return statistics;
  }

  @NonNull
  public static OrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated without a parent and not attached, which suits use as an activity's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_statistics, null, false, _bindingComponent);
  }

  @NonNull
  public static OrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the root to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_statistics, parent, attachToParent, _bindingComponent);
  }

  /**
   * Binds to an existing view tree; the layout id lets ViewDataBinding choose the generated
   * subclass.
   */
  public static OrderStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatisticsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_order_statistics.
    return (OrderStatisticsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_order_statistics);
  }
}
