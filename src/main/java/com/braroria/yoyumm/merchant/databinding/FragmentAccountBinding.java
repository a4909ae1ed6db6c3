/*
 * Declares the account screen's binding type: final references to thirteen views and two included
 * bindings, plus static factories. The factories return whatever binding the data binding library
 * creates for R.layout.fragment_account, cast to this type. A subclass supplies every reference
 * through the protected constructor, which also registers both includes as contained bindings so
 * they rebind together with this one. The inflate and bind overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for fragment_account; llProgress and llError are included bindings.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBalance;
    @NonNull
    public final TextView btnLogout;
    @NonNull
    public final TextView btnNotifications;
    @NonNull
    public final TextView btnRestaurantWallet;
    @NonNull
    public final TextView btnRestaurants;
    @NonNull
    public final TextView btnReviews;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final FrameLayout llDisableView;
    @NonNull
    public final NoInternetLayoutBinding llError;
    /**
     * The included progress layout's own binding is held here, not a plain view, so callers reach
     * its views through this object.
     */
    @NonNull
    public final LayoutProgressNewBinding llProgress;
    @NonNull
    public final LinearLayout llTopHeader;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout llTopLoader;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvUserName;
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBalance
        , TextView btnLogout
        , TextView btnNotifications
        , TextView btnRestaurantWallet
        , TextView btnRestaurants
        , TextView btnReviews
        , ImageView ivBack
        , ImageView ivUserImage
        , FrameLayout llDisableView
        , NoInternetLayoutBinding llError
        , LayoutProgressNewBinding llProgress
        , LinearLayout llTopHeader
        , com.facebook.shimmer.ShimmerFrameLayout llTopLoader
        , TextView tvEmail
        , TextView tvUserName
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks. The
        // subclass passes 2, one per include.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBalance = btnBalance;
        this.btnLogout = btnLogout;
        this.btnNotifications = btnNotifications;
        this.btnRestaurantWallet = btnRestaurantWallet;
        this.btnRestaurants = btnRestaurants;
        this.btnReviews = btnReviews;
        this.ivBack = ivBack;
        this.ivUserImage = ivUserImage;
        this.llDisableView = llDisableView;
        this.llError = llError;
        // Registering each include as contained makes its pending work part of this binding's
        // rebind. Skipping it would leave the include unbound.
        setContainedBinding(this.llError);
        this.llProgress = llProgress;
        setContainedBinding(this.llProgress);
        this.llTopHeader = llTopHeader;
        this.llTopLoader = llTopLoader;
        this.tvEmail = tvEmail;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set globally on DataBindingUtil, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return (FragmentAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means no layout params are derived from a container for
        // the root view.
        return (FragmentAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }
    public static FragmentAccountBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_account rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
