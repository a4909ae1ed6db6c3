/*
 * Exposes two LinearLayouts and seven text views of the order-list item layout as final public
 * fields, assigned once by a subclass through the protected constructor. The static inflate
 * overloads build a new hierarchy from R.layout.layout_all_orders_item, and bind wraps a view
 * already inflated from it. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public abstract class LayoutAllOrdersItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderViewAll;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments come in alphabetical field order. Seven of them are TextViews, so a swapped pair
   * still compiles but fills the wrong field; callers must match positions exactly.
   * _localFieldCount is the number of observed slots the base class allocates.
   */
  protected LayoutAllOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderViewAll, LinearLayout llOrders, TextView tvAddress, TextView tvCurrency,
      TextView tvDateTime, TextView tvItems, TextView tvOrderNumber, TextView tvPrice,
      TextView tvStatus) {
    // The base class records the component, root and slot count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderViewAll = llOrderViewAll;
    this.llOrders = llOrders;
    this.tvAddress = tvAddress;
    this.tvCurrency = tvCurrency;
    this.tvDateTime = tvDateTime;
    this.tvItems = tvItems;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutAllOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item stays detached;
    // with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllOrdersItemBinding>inflateInternal(inflater, R.layout.layout_all_orders_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor layout parameters apply here, so the root view is created detached.
    return ViewDataBinding.<LayoutAllOrdersItemBinding>inflateInternal(inflater, R.layout.layout_all_orders_item, null, false, component);
  }

  public static LayoutAllOrdersItemBinding bind(@NonNull View view) {
    // The view should be the root of a layout_all_orders_item hierarchy, since that layout id
    // chooses the binding class built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (LayoutAllOrdersItemBinding)bind(component, view, R.layout.layout_all_orders_item);
  }
}
