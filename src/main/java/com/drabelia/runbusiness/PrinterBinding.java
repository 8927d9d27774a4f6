/*
 * Gives typed access to the activity_printer layout's toolbar (back icon, title and container) and
 * to the text views tvPrinterName, tvPrinterPW and tvPrinterSN. Static inflate and bind methods
 * create a binding for that layout or attach one to an existing view.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrinterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivToolbarBack;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final RelativeLayout toolbar;

  @androidx.annotation.NonNull
  public final TextView tvPrinterName;

  @androidx.annotation.NonNull
  public final TextView tvPrinterPW;

  @androidx.annotation.NonNull
  public final TextView tvPrinterSN;

  /**
   * Assigns the six final view fields from the arguments, and passes _localFieldCount to
   * ViewDataBinding as its number of observed fields.
   */
  protected PrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, TextView title, RelativeLayout toolbar, TextView tvPrinterName,
      TextView tvPrinterPW, TextView tvPrinterSN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.title = title;
    this.toolbar = toolbar;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterPW = tvPrinterPW;
    this.tvPrinterSN = tvPrinterSN;
  }

  @androidx.annotation.NonNull
  public static PrinterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component and delegate to
    // the component-taking versions.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PrinterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PrinterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.activity_printer under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PrinterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_printer, null, false, component);
  }

  public static PrinterBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrinterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result to PrinterBinding, so view must be the root of an activity_printer layout.
    return (PrinterBinding)ViewDataBinding.bind(component, view, R.layout.activity_printer);
  }
}
