/*
 * Gives typed access to the activity_common layout, whose one exposed view is the FrameLayout
 * llContainer set by the subclass. Each static method without a component argument forwards to its
 * overload with DataBindingUtil's default component. inflate creates the views through the library
 * and bind wraps views already inflated; each casts the result to this type.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for activity_common, the host of the CommonActivity fragments.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llContainer;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
     */
    protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. The new view is added to root only when attachToRoot is true.
        return (ActivityCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root get no LayoutParams until
        // the caller adds the view to a parent.
        return (ActivityCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common, null, false, component);
    }
    public static ActivityCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
    }
}
