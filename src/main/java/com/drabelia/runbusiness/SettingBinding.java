/*
 * Holds typed references to the toolbar, title and the password, phone, voice and version rows of
 * the activity_setting layout, and offers static methods to inflate that layout or bind an
 * existing view of it. Every inflate path ends in inflateViewWithRootAndComponent and every bind
 * path in bindViewWithComponent; the shorter forms supply DataBindingUtil.getDefaultComponent() or
 * a null, unattached parent. No binding variables are declared, so only views are kept.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract; a subclass such as SettingBindingImpl passes the nine views to the constructor and
 * implements the ViewDataBinding callbacks.
 */
public abstract class SettingBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView ivPassword;
  @androidx.annotation.NonNull
  public final ImageView ivPhone;
  @androidx.annotation.NonNull
  public final ImageView ivToolbarBack;
  @androidx.annotation.NonNull
  public final ImageView ivVersion;
  @androidx.annotation.NonNull
  public final ImageView ivVoice;
  @androidx.annotation.NonNull
  public final RelativeLayout rlVersion;
  @androidx.annotation.NonNull
  public final TextView title;
  @androidx.annotation.NonNull
  public final RelativeLayout toolbar;
  @androidx.annotation.NonNull
  public final TextView tvVersion;

  /**
   * The nine views arrive in a fixed order the subclass must match: five of them are ImageViews
   * and two are RelativeLayouts, so a swap between same-typed views would still compile.
   */
  protected SettingBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView ivPassword, ImageView ivPhone, ImageView ivToolbarBack, ImageView ivVersion,
      ImageView ivVoice, RelativeLayout rlVersion, TextView title, RelativeLayout toolbar,
      TextView tvVersion) {
    super(bindingComponent, root, localFieldCount);
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.ivToolbarBack = ivToolbarBack;
    this.ivVersion = ivVersion;
    this.ivVoice = ivVoice;
    this.rlVersion = rlVersion;
    this.title = title;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate variants end here with the layout fixed to activity_setting, so the result type
    // matches that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached; the caller must add the
    // binding's root to a ViewGroup.
    return inflateViewWithRootAndComponent(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SettingBinding inflateViewWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of a caller-supplied one.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SettingBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component, reached through
    // inflateViewWithComponent.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bindViewWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // For a view already inflated from activity_setting; the layout id tells bind which binding to
    // create, and the cast expects it to be this class.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }

  public static SettingBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
