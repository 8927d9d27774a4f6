/*
 * Abstract binding for the dialog_printer_type layout that exposes its RecyclerView and holds one
 * bindable PrinterTypeDialog variable. The concrete subclass implements setDialog to record the
 * change and schedule a rebind, and getDialog simply returns the stored reference. The static
 * factories inflate or bind with this layout id, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.PrinterTypeDialog;

public abstract class PrinterTypeDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView jumpRecycle;

  /**
   * Must be set through setDialog so the subclass marks itself dirty; assigning the field directly
   * schedules no rebind, so the click listener would not follow.
   */
  @Bindable
  protected PrinterTypeDialog dialog;

  protected PrinterTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jumpRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpRecycle = jumpRecycle;
  }

  @Nullable
  public PrinterTypeDialog getDialog() {
    // Returns null until setDialog has been called.
    return dialog;
  }

  /**
   * The implementation stores the dialog, sets dirty bit 0, notifies id 15 and requests a rebind.
   */
  public abstract void setDialog(@Nullable PrinterTypeDialog dialog);

  @NonNull
  public static PrinterTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrinterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return inflateInternal(inflater, R.layout.dialog_printer_type, null, false, component);
  }

  @NonNull
  public static PrinterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrinterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the detached overload; only the parent handling differs.
    return inflateInternal(inflater, R.layout.dialog_printer_type, root, attachToRoot, component);
  }

  public static PrinterTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrinterTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Component-first argument order selects ViewDataBinding's protected static bind instead of
    // calling this method again.
    return bind(component, view, R.layout.dialog_printer_type);
  }
}
