/*
 * Keeps final references to the views of fragemnt_order_details. These are eleven TextViews such
 * as tvOrderId, tvOrderTotal and tvPaymentStatus, three RecyclerViews, a Button, an ImageView, six
 * LinearLayouts, a FrameLayout, a CollapsingToolbarLayout and a ShimmerFrameLayout. Two fields
 * hold bindings rather than views, and the constructor links both to this binding. Static inflate
 * creates the views through the library and bind wraps a view already inflated from the layout.
 * Overloads that lack a component forward with DataBindingUtil's default one.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for fragemnt_order_details; llProgress and llError are included bindings.
 */
public abstract class FragemntOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listExtraCharges;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listProducts;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout llCollapsing;
    @NonNull
    public final LinearLayout llDeliveryStaff;
    @NonNull
    public final FrameLayout llDisableView;
    /**
     * llError is a NoInternetLayoutBinding, not a view; reach its views through its own fields or
     * getRoot().
     */
    @NonNull
    public final NoInternetLayoutBinding llError;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llOrderNotes;
    @NonNull
    public final LayoutProgressNewBinding llProgress;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvDeliveryStaff;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderNotes;
    @NonNull
    public final TextView tvOrderSubTotal;
    @NonNull
    public final TextView tvOrderTotal;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final TextView tvPaymentStatus;
    /**
     * All twenty-seven values arrive in alphabetical field order, so llError and llProgress sit
     * among the views as the eleventh and fourteenth parameters. A caller must keep that order.
     */
    protected FragemntOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPrint
        , ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView listExtraCharges
        , androidx.recyclerview.widget.RecyclerView listLoading
        , androidx.recyclerview.widget.RecyclerView listProducts
        , LinearLayout llAddress
        , LinearLayout llBottom
        , com.google.android.material.appbar.CollapsingToolbarLayout llCollapsing
        , LinearLayout llDeliveryStaff
        , FrameLayout llDisableView
        , NoInternetLayoutBinding llError
        , LinearLayout llLoading
        , LinearLayout llOrderNotes
        , LayoutProgressNewBinding llProgress
        , LinearLayout llRoot
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , TextView tvAddress
        , TextView tvCustomerName
        , TextView tvDateTime
        , TextView tvDeliveryStaff
        , TextView tvOrderId
        , TextView tvOrderNotes
        , TextView tvOrderSubTotal
        , TextView tvOrderTotal
        , TextView tvOrderType
        , TextView tvPaymentMethod
        , TextView tvPaymentStatus
    ) {
        // The base class stores the component and root; _localFieldCount sizes its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.ivBack = ivBack;
        this.listExtraCharges = listExtraCharges;
        this.listLoading = listLoading;
        this.listProducts = listProducts;
        this.llAddress = llAddress;
        this.llBottom = llBottom;
        this.llCollapsing = llCollapsing;
        this.llDeliveryStaff = llDeliveryStaff;
        this.llDisableView = llDisableView;
        this.llError = llError;
        // Makes this binding the container of llError. A rebind that the included binding requests
        // is then passed up to this binding instead of being scheduled on its own.
        setContainedBinding(this.llError);
        this.llLoading = llLoading;
        this.llOrderNotes = llOrderNotes;
        this.llProgress = llProgress;
        // llProgress needs its own registration; without it, llProgress would rebind on its own
        // schedule.
        setContainedBinding(this.llProgress);
        this.llRoot = llRoot;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvAddress = tvAddress;
        this.tvCustomerName = tvCustomerName;
        this.tvDateTime = tvDateTime;
        this.tvDeliveryStaff = tvDeliveryStaff;
        this.tvOrderId = tvOrderId;
        this.tvOrderNotes = tvOrderNotes;
        this.tvOrderSubTotal = tvOrderSubTotal;
        this.tvOrderTotal = tvOrderTotal;
        this.tvOrderType = tvOrderType;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentStatus = tvPaymentStatus;
    }
    @NonNull
    public static FragemntOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app sets one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragemntOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view joins root only when attachToRoot is true; otherwise a non-null root only
        // supplies layout params.
        return (FragemntOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragemntOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragemntOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes get no LayoutParams until the view
        // is added to a parent.
        return (FragemntOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_order_details, null, false, component);
    }
    public static FragemntOrderDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragemnt_order_details instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragemntOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view.
        return (FragemntOrderDetailsBinding)bind(component, view, R.layout.fragemnt_order_details);
    }
}
