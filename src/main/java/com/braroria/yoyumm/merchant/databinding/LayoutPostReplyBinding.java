/*
 * Holds final references to the title text, the comment field and its TextInputLayout, and the
 * cancel and OK buttons, all set once by the subclass constructor. The static inflate and bind
 * overloads each resolve R.layout.layout_post_reply through ViewDataBinding. Those without a
 * component argument substitute DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_post_reply, the review reply dialog; no variables.
 */
public abstract class LayoutPostReplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etComment;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field-name order. btnCancel and btnOk share the Button type, so
   * passing them in swapped order would compile and would wire each handler to the other button.
   */
  protected LayoutPostReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk,
      com.google.android.material.textfield.TextInputEditText etComment,
      com.google.android.material.textfield.TextInputLayout inputLayoutComment, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etComment = etComment;
    this.inputLayoutComment = inputLayoutComment;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters, and the caller decides when to
    // add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostReplyBinding>inflateInternal(inflater, R.layout.layout_post_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the dialog root's XML layout parameters are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostReplyBinding>inflateInternal(inflater, R.layout.layout_post_reply, null, false, component);
  }

  public static LayoutPostReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_post_reply hierarchy for the cast to this binding type
    // to hold.
    return (LayoutPostReplyBinding)bind(component, view, R.layout.layout_post_reply);
  }
}
