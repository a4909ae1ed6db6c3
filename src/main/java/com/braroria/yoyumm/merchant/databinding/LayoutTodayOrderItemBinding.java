/*
 * Gives typed access to nine views of a pending-order row (accept, reject and reload buttons, a
 * reload container and five text views) and offers static ways to inflate or attach the layout.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in the base
 * bind, each with R.layout.layout_today_order_item. The runtime picks the concrete class from that
 * id.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_today_order_item, a pending order row; no variables.
 */
public abstract class LayoutTodayOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  /**
   * The reload button sits inside llReload; hiding llReload also hides it.
   */
  @NonNull
  public final Button btnReload;

  /**
   * A LinearLayout that contains the reload views, so callers can show or hide it as one block,
   * separate from the order details.
   */
  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Views are passed in field order, so a subclass must supply them in exactly this sequence for
   * each one to reach the right field.
   */
  protected LayoutTodayOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnReject, Button btnReload, LinearLayout llReload,
      TextView tvAddress, TextView tvAmount, TextView tvDateTime, TextView tvItemName,
      TextView tvOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnReload = btnReload;
    this.llReload = llReload;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvItemName = tvItemName;
    this.tvOrderNo = tvOrderNo;
  }

  /**
   * Uses the default component, which may be null. The row is added to root only when attachToRoot
   * is true and root is non-null; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutTodayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; it inflates R.layout.layout_today_order_item through the
   * base helper.
   */
  @NonNull
  @Deprecated
  public static LayoutTodayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTodayOrderItemBinding>inflateInternal(inflater, R.layout.layout_today_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static LayoutTodayOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTodayOrderItemBinding>inflateInternal(inflater, R.layout.layout_today_order_item, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of an inflated layout_today_order_item.
   */
  public static LayoutTodayOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodayOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTodayOrderItemBinding)bind(component, view, R.layout.layout_today_order_item);
  }
}
