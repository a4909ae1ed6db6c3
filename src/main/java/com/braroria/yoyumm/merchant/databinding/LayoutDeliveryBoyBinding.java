/*
 * Holds the driver list view of the delivery picker layout, along with static factories that
 * inflate layout_delivery_boy or bind a view already inflated from it. Every overload ends in a
 * library call keyed by R.layout.layout_delivery_boy. The overloads without a component argument
 * pass the default binding component.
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
 * Binding for layout_delivery_boy, the driver picker dialog; no variables.
 */
public abstract class LayoutDeliveryBoyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listDrivers;

  /**
   * listDrivers arrives already resolved and cast by the concrete subclass.
   */
  protected LayoutDeliveryBoyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listDrivers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDrivers = listDrivers;
  }

  @NonNull
  public static LayoutDeliveryBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast. With
    // attachToRoot false, the caller must attach the view.
    return ViewDataBinding.<LayoutDeliveryBoyBinding>inflateInternal(inflater, R.layout.layout_delivery_boy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeliveryBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without a container's layout
    // parameters.
    return ViewDataBinding.<LayoutDeliveryBoyBinding>inflateInternal(inflater, R.layout.layout_delivery_boy, null, false, component);
  }

  public static LayoutDeliveryBoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryBoyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind call returns the base binding type.
    return (LayoutDeliveryBoyBinding)bind(component, view, R.layout.layout_delivery_boy);
  }
}
