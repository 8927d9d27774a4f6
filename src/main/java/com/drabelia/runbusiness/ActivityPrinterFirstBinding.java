package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_printer_first: the chosen printer type and the next-step button.
 */
public abstract class ActivityPrinterFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvPrinterType;

  protected ActivityPrinterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView tvPrinterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvPrinterType = tvPrinterType;
  }

  @NonNull
  public static ActivityPrinterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrinterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer_first, null, false, component);
  }

  public static ActivityPrinterFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrinterFirstBinding) ViewDataBinding.bind(component, view, R.layout.activity_printer_first);
  }
}
