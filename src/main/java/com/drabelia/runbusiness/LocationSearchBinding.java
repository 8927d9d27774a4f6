/*
 * Holds typed references to the three views of the activity_location_search layout: the cancel
 * button, the etContent input and the rvSearchList list. Static inflate and bind methods create a
 * binding for that layout or attach one to an existing view.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

public abstract class LocationSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnCancel;

  @androidx.annotation.NonNull
  public final EditText etContent;

  @androidx.annotation.NonNull
  public final LoadMoreSwipeRefreshNoMoreDataLayout rvSearchList;

  /**
   * Stores the views handed in by the concrete binding, and passes _localFieldCount to
   * ViewDataBinding as its number of observed fields.
   */
  protected LocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, EditText etContent, LoadMoreSwipeRefreshNoMoreDataLayout rvSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etContent = etContent;
    this.rvSearchList = rvSearchList;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component and delegate to the
   * component-taking versions.
   */
  @androidx.annotation.NonNull
  public static LocationSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LocationSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LocationSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates the fixed layout resource under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LocationSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root and false, so the inflated view has no parent and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LocationSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast requires view to be the root of an activity_location_search layout.
    return (LocationSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_location_search);
  }
}
