/*
 * Gives typed, final access to four views of the printer bind screen: the toolbar, its back icon,
 * the title and the printer RecyclerView. It declares no variables, so it only hands out view
 * references. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_printer_bind, and falls back to the default binding component when none is
 * given. The concrete subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrinterBindBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView printerRecycle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The views are assigned once and stay
   * fixed for the life of the binding.
   */
  protected ActivityPrinterBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, RecyclerView printerRecycle, TextView title, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.printerRecycle = printerRecycle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrinterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterBindBinding>inflateInternal(inflater, R.layout.activity_printer_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to its hierarchy.
    return ViewDataBinding.<ActivityPrinterBindBinding>inflateInternal(inflater, R.layout.activity_printer_bind,
                null, false, component);
  }

  public static ActivityPrinterBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_printer_bind.
    return ViewDataBinding.<ActivityPrinterBindBinding>bind(component, view, R.layout.activity_printer_bind);
  }
}
