/*
 * Gives typed access to the views of the wallet screen layout, plus the static factories that
 * create this binding or attach it to an existing view. Each inflate and bind overload ends in a
 * library call keyed by R.layout.fragment_wallet, so every overload must name that same layout.
 * The concrete subclass finds the views and passes them to the protected constructor, which stores
 * each in a final field. Two of the fields, llError and llProgress, hold bindings of included
 * layouts rather than plain views.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for fragment_wallet; llProgress and llError are included bindings.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddMoney;
    @NonNull
    public final Button btnWithDraw;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTransactions;
    @NonNull
    public final FrameLayout llDisableView;
    /**
     * Holds the include's own binding object, so its views are reached through this field's
     * members rather than directly.
     */
    @NonNull
    public final NoInternetLayoutBinding llError;
    @NonNull
    public final LayoutProgressNewBinding llProgress;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvRestaurantName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    /**
     * Takes every view already resolved by the subclass. Four arguments are TextViews, so passing
     * them in the wrong order still compiles but mixes up tvBalance, tvEmpty, tvRestaurantName and
     * tvTitle.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddMoney
        , Button btnWithDraw
        , ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView listTransactions
        , FrameLayout llDisableView
        , NoInternetLayoutBinding llError
        , LayoutProgressNewBinding llProgress
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , TextView tvBalance
        , TextView tvEmpty
        , TextView tvRestaurantName
        , TextView tvTitle
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoney = btnAddMoney;
        this.btnWithDraw = btnWithDraw;
        this.ivBack = ivBack;
        this.listTransactions = listTransactions;
        this.llDisableView = llDisableView;
        this.llError = llError;
        // Registers the include as contained by this binding, so its rebinds are driven from this
        // parent instead of being scheduled on their own.
        setContainedBinding(this.llError);
        this.llProgress = llProgress;
        setContainedBinding(this.llProgress);
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvBalance = tvBalance;
        this.tvEmpty = tvEmpty;
        this.tvRestaurantName = tvRestaurantName;
        this.tvTitle = tvTitle;
        this.view = view;
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, root only supplies
        // layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view has no layout parameters from a container and
        // is left detached.
        return (FragmentWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }
    public static FragmentWalletBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_wallet instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
