/*
 * Holds typed references to the views of the fragment_dashboard layout: a ViewPager with its
 * TabLayout, a RecyclerView of cards, balance and currency texts, restaurant name and status
 * texts, a restaurant switch, a withdraw button, a change-restaurant row and the llDisableView
 * frame. The constructor stores views resolved by a subclass, and no included binding is
 * registered. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the others pass R.layout.fragment_dashboard to the
 * data binding library.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braroria.yoyumm.merchant.R;
import com.braroria.yoyumm.merchant.utils.SwitchCompat;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * The field name is the same as its type name; inside this class the field is used through
   * this.ViewPager.
   */
  @NonNull
  public final ViewPager ViewPager;

  @NonNull
  public final LinearLayout btnChangeRestaurant;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RecyclerView listCards;

  @NonNull
  public final FrameLayout llDisableView;

  /**
   * Typed as the SwitchCompat imported from the app's utils package, not the androidx widget, so
   * casts for this view must use that class.
   */
  @NonNull
  public final SwitchCompat switchRestaurant;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvRestaurantStatus;

  /**
   * Arguments are stored in the order given; a subclass must pass views whose types match the
   * fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager ViewPager, LinearLayout btnChangeRestaurant, Button btnWithdraw,
      RecyclerView listCards, FrameLayout llDisableView, SwitchCompat switchRestaurant,
      TabLayout tabs, TextView tvBalance, TextView tvCurrencySymbol, TextView tvRestaurantName,
      TextView tvRestaurantStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPager = ViewPager;
    this.btnChangeRestaurant = btnChangeRestaurant;
    this.btnWithdraw = btnWithdraw;
    this.listCards = listCards;
    this.llDisableView = llDisableView;
    this.switchRestaurant = switchRestaurant;
    this.tabs = tabs;
    this.tvBalance = tvBalance;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantStatus = tvRestaurantStatus;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives the inflated view layout params from root
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
