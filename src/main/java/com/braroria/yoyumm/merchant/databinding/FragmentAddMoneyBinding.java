/*
 * Holds typed references to the views of the fragment_add_money layout and offers static ways to
 * inflate that layout or attach to an already inflated copy. The constructor receives every view
 * already resolved by a subclass and keeps each in a public final field, so callers reach views
 * without findViewById. The included progress layout arrives as its own binding object rather than
 * a view and is registered as a contained binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which pass
 * the layout id to the data binding library.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextInputLayout inputLayoutAddMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final FrameLayout llDisableView;

  /**
   * A binding rather than a view: the views of the included progress layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutProgressNewBinding llProgress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks by local
   * field id; the view arguments must match the field types, since they are stored without checks.
   */
  protected FragmentAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMoney, EditText etAmount, TextInputLayout inputLayoutAddMoney, ImageView ivBack,
      LinearLayout llBalance, FrameLayout llDisableView, LayoutProgressNewBinding llProgress,
      TextView tvBalance, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoney = btnAddMoney;
    this.etAmount = etAmount;
    this.inputLayoutAddMoney = inputLayoutAddMoney;
    this.ivBack = ivBack;
    this.llBalance = llBalance;
    this.llDisableView = llDisableView;
    this.llProgress = llProgress;
    // Reads the field just assigned, so it must stay after that assignment; it links llProgress to
    // this binding so a rebind it requests runs through this one.
    setContainedBinding(this.llProgress);
    this.tvBalance = tvBalance;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater takes layout params from root
    // without adding the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoneyBinding>inflateInternal(inflater, R.layout.fragment_add_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentAddMoneyBinding>inflateInternal(inflater, R.layout.fragment_add_money, null, false, component);
  }

  public static FragmentAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated; the cast only holds when that view came from
    // fragment_add_money.
    return (FragmentAddMoneyBinding)bind(component, view, R.layout.fragment_add_money);
  }
}
