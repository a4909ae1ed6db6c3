/*
 * Exposes the root container's inner LinearLayout and four text views of the add-on item layout as
 * final public fields, filled once by a subclass through the protected constructor. The inflate
 * overloads build a new hierarchy from R.layout.layout_addon_item, and bind attaches to a view
 * already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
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

public abstract class LayoutAddonItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The arguments come in alphabetical field order, not screen order. The four TextView parameters
   * can be swapped without a compile error, so each position must match its field.
   */
  protected LayoutAddonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLeft, TextView tvItemName, TextView tvPrice, TextView tvQty,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the item's root view, and
    // the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddonItemBinding>inflateInternal(inflater, R.layout.layout_addon_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<LayoutAddonItemBinding>inflateInternal(inflater, R.layout.layout_addon_item, null, false, component);
  }

  public static LayoutAddonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class, and the cast narrows the general result
    // to it.
    return (LayoutAddonItemBinding)bind(component, view, R.layout.layout_addon_item);
  }
}
