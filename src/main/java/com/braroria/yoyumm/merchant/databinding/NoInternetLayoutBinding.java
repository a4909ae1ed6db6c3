/*
 * Gives typed access to the four id-bearing views of the no-internet layout and creates instances
 * either by inflating that layout or by binding a view that is already inflated. Each inflate or
 * bind overload without a component fills in DataBindingUtil's default component and forwards to
 * its twin that takes one. That twin hands this layout's id to ViewDataBinding and casts the
 * binding it gets back to this type. The view fields are final and set once, in the constructor,
 * from whatever the implementation passes.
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
 * Binding for no_internet_layout, the included error view with its retry button.
 */
public abstract class NoInternetLayoutBinding extends ViewDataBinding {
    /**
     * Not the layout's root: the root view is a separate one, kept only by the implementation.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoInternet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView noInternetImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    /**
     * The implementation passes 0 for _localFieldCount, since it observes no fields.
     */
    protected NoInternetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llNoInternet
        , androidx.appcompat.widget.AppCompatImageView noInternetImage
        , androidx.appcompat.widget.AppCompatButton retryButton
        , androidx.appcompat.widget.AppCompatTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoInternet = llNoInternet;
        this.noInternetImage = noInternetImage;
        this.retryButton = retryButton;
        this.secondaryText = secondaryText;
    }
    @NonNull
    public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the view takes its layout params from root
        // but is not added to it; the caller adds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NoInternetLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_internet_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new root has no parent-derived layout
        // params and must be added by the caller.
        return (NoInternetLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_internet_layout, null, false, component);
    }
    public static NoInternetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoInternetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the view is bound as no_internet_layout.
        return (NoInternetLayoutBinding)bind(component, view, R.layout.no_internet_layout);
    }
}
