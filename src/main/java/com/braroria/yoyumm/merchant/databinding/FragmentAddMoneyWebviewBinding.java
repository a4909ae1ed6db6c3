/*
 * Holds typed references to the views of the fragment_add_money_webview layout, a WebView with the
 * included progress layout and the llDisableView frame. The constructor stores views resolved by a
 * subclass and registers the progress binding as contained in this one. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), then pass the
 * layout id to the data binding library.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public abstract class FragmentAddMoneyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llDisableView;

  /**
   * A binding for the included progress layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutProgressNewBinding llProgress;

  @NonNull
  public final WebView webview;

  protected FragmentAddMoneyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llDisableView, LayoutProgressNewBinding llProgress,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDisableView = llDisableView;
    this.llProgress = llProgress;
    // Uses the field assigned just above, so the order matters; it links llProgress to this
    // binding for rebinding.
    setContainedBinding(this.llProgress);
    this.webview = webview;
  }

  @NonNull
  public static FragmentAddMoneyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives the inflated view layout params from root
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoneyWebviewBinding>inflateInternal(inflater, R.layout.fragment_add_money_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMoneyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so no layout params are taken from a container.
    return ViewDataBinding.<FragmentAddMoneyWebviewBinding>inflateInternal(inflater, R.layout.fragment_add_money_webview, null, false, component);
  }

  public static FragmentAddMoneyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoneyWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_add_money_webview.
    return (FragmentAddMoneyWebviewBinding)bind(component, view, R.layout.fragment_add_money_webview);
  }
}
