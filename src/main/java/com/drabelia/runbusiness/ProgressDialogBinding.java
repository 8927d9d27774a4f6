/*
 * Exposes the message text and spinner image of the progress_dialog layout as final fields. It
 * declares no bound variables, so callers fill these views directly after getting the binding from
 * inflate or bind.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;
  @NonNull
  public final ImageView spinnerImageView;

  /**
   * Stores the two views passed by the subclass, which gives _localFieldCount as 0 because nothing
   * is observed.
   */
  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ImageView spinnerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.spinnerImageView = spinnerImageView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built detached from any parent, and the caller decides where to place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog, null, false, component);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog, root, attachToRoot, component);
  }

  public static ProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree already inflated from progress_dialog.
    return (ProgressDialogBinding)ViewDataBinding.bind(component, view, R.layout.progress_dialog);
  }
}
