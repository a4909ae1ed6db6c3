/*
 * Gives typed access to five text views of a wallet transaction row and offers static ways to
 * inflate or attach the layout. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in the base bind, each with R.layout.layout_wallet_transaction. The runtime
 * chooses the concrete binding from that layout id.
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
 * Binding for layout_wallet_transaction, a wallet transaction row; no variables.
 */
public abstract class LayoutWalletTransactionBinding extends ViewDataBinding {
  /**
   * Text view with the tvAmount id; callers set its text directly, because the layout binds no
   * value to it.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderId;

  /**
   * The text views are passed in the order the fields are declared, so a subclass must keep that
   * order for each view to reach its field.
   */
  protected LayoutWalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvBalance, TextView tvDate, TextView tvDesc, TextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Uses the default component, which may be null. The row is attached to root only when
   * attachToRoot is true and root is non-null; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; it inflates R.layout.layout_wallet_transaction.
   */
  @NonNull
  @Deprecated
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletTransactionBinding>inflateInternal(inflater, R.layout.layout_wallet_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletTransactionBinding>inflateInternal(inflater, R.layout.layout_wallet_transaction, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of an inflated layout_wallet_transaction.
   */
  public static LayoutWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletTransactionBinding)bind(component, view, R.layout.layout_wallet_transaction);
  }
}
