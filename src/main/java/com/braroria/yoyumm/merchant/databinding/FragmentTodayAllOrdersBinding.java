/*
 * Declares the today-orders screen's binding type with four view fields: the order list, disable
 * overlay, shimmer container and empty text. Its static inflate and bind methods return the
 * binding the data binding library builds for R.layout.fragment_today_all_orders, cast to this
 * type. The progress include appears in no field here; a subclass must hold and register it
 * itself. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated ones.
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

/**
 * Binding for fragment_today_all_orders; the progress include is not exposed.
 */
public abstract class FragmentTodayAllOrdersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTodayAllOrders;
    @NonNull
    public final FrameLayout llDisableView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvEmpty;
    protected FragmentTodayAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listTodayAllOrders
        , FrameLayout llDisableView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , TextView tvEmpty
    ) {
        // The field count comes from the subclass, which passes 0 because nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.listTodayAllOrders = listTodayAllOrders;
        this.llDisableView = llDisableView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentTodayAllOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with the global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodayAllOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root. False uses root only for layout
        // params.
        return (FragmentTodayAllOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_all_orders, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTodayAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodayAllOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return (FragmentTodayAllOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_all_orders, null, false, component);
    }
    public static FragmentTodayAllOrdersBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTodayAllOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view.
        return (FragmentTodayAllOrdersBinding)bind(component, view, R.layout.fragment_today_all_orders);
    }
}
