/*
 * Serves as the binding type for the connection error layout, which names no views and carries no
 * variables. The root is reached through the base class. The static methods inflate
 * layout_connection_error or wrap a view already inflated from it. The overloads without a
 * component argument use the default binding component.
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
 * Binding for layout_connection_error, a connection error; no ids, no variables.
 */
public abstract class LayoutConnectionErrorBinding extends ViewDataBinding {
  /**
   * Only the root and the watched field count reach the base class; there are no view fields to
   * set.
   */
  protected LayoutConnectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view comes back unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutConnectionErrorBinding>inflateInternal(inflater, R.layout.layout_connection_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<LayoutConnectionErrorBinding>inflateInternal(inflater, R.layout.layout_connection_error, null, false, component);
  }

  public static LayoutConnectionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind call returns the base binding type.
    return (LayoutConnectionErrorBinding)bind(component, view, R.layout.layout_connection_error);
  }
}
