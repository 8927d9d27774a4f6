/*
 * Holds the two views of the dialog_choose layout that code uses directly, the divider and the
 * title text, along with a bindable ChooseDialog variable. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that same layout id. The shorter overloads
 * fill in DataBindingUtil's default component. What setDialog does is left to the concrete
 * subclass.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.custom.dialog.ChooseDialog;

public abstract class ChooseDialogBinding extends ViewDataBinding {
  /**
   * Set only through setDialog in the subclass and read back unchanged by getDialog. It is null
   * until set.
   */
  @Bindable
  protected ChooseDialog dialog;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDialogChooseTitle;

  protected ChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvDialogChooseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvDialogChooseTitle = tvDialogChooseTitle;
  }

  @NonNull
  public static ChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseDialogBinding>inflateInternal(inflater, R.layout.dialog_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<ChooseDialogBinding>inflateInternal(inflater, R.layout.dialog_choose, null, false, component);
  }

  public static ChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_choose, which is why that layout id is
    // passed to bind.
    return (ChooseDialogBinding)bind(component, view, R.layout.dialog_choose);
  }

  @Nullable
  public ChooseDialog getDialog() {
    return dialog;
  }

  public abstract void setDialog(@Nullable ChooseDialog dialog);
}
