/*
 * Exposes the nineteen id-tagged views of the order card used once an order has moved on. These
 * are the reload strip, order number, status, date and time, item name, address, amount, the
 * driver-arrival row, and a bar of action buttons. All are final fields handed over once by the
 * subclass constructor. Static inflate and bind overloads open
 * R.layout.layout_preparing_order_item through ViewDataBinding. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_preparing_order_item, an order past the pending state; no variables.
 */
public abstract class LayoutPreparingOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAssignOrder;

  @NonNull
  public final Button btnDelivered;

  /**
   * btnMealReady is typed as a LinearLayout, not a Button, so callers can treat it only as a
   * generic clickable view group.
   */
  @NonNull
  public final LinearLayout btnMealReady;

  @NonNull
  public final Button btnOrderCancel;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final Button btnTrackDriver;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDriverArriveProgress;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final TextView textMeal;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDriverTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLabelDriver;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the fields alphabetically. Several share the Button, LinearLayout or
   * TextView types, so a subclass that passes views out of this order would still compile but
   * would bind them to the wrong fields. For example, exchanging btnDelivered and btnOrderCancel
   * would swap their handlers.
   */
  protected LayoutPreparingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAssignOrder, Button btnDelivered, LinearLayout btnMealReady,
      Button btnOrderCancel, Button btnReload, Button btnTrackDriver, ImageView ivCheck,
      LinearLayout llButtons, LinearLayout llDriverArriveProgress, LinearLayout llReload,
      TextView textMeal, TextView tvAddress, TextView tvAmount, TextView tvDateTime,
      TextView tvDriverTime, TextView tvItemName, TextView tvLabelDriver, TextView tvOrderNo,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssignOrder = btnAssignOrder;
    this.btnDelivered = btnDelivered;
    this.btnMealReady = btnMealReady;
    this.btnOrderCancel = btnOrderCancel;
    this.btnReload = btnReload;
    this.btnTrackDriver = btnTrackDriver;
    this.ivCheck = ivCheck;
    this.llButtons = llButtons;
    this.llDriverArriveProgress = llDriverArriveProgress;
    this.llReload = llReload;
    this.textMeal = textMeal;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDriverTime = tvDriverTime;
    this.tvItemName = tvItemName;
    this.tvLabelDriver = tvLabelDriver;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutPreparingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the card is not added to it here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreparingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreparingOrderItemBinding>inflateInternal(inflater, R.layout.layout_preparing_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreparingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the card root's XML layout parameters are
    // left unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreparingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shares inflateInternal with the four-argument overload, differing only in the null parent
    // and the false attach flag.
    return ViewDataBinding.<LayoutPreparingOrderItemBinding>inflateInternal(inflater, R.layout.layout_preparing_order_item, null, false, component);
  }

  public static LayoutPreparingOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreparingOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_preparing_order_item hierarchy; the cast depends on
    // ViewDataBinding returning this layout's binding type.
    return (LayoutPreparingOrderItemBinding)bind(component, view, R.layout.layout_preparing_order_item);
  }
}
