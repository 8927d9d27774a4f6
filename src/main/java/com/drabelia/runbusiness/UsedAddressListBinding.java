/*
 * Abstract binding for the activity_used_address_list screen that only exposes view references: a
 * search EditText, a back ImageView, a title, the toolbar and a load-more swipe-refresh layout. It
 * declares no bindable variables, so it gives typed view access and no data binding expressions.
 * The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

public abstract class UsedAddressListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * A custom layout from the framework widget package that wraps the list's refresh and paging
   * behaviour.
   */
  @NonNull
  public final LoadMoreSwipeRefreshNoMoreDataLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The parameters follow the field order, and each view is assigned once to a final field after
   * the parent constructor runs.
   */
  protected UsedAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivToolbarBack, LoadMoreSwipeRefreshNoMoreDataLayout refreshLayout,
      TextView title, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivToolbarBack = ivToolbarBack;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UsedAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach; the returned root can then be set as an activity's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_used_address_list, null, false, _bindingComponent);
  }

  @NonNull
  public static UsedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_used_address_list, parent, attachToParent, _bindingComponent);
  }

  /**
   * For a view already inflated from activity_used_address_list.
   */
  public static UsedAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsedAddressListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast fails if the view's layout maps to a different binding class.
    return (UsedAddressListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_used_address_list);
  }
}
