/*
 * Creates a binding for the loading placeholder row, which exposes no views, through static
 * inflate and bind calls. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_shimmer_loading_row, and each bind overload ends in the base bind with that id.
 * Callers get back a binding whose getRoot is the only useful handle.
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
 * Binding for layout_shimmer_loading_row, a loading placeholder; no ids, no variables.
 */
public abstract class LayoutShimmerLoadingRowBinding extends ViewDataBinding {
  /**
   * The constructor takes no view arguments because the layout has no ids for the binding to
   * expose.
   */
  protected LayoutShimmerLoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the placeholder to root only when attachToRoot is true and root is non-null; the
   * component is DataBindingUtil's default and may be null.
   */
  @NonNull
  public static LayoutShimmerLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static LayoutShimmerLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShimmerLoadingRowBinding>inflateInternal(inflater, R.layout.layout_shimmer_loading_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a container, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static LayoutShimmerLoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShimmerLoadingRowBinding>inflateInternal(inflater, R.layout.layout_shimmer_loading_row, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated layout_shimmer_loading_row.
   */
  public static LayoutShimmerLoadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerLoadingRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShimmerLoadingRowBinding)bind(component, view, R.layout.layout_shimmer_loading_row);
  }
}
