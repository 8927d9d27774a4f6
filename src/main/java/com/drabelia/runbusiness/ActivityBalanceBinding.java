/*
 * Holds typed references to the views of the balance layout and offers static factories that
 * either inflate R.layout.activity_balance or attach to a view already inflated from it. Each
 * factory without a component argument adds DataBindingUtil's default component and forwards to
 * the overload that takes one, so every path ends in ViewDataBinding.bind or inflateInternal. This
 * abstract class only stores the views; a subclass finds them in the inflated tree and hands them
 * to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RelativeLayout rlBalanceTop;

  @NonNull
  public final LoadMoreSwipeRefreshNoMoreDataLayout rvBalanceList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Stores each view in the order the subclass passes them; several arguments share the TextView
   * or RelativeLayout type, so a swapped argument would still compile and leave a field pointing
   * at the wrong view.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, RelativeLayout rlBalanceTop, LoadMoreSwipeRefreshNoMoreDataLayout rvBalanceList,
      TextView title, RelativeLayout toolbar, TextView tvBalance, TextView tvBalanceLabel,
      TextView tvDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.rlBalanceTop = rlBalanceTop;
    this.rvBalanceList = rvBalanceList;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvDeposit = tvDeposit;
  }

  public static ActivityBalanceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind returns the base ViewDataBinding type, so the cast assumes the view was inflated from
    // activity_balance.
    return (ActivityBalanceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_balance);
  }

  @NonNull
  public static ActivityBalanceBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which supplies a null parent and attachToRoot false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view has no parent until the
    // caller adds it somewhere.
    return inflateInternal(inflater, R.layout.activity_balance, null, false, bindingComponent);
  }
}
