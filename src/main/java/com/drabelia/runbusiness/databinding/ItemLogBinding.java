/*
 * Holds typed handles to three views of the item_log row (a line layout and date and time
 * TextViews) plus one bindable OrderLogInfo. The static inflate overloads inflate
 * R.layout.item_log through ViewDataBinding.inflateInternal and use DataBindingUtil's default
 * component when none is given; the bind overloads attach to an existing view of that layout.
 * setOrderLogInfo is abstract, leaving change tracking and rebinding to the concrete subclass.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

public abstract class ItemLogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout lineLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Nullable; set through the subclass's setter and returned unchanged by getOrderLogInfo.
   */
  @Bindable
  protected OrderLogInfo orderLogInfo;

  /**
   * The subclass supplies the three views already cast, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLine, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLayout = rlLine;
    this.dateText = tvDate;
    this.timeText = tvTime;
  }

  public abstract void setOrderLogInfo(@Nullable OrderLogInfo orderLogInfo);

  @Nullable
  public OrderLogInfo getOrderLogInfo() {
    return orderLogInfo;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_log, null, false, component);
  }

  public static ItemLogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_log; the layout id tells ViewDataBinding which
    // binding to create.
    return (ItemLogBinding) ViewDataBinding.bind(component, view, R.layout.item_log);
  }
}
