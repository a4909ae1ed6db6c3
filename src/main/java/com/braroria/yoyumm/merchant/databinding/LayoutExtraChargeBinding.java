/*
 * Gives typed access to the extra charge row, tvLabel and tvValue, plus static factories that
 * inflate R.layout.layout_extra_charge or wrap an existing view. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * create the concrete binding through ViewDataBinding.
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
 * Binding for layout_extra_charge, an extra charge row; no variables.
 */
public abstract class LayoutExtraChargeBinding extends ViewDataBinding {
  /**
   * Label text view; the concrete subclass fills it from bindings slot 1.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Value text view, filled from bindings slot 2.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * A subclass must pass views in this parameter order, tvLabel then tvValue, whatever their slot
   * numbers.
   */
  protected LayoutExtraChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  /**
   * attachToRoot true adds the row to root; false uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  public static LayoutExtraChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExtraChargeBinding>inflateInternal(inflater, R.layout.layout_extra_charge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtraChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExtraChargeBinding>inflateInternal(inflater, R.layout.layout_extra_charge, null, false, component);
  }

  public static LayoutExtraChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view inflated from layout_extra_charge.
   */
  @Deprecated
  public static LayoutExtraChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExtraChargeBinding)bind(component, view, R.layout.layout_extra_charge);
  }
}
