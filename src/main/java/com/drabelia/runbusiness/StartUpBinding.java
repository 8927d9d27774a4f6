/*
 * Binds the activity_start_up layout and exposes its single ImageView as ivTop; there are no
 * bindable variables. The inflate and bind overloads differ only in whether the caller supplies a
 * parent and a component. The overloads that omit the component pass DataBindingUtil's default.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StartUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  protected StartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view exposed; the constructor passes the rest of the setup to ViewDataBinding.
    this.ivTop = ivTop;
  }

  @NonNull
  public static StartUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view unattached, for the caller to
    // place, for example as an activity's content view.
    return ViewDataBinding.<StartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, null, false, component);
  }

  public static StartUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_start_up, the layout id passed to bind.
    return (StartUpBinding)bind(component, view, R.layout.activity_start_up);
  }
}
