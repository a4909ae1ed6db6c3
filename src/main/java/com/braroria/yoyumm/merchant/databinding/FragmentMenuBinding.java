/*
 * Holds typed references to the views of the fragment_menu layout, which a subclass fills in, and
 * offers static factories that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_menu, and each bind overload ends in
 * ViewDataBinding.bind with the same layout. On every path, whatever binding the library builds is
 * cast to this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    /**
     * The field shares its name with the simple name of its type. The type is written fully
     * qualified throughout, which keeps the two apart.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager ViewPager;
    @NonNull
    public final com.braroria.yoyumm.merchant.utils.FloatingTextButton btnAvailable;
    @NonNull
    public final LinearLayout btnChangeRes;
    @NonNull
    public final com.braroria.yoyumm.merchant.utils.FloatingTextButton btnUnavailable;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout llDisableView;
    @NonNull
    public final AppBarLayout llRoot;
    @NonNull
    public final com.braroria.yoyumm.merchant.utils.SwitchCompat switchRestaurant;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final TextView tvResStatus;
    @NonNull
    public final TextView tvRestaurantName;
    /**
     * Stores each view exactly as passed. The concrete subclass decides which mapped slot feeds
     * which field, and _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager ViewPager
        , com.braroria.yoyumm.merchant.utils.FloatingTextButton btnAvailable
        , LinearLayout btnChangeRes
        , com.braroria.yoyumm.merchant.utils.FloatingTextButton btnUnavailable
        , EditText etSearch
        , FrameLayout llDisableView
        , AppBarLayout llRoot
        , com.braroria.yoyumm.merchant.utils.SwitchCompat switchRestaurant
        , com.google.android.material.tabs.TabLayout tabs
        , TextView tvResStatus
        , TextView tvRestaurantName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewPager = ViewPager;
        this.btnAvailable = btnAvailable;
        this.btnChangeRes = btnChangeRes;
        this.btnUnavailable = btnUnavailable;
        this.etSearch = etSearch;
        this.llDisableView = llDisableView;
        this.llRoot = llRoot;
        this.switchRestaurant = switchRestaurant;
        this.tabs = tabs;
        this.tvResStatus = tvResStatus;
        this.tvRestaurantName = tvRestaurantName;
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent, using the default component, and attaches only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // FragmentMenuBinding.
        return (FragmentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches. The root's layout parameters are therefore
        // not resolved against any container, and the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }
    public static FragmentMenuBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}
