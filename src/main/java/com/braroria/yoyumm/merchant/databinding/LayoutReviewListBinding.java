/*
 * Gives typed access to the twelve views of a review row (buttons, two image views, a rating bar,
 * a comment container and text views) and offers static ways to inflate or attach the layout. The
 * inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads to the base
 * bind, each with R.layout.layout_review_list. The concrete binding is chosen at run time from
 * that layout id.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Binding for layout_review_list, a review row; no variables.
 */
public abstract class LayoutReviewListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelComment;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnReply;

  /**
   * Although its name starts with btn, this field is typed as an ImageView, so callers handle it
   * as an image view and not as a Button.
   */
  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * A LinearLayout that holds the comment views, so callers can show or hide that part of the row
   * as one unit.
   */
  @NonNull
  public final LinearLayout llComment;

  /**
   * RatingBar with the ratingBar id; callers read and set the rating directly, because the layout
   * binds no value to it.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Views arrive as arguments in the order the fields are declared, not in layout order; a
   * subclass must pass them in this order or the casts will not line up.
   */
  protected LayoutReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelComment, Button btnEdit, Button btnReply, ImageView btnReport,
      ImageView ivUserImage, LinearLayout llComment, RatingBar ratingBar, TextView tvComment,
      TextView tvContent, TextView tvDateTime, TextView tvTitle, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelComment = btnDelComment;
    this.btnEdit = btnEdit;
    this.btnReply = btnReply;
    this.btnReport = btnReport;
    this.ivUserImage = ivUserImage;
    this.llComment = llComment;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  /**
   * Uses the default component, which may be null. The row joins root only when attachToRoot is
   * true and root is non-null; otherwise root only provides layout parameters.
   */
  @NonNull
  public static LayoutReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; it inflates R.layout.layout_review_list through the
   * base class helper.
   */
  @NonNull
  @Deprecated
  public static LayoutReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewListBinding>inflateInternal(inflater, R.layout.layout_review_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the row's root.
   */
  @NonNull
  public static LayoutReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewListBinding>inflateInternal(inflater, R.layout.layout_review_list, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of an inflated layout_review_list.
   */
  public static LayoutReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReviewListBinding)bind(component, view, R.layout.layout_review_list);
  }
}
