/*
 * Abstract binding for the image_detail_fragment layout that exposes its PhotoView and ProgressBar
 * as public final fields, which the concrete subclass fills through the constructor. Every static
 * factory ends in ViewDataBinding's inflateInternal or its protected bind, always with this layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overload that does.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;

import uk.co.senab.photoview.PhotoView;

public abstract class ImageDetailFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loading;

  protected ImageDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image, ProgressBar loading) {
    // The local field count comes from the subclass; the concrete binding passes 0 because this
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loading = loading;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload so that only one place names the layout id for this
    // path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must add
    // to a parent itself.
    return inflateInternal(inflater, R.layout.image_detail_fragment, null, false, component);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root is also used for layout
    // parameters when it is not null.
    return inflateInternal(inflater, R.layout.image_detail_fragment, root, attachToRoot, component);
  }

  public static ImageDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Putting the component first selects ViewDataBinding's protected static bind(Object, View,
    // int) rather than recursing into this overload.
    return bind(component, view, R.layout.image_detail_fragment);
  }
}
