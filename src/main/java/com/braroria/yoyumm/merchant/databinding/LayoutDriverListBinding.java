/*
 * Gives typed access to the driver row layout: the tvDriverName view, plus static factories that
 * inflate R.layout.layout_driver_list or wrap an existing view. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call into ViewDataBinding to build the concrete binding.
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
 * Binding for layout_driver_list, a driver row; no variables.
 */
public abstract class LayoutDriverListBinding extends ViewDataBinding {
  /**
   * Text view of the row, set once in the constructor; the concrete subclass passes it from
   * bindings slot 1.
   */
  @NonNull
  public final TextView tvDriverName;

  protected LayoutDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDriverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriverName = tvDriverName;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static LayoutDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverListBinding>inflateInternal(inflater, R.layout.layout_driver_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static LayoutDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverListBinding>inflateInternal(inflater, R.layout.layout_driver_list, null, false, component);
  }

  public static LayoutDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from layout_driver_list and casts the result to this type.
   */
  @Deprecated
  public static LayoutDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDriverListBinding)bind(component, view, R.layout.layout_driver_list);
  }
}
