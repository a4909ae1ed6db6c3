/*
 * Provides typed fields for the views of a dashboard card layout, plus static factories that
 * inflate layout_card_item or wrap a view already inflated from it. The subclass resolves the
 * seven views and passes them to the protected constructor, which stores each in a final field.
 * The non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones, which take it explicitly.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_card_item, a dashboard card; no variables.
 */
public abstract class LayoutCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSubRoot;

  /**
   * This type comes from the app's utils package. The subclass casts the mapped view to it, so the
   * layout must use this class for that id or the cast fails.
   */
  @NonNull
  public final com.braroria.yoyumm.merchant.utils.CustomProgressBar seekbarProgress;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Four arguments are TextViews and two are LinearLayouts, so this order must match the order the
   * subclass passes its slots. A swap still compiles but puts the wrong view in a field.
   */
  protected LayoutCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRight, LinearLayout llSubRoot,
      com.braroria.yoyumm.merchant.utils.CustomProgressBar seekbarProgress, TextView tvCurrency,
      TextView tvSale, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.llSubRoot = llSubRoot;
    this.seekbarProgress = seekbarProgress;
    this.tvCurrency = tvCurrency;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCardItemBinding>inflateInternal(inflater, R.layout.layout_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<LayoutCardItemBinding>inflateInternal(inflater, R.layout.layout_card_item, null, false, component);
  }

  public static LayoutCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind call returns the base binding type.
    return (LayoutCardItemBinding)bind(component, view, R.layout.layout_card_item);
  }
}
