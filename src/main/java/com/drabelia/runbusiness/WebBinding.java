/*
 * Abstract binding for the activity_web screen that exposes a WebView, a ProgressBar, a refresh
 * ImageView, a title and a toolbar with a back control. It has no bindable variables, so it offers
 * typed view references only. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * The back control is a TextView here, not an ImageView as on some other screens.
   */
  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order differs from the field order (refreshImage and toolbarBack come before
   * progressBar), so a subclass must match this parameter list.
   */
  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshImage, TextView toolbarBack, ProgressBar progressBar, TextView title,
      RelativeLayout toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshImage = refreshImage;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbarBack = toolbarBack;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates without a parent or attach, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, _bindingComponent);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The default component is used here; pass a parent to get its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, _bindingComponent);
  }

  /**
   * Reuses an already inflated activity_web hierarchy.
   */
  public static WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view came from activity_web.
    return (WebBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_web);
  }
}
