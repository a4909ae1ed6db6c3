/*
 * Keeps final references to nine views of activity_notifications. These are the RecyclerView
 * listNotifications, the ImageView ivBack, the TextView tvEmpty, a LottieAnimationView, a
 * FrameLayout, a LinearLayoutCompat, and the AppCompat widgets noInternetImage, secondaryText and
 * retryButton. The subclass fills them once through the protected constructor. Static inflate
 * creates the views through the library and bind wraps a view already inflated from the layout.
 * Overloads that lack a component forward with DataBindingUtil's default one.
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
 * Binding for activity_notifications (the notification list); no variables.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listNotifications;
    @NonNull
    public final FrameLayout llDisableView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoInternet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView noInternetImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Views arrive in alphabetical field order. The subclass reads them from scattered slots, such
     * as tvEmpty from 3 and retryButton from 9, so the two orders must stay matched.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView listNotifications
        , FrameLayout llDisableView
        , androidx.appcompat.widget.LinearLayoutCompat llNoInternet
        , androidx.appcompat.widget.AppCompatImageView noInternetImage
        , androidx.appcompat.widget.AppCompatButton retryButton
        , androidx.appcompat.widget.AppCompatTextView secondaryText
        , TextView tvEmpty
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.ivBack = ivBack;
        this.listNotifications = listNotifications;
        this.llDisableView = llDisableView;
        this.llNoInternet = llNoInternet;
        this.noInternetImage = noInternetImage;
        this.retryButton = retryButton;
        this.secondaryText = secondaryText;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app sets one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view joins root only when attachToRoot is true; otherwise a non-null root only
        // supplies layout params.
        return (ActivityNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes get no LayoutParams until the view
        // is added to a parent.
        return (ActivityNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }
    public static ActivityNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view.
        return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
    }
}
