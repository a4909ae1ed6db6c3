/*
 * Holds final references to eight views of the activity_login layout, so callers reach them
 * without findViewById: the LottieAnimationView, two EditTexts, two TextInputLayouts, the Button,
 * a FrameLayout and a LinearLayout. The subclass supplies them once through the protected
 * constructor. Static inflate builds the views through the library and bind wraps views already
 * inflated. Each overload that lacks a component forwards to its twin with DataBindingUtil's
 * default component.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for activity_login (the login form); no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;
    @NonNull
    public final FrameLayout llDisableView;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Views arrive in alphabetical field order, not layout order. The subclass's casts depend on
     * this order, so any reorder here must be matched there.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , Button btnLogin
        , EditText etPassword
        , EditText etUserName
        , com.google.android.material.textfield.TextInputLayout inputLayoutEmail
        , com.google.android.material.textfield.TextInputLayout inputLayoutPassword
        , FrameLayout llDisableView
        , LinearLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutPassword = inputLayoutPassword;
        this.llDisableView = llDisableView;
        this.llRoot = llRoot;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app sets one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view joins root only when attachToRoot is true; otherwise root, if given, only
        // supplies layout params.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root get no LayoutParams until
        // the view is added to a parent.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
