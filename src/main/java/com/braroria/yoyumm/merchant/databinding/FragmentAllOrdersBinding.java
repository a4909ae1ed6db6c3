/*
 * Holds typed references to the views of the fragment_all_orders layout: a back image, a
 * RecyclerView for orders, a shimmer container, an empty-state text and a name text. The
 * constructor stores views resolved by a subclass; unlike the add-money bindings, no included
 * binding is exposed here. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass the layout id on.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braroria.yoyumm.merchant.R;

public abstract class FragmentAllOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listAllOrder;

  /**
   * Container from the Facebook Shimmer library that wraps the loading placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRestaurantName;

  /**
   * The arguments are stored as given; a subclass must pass views whose types match these fields.
   */
  protected FragmentAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView listAllOrder, ShimmerFrameLayout shimmerViewContainer,
      TextView tvEmpty, TextView tvRestaurantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listAllOrder = listAllOrder;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEmpty = tvEmpty;
    this.tvRestaurantName = tvRestaurantName;
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllOrdersBinding>inflateInternal(inflater, R.layout.fragment_all_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentAllOrdersBinding>inflateInternal(inflater, R.layout.fragment_all_orders, null, false, component);
  }

  public static FragmentAllOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_all_orders.
    return (FragmentAllOrdersBinding)bind(component, view, R.layout.fragment_all_orders);
  }
}
