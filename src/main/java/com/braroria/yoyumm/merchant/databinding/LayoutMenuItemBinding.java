/*
 * Gives typed access to the menu item row: four text views, the llTop container and a SwitchCompat
 * from the app's utils package, plus static factories for R.layout.layout_menu_item. Factories
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which build or look up the concrete binding through ViewDataBinding. All six fields are final
 * and set once in the constructor.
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
 * Binding for layout_menu_item, a menu item row; no variables.
 */
public abstract class LayoutMenuItemBinding extends ViewDataBinding {
  /**
   * Status text view, taken from bindings slot 5.
   */
  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Switch of the app's own utils SwitchCompat type, filled from bindings slot 6.
   */
  @NonNull
  public final com.braroria.yoyumm.merchant.utils.SwitchCompat switchStatus;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOutOfStockCount;

  /**
   * Parameters are in name order, itemStatus through tvOutOfStockCount, which differs from the
   * slot order; the subclass maps each slot to its parameter.
   */
  protected LayoutMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemStatus, LinearLayout llTop,
      com.braroria.yoyumm.merchant.utils.SwitchCompat switchStatus, TextView tvItemDesc,
      TextView tvItemName, TextView tvOutOfStockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatus = itemStatus;
    this.llTop = llTop;
    this.switchStatus = switchStatus;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvOutOfStockCount = tvOutOfStockCount;
  }

  /**
   * attachToRoot true adds the row to root; false lets root, possibly null, supply only layout
   * parameters.
   */
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuItemBinding>inflateInternal(inflater, R.layout.layout_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuItemBinding>inflateInternal(inflater, R.layout.layout_menu_item, null, false, component);
  }

  public static LayoutMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view inflated from layout_menu_item.
   */
  @Deprecated
  public static LayoutMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMenuItemBinding)bind(component, view, R.layout.layout_menu_item);
  }
}
