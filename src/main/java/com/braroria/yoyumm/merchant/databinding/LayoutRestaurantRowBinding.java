/*
 * Gives typed access to the name text view of the restaurant row layout and offers static ways to
 * create the binding. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.layout_restaurant_row, and the bind overloads end in the base bind with that same id.
 * The data binding runtime picks the concrete subclass from that layout id.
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
 * Binding for layout_restaurant_row, a restaurant row; no variables.
 */
public abstract class LayoutRestaurantRowBinding extends ViewDataBinding {
  /**
   * Non-null text view with the tvName id; it is final, so it points to the same view for the life
   * of the binding.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Subclasses call this after they have found the view; the base constructor records the
   * component, root and observable-field count first.
   */
  protected LayoutRestaurantRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Passes DataBindingUtil's default component, which stays null unless one was set. When
   * attachToRoot is true and root is non-null, the row is added to root; otherwise a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutRestaurantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRestaurantRowBinding>inflateInternal(inflater, R.layout.layout_restaurant_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root view gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutRestaurantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRestaurantRowBinding>inflateInternal(inflater, R.layout.layout_restaurant_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_restaurant_row; the view passed in must be
   * the root of that layout.
   */
  public static LayoutRestaurantRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRestaurantRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRestaurantRowBinding)bind(component, view, R.layout.layout_restaurant_row);
  }
}
