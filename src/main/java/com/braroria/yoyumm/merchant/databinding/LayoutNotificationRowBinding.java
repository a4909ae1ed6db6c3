/*
 * Gives typed access to the notification row's four text views, tvDate, tvMessage, tvOrderId and
 * tvTitle, with static factories for R.layout.layout_notification_row. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which create or find the concrete binding through ViewDataBinding.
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
 * Binding for layout_notification_row, a notification row; no variables.
 */
public abstract class LayoutNotificationRowBinding extends ViewDataBinding {
  /**
   * Date text view, taken from bindings slot 4.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Title text view, taken from bindings slot 1.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in name order, so the subclass passes slots 4, 3, 2, 1 for tvDate, tvMessage,
   * tvOrderId and tvTitle.
   */
  protected LayoutNotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvMessage, TextView tvOrderId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the row joins root; with false, root may be null and only shapes layout
   * parameters.
   */
  @NonNull
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationRowBinding>inflateInternal(inflater, R.layout.layout_notification_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationRowBinding>inflateInternal(inflater, R.layout.layout_notification_row, null, false, component);
  }

  public static LayoutNotificationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view inflated from layout_notification_row.
   */
  @Deprecated
  public static LayoutNotificationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotificationRowBinding)bind(component, view, R.layout.layout_notification_row);
  }
}
