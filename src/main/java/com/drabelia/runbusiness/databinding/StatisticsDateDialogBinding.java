/*
 * Holds the views and the dialog variable for the statistics_date_dialog layout: the start and end
 * date texts and their labels. A subclass implements setDialog to wire up the clicks. Static
 * inflate and bind forward to ViewDataBinding, using the library's default binding component when
 * none is given.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.StatisticsDateDialog;

public abstract class StatisticsDateDialogBinding extends ViewDataBinding {
  /**
   * Dialog whose selectStartDate, selectEndDate and confirm methods the subclass attaches to
   * views.
   */
  @Bindable
  protected StatisticsDateDialog dialog;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  /**
   * Parameter order is end date, end label, start date, start label, and the subclass passes its
   * slots in this same order.
   */
  protected StatisticsDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndDate, TextView tvEndDateLabel, TextView tvStartDate,
      TextView tvStartDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
  }

  public abstract void setDialog(@Nullable StatisticsDateDialog dialog);

  @Nullable
  public StatisticsDateDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static StatisticsDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.statistics_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.statistics_date_dialog, null, false, component);
  }

  public static StatisticsDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a statistics_date_dialog layout.
    return (StatisticsDateDialogBinding)ViewDataBinding.bind(component, view, R.layout.statistics_date_dialog);
  }
}
