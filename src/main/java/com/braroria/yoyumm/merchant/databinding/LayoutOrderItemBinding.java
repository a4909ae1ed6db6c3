/*
 * Gives typed access to the seven id-tagged views of the order-item row, plus static factories
 * that either inflate R.layout.layout_order_item or attach to a hierarchy that is already
 * inflated. Every inflate and bind path ends in ViewDataBinding, which builds the concrete
 * subclass and passes it the located views. The fields are final, so they are fixed for the life
 * of the binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for layout_order_item, an ordered product row; no variables.
 */
public abstract class LayoutOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listAddon;

  @NonNull
  public final LinearLayout llAddon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow the field names in alphabetical order rather than their position in the
   * layout, and a subclass must pass views in exactly this order. Because four of them are
   * TextView, swapping two would still compile and would put text in the wrong view.
   */
  protected LayoutOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, androidx.recyclerview.widget.RecyclerView listAddon, LinearLayout llAddon,
      TextView tvItemName, TextView tvPrice, TextView tvQty, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.listAddon = listAddon;
    this.llAddon = llAddon;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderItemBinding>inflateInternal(inflater, R.layout.layout_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderItemBinding>inflateInternal(inflater, R.layout.layout_order_item, null, false, component);
  }

  public static LayoutOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_order_item hierarchy, since the cast relies on
    // ViewDataBinding producing this layout's binding for that layout id.
    return (LayoutOrderItemBinding)bind(component, view, R.layout.layout_order_item);
  }
}
