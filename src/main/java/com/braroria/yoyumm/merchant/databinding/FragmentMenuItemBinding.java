/*
 * Holds typed references for the fragment_menu_item layout: plain views, plus two included layouts
 * exposed as their own binding objects. The constructor stores them and links both included
 * bindings to this one. The static inflate and bind overloads all resolve through ViewDataBinding
 * with R.layout.fragment_menu_item and cast the result.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public abstract class FragmentMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listMenuItem;
    @NonNull
    public final FrameLayout llContent;
    @NonNull
    public final FrameLayout llDisableView;
    /**
     * An included layout held as a binding object rather than a view. Its own views are reached
     * through its fields.
     */
    @NonNull
    public final NoInternetLayoutBinding llError;
    @NonNull
    public final LayoutProgressNewBinding llProgress;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Included bindings, unlike plain views, are linked with setContainedBinding. This makes the
     * base class treat them as children of this binding.
     */
    protected FragmentMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listMenuItem
        , FrameLayout llContent
        , FrameLayout llDisableView
        , NoInternetLayoutBinding llError
        , LayoutProgressNewBinding llProgress
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMenuItem = listMenuItem;
        this.llContent = llContent;
        this.llDisableView = llDisableView;
        this.llError = llError;
        setContainedBinding(this.llError);
        this.llProgress = llProgress;
        setContainedBinding(this.llProgress);
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if this layout resolves to a binding of another class.
        return (FragmentMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return (FragmentMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_item, null, false, component);
    }
    public static FragmentMenuItemBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMenuItemBinding)bind(component, view, R.layout.fragment_menu_item);
    }
}
