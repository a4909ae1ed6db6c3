/*
 * Holds final references to the restaurant name text, the recent-orders label and the nested order
 * RecyclerView for one entry of a recent-orders list. Static inflate and bind overloads resolve
 * R.layout.layout_recent_orders_item through ViewDataBinding. Those without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_recent_orders_item, recent orders of a restaurant; no variables.
 */
public abstract class LayoutRecentOrdersItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listOrder;

  @NonNull
  public final TextView tvRecentOrders;

  @NonNull
  public final TextView tvRestaurantName;

  /**
   * Parameters follow the fields alphabetically. tvRecentOrders and tvRestaurantName are both
   * TextView, so passing them swapped would compile and would show each text in the other view.
   */
  protected LayoutRecentOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listOrder, TextView tvRecentOrders,
      TextView tvRestaurantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOrder = listOrder;
    this.tvRecentOrders = tvRecentOrders;
    this.tvRestaurantName = tvRestaurantName;
  }

  @NonNull
  public static LayoutRecentOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root supplies only layout parameters
    // and does not receive the view here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentOrdersItemBinding>inflateInternal(inflater, R.layout.layout_recent_orders_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentOrdersItemBinding>inflateInternal(inflater, R.layout.layout_recent_orders_item, null, false, component);
  }

  public static LayoutRecentOrdersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_recent_orders_item hierarchy, since the cast assumes
    // this layout's binding type.
    return (LayoutRecentOrdersItemBinding)bind(component, view, R.layout.layout_recent_orders_item);
  }
}
