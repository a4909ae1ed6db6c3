/*
 * Gives typed access to the cancel or reject dialog layout: title and order id text views, a
 * reason EditText, and btnCancel and btnOk buttons, with static factories for
 * R.layout.layout_order_cancel. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which build or find the
 * concrete binding through ViewDataBinding.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_order_cancel, the cancel or reject dialog; no variables.
 */
public abstract class LayoutOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * Ok button, from bindings slot 5; the binding attaches no listener to it.
   */
  @NonNull
  public final Button btnOk;

  /**
   * Editable reason field, taken from bindings slot 3; the binding sets no text on it.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in name order, so the subclass passes slots 4, 5, 3, 2, 1 for btnCancel, btnOk,
   * etReason, tvOrderId and tvTitle.
   */
  protected LayoutOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etReason, TextView tvOrderId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etReason = etReason;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the dialog view joins root; with false, root may be null and only
   * shapes layout parameters.
   */
  @NonNull
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCancelBinding>inflateInternal(inflater, R.layout.layout_order_cancel, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCancelBinding>inflateInternal(inflater, R.layout.layout_order_cancel, null, false, component);
  }

  public static LayoutOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view inflated from layout_order_cancel.
   */
  @Deprecated
  public static LayoutOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderCancelBinding)bind(component, view, R.layout.layout_order_cancel);
  }
}
