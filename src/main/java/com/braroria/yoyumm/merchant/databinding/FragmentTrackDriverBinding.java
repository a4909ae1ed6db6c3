/*
 * Declares the track-driver screen's binding type with three view fields: back image, map
 * container and empty text. Its static factories return the binding the data binding library
 * builds for R.layout.fragment_track_driver, cast to this type. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for fragment_track_driver; the map fragment itself is not a field.
 */
public abstract class FragmentTrackDriverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout llMap;
    @NonNull
    public final TextView tvEmpty;
    protected FragmentTrackDriverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , FrameLayout llMap
        , TextView tvEmpty
    ) {
        // The subclass passes 0 as the field count, since this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llMap = llMap;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentTrackDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrackDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the inflated view.
        return (FragmentTrackDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track_driver, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTrackDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrackDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root view is not attached anywhere.
        return (FragmentTrackDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track_driver, null, false, component);
    }
    public static FragmentTrackDriverBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrackDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view.
        return (FragmentTrackDriverBinding)bind(component, view, R.layout.fragment_track_driver);
    }
}
