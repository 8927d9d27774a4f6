/*
 * Binds the fragment_total_order layout, which holds a TabLayout and a ViewPager, with no bound
 * variable, so it carries only view references and has no setter. Every static factory resolves to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_total_order, and
 * the concrete subclass they return hands both views to the constructor.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TotalOrderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor parameter tabLayout is stored as the field tab; both fields are final and
     * fixed for the life of the binding.
     */
    protected TotalOrderFragmentBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tab = tabLayout;
        this.viewPager = viewPager;
    }

    public static TotalOrderFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TotalOrderFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (TotalOrderFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_total_order);
    }

    @NonNull
    public static TotalOrderFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TotalOrderFragmentBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TotalOrderFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_total_order, viewGroup, attachToRoot, component);
    }

    /**
     * Passes a null parent and false for attaching, the same as inflate, so the root comes back
     * detached and the caller must add it to a container.
     */
    @Deprecated
    @NonNull
    public static TotalOrderFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_total_order, null, false, component);
    }
}
