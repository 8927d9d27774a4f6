/*
 * Abstract binding for the dialog_daily_list_choose layout, holding one bindable ConfirmDialog
 * named vm whose setter a subclass provides. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.drabelia.framework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.support.dialog.ConfirmDialog;

public abstract class DialogDailyListChooseBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ConfirmDialog vm;

  protected DialogDailyListChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ConfirmDialog vm);

  @Nullable
  public ConfirmDialog getVm() {
    return vm;
  }

  @NonNull
  public static DialogDailyListChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyListChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyListChooseBinding>inflateInternal(inflater, R.layout.dialog_daily_list_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyListChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogDailyListChooseBinding>inflateInternal(inflater, R.layout.dialog_daily_list_choose, null, false, component);
  }

  public static DialogDailyListChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyListChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl.getDataBinder builds a
    // DialogDailyListChooseBindingImpl for this layout id. A view whose tag is not
    // "layout/dialog_daily_list_choose_0" makes it throw instead.
    return (DialogDailyListChooseBinding)bind(component, view, R.layout.dialog_daily_list_choose);
  }
}
