/*
 * Serves as the binding type for the cancelled order row layout. It exposes no view fields, and
 * the root is reached only through the base class. Its static methods inflate
 * layout_cancelled_order_item or attach to a view already inflated from it. The overloads without
 * a component argument fall back to the default binding component.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_cancelled_order_item, a cancelled order row; no ids, no variables.
 */
public abstract class LayoutCancelledOrderItemBinding extends ViewDataBinding {
  /**
   * Nothing to store: the layout has no id-mapped views, so only the root and the watched field
   * count reach the base class.
   */
  protected LayoutCancelledOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCancelledOrderItemBinding>inflateInternal(inflater, R.layout.layout_cancelled_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<LayoutCancelledOrderItemBinding>inflateInternal(inflater, R.layout.layout_cancelled_order_item, null, false, component);
  }

  public static LayoutCancelledOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCancelledOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind call returns the base binding type.
    return (LayoutCancelledOrderItemBinding)bind(component, view, R.layout.layout_cancelled_order_item);
  }
}
