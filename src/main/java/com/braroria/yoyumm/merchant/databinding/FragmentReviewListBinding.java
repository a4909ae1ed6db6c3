/*
 * Holds typed references for the fragment_review_list layout: plain views, plus two included
 * layouts held as binding objects. The constructor stores them as given and links both included
 * bindings to this one. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.fragment_review_list and cast the result. When no component is passed, they use
 * DataBindingUtil's default component.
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

public abstract class FragmentReviewListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listReviews;
    @NonNull
    public final FrameLayout llDisableView;
    /**
     * An included layout held as its own binding; its views are reached through its fields rather
     * than by looking up views.
     */
    @NonNull
    public final NoInternetLayoutBinding llError;
    @NonNull
    public final LayoutProgressNewBinding llProgress;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Stores the references as passed. setContainedBinding runs for each included binding after
     * its field is set, so the base class knows about both children.
     */
    protected FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView listReviews
        , FrameLayout llDisableView
        , NoInternetLayoutBinding llError
        , LayoutProgressNewBinding llProgress
        , LinearLayout llRoot
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listReviews = listReviews;
        this.llDisableView = llDisableView;
        this.llError = llError;
        setContainedBinding(this.llError);
        this.llProgress = llProgress;
        setContainedBinding(this.llProgress);
        this.llRoot = llRoot;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building a FragmentReviewListBinding for this layout, and
        // throws ClassCastException otherwise.
        return (FragmentReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false, so the caller must add the returned root to a
        // container.
        return (FragmentReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
    }
    public static FragmentReviewListBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReviewListBinding)bind(component, view, R.layout.fragment_review_list);
    }
}
