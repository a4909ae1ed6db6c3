/*
 * Holds the single LottieAnimationView of the shared loading layout as a final field, along with
 * static factories that inflate R.layout.layout_progress_new or attach to an existing instance.
 * Unlike the sibling bindings, the factories cast the raw result of inflateInternal instead of
 * passing a type argument, which has the same effect. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_progress_new, the included loading animation.
 */
public abstract class LayoutProgressNewBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * Receives the animation view from the subclass, which locates it in the hierarchy before this
     * constructor runs.
     */
    protected LayoutProgressNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
    @NonNull
    public static LayoutProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutProgressNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_new, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the FrameLayout root keeps unresolved XML
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProgressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutProgressNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_new, null, false, component);
    }
    public static LayoutProgressNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProgressNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_progress_new hierarchy for the cast to succeed.
        return (LayoutProgressNewBinding)bind(component, view, R.layout.layout_progress_new);
    }
}
