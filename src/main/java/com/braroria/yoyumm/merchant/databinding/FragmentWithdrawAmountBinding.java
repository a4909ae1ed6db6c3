/*
 * Holds typed public references to the views of the withdraw-amount layout that have ids, so
 * callers can reach the PayPal and bank-transfer inputs, toggles, arrows and balance text without
 * findViewById. A subclass supplies the view instances to the protected constructor, which stores
 * each one once in a final field. The included progress layout is kept as its own nested binding
 * and registered as contained, so it rebinds together with this one. The static inflate overloads
 * build a new hierarchy from R.layout.fragment_withdraw_amount, while bind wraps a view already
 * inflated from that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes an explicit component.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitBankTrasfer;

  @NonNull
  public final Button btnSubmitPaypal;

  @NonNull
  public final LinearLayout btnToggleBankTransfer;

  @NonNull
  public final LinearLayout btnTogglePaypal;

  @NonNull
  public final EditText etAccNumberB;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBAmount;

  @NonNull
  public final EditText etBName;

  @NonNull
  public final EditText etBPhone;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPAmount;

  @NonNull
  public final EditText etPEmail;

  @NonNull
  public final EditText etPPhone;

  @NonNull
  public final ExpandableLayout expandableLayoutBankTransfer;

  @NonNull
  public final ExpandableLayout expandableLayoutPaypal;

  @NonNull
  public final TextInputLayout illInputLPhoneB;

  @NonNull
  public final ImageView ivArrowB;

  @NonNull
  public final ImageView ivArrowP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llDisableView;

  @NonNull
  public final TextInputLayout llInputLAccNumberB;

  @NonNull
  public final TextInputLayout llInputLAddress;

  @NonNull
  public final TextInputLayout llInputLAmount;

  @NonNull
  public final TextInputLayout llInputLAmountB;

  @NonNull
  public final TextInputLayout llInputLBankNameB;

  @NonNull
  public final TextInputLayout llInputLBranch;

  @NonNull
  public final TextInputLayout llInputLEmail;

  @NonNull
  public final TextInputLayout llInputLIFSC;

  @NonNull
  public final TextInputLayout llInputLNameB;

  @NonNull
  public final TextInputLayout llInputLPhone;

  /**
   * A nested binding object rather than a plain view: the progress layout's own views are reached
   * through it, and its rebinding is driven by this parent.
   */
  @NonNull
  public final LayoutProgressNewBinding llProgress;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBalance;

  /**
   * Parameters follow field order exactly, and many of them share a type (fourteen EditTexts,
   * twelve TextInputLayouts), so a swapped argument still compiles but binds the wrong view.
   * _localFieldCount tells the base class how many observed slots to allocate; the implementation
   * passes 1, for the progress binding.
   */
  protected FragmentWithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitBankTrasfer, Button btnSubmitPaypal, LinearLayout btnToggleBankTransfer,
      LinearLayout btnTogglePaypal, EditText etAccNumberB, EditText etAddress, EditText etBAmount,
      EditText etBName, EditText etBPhone, EditText etBankName, EditText etBranch,
      EditText etIfscCode, EditText etPAmount, EditText etPEmail, EditText etPPhone,
      ExpandableLayout expandableLayoutBankTransfer, ExpandableLayout expandableLayoutPaypal,
      TextInputLayout illInputLPhoneB, ImageView ivArrowB, ImageView ivArrowP, ImageView ivBack,
      FrameLayout llDisableView, TextInputLayout llInputLAccNumberB, TextInputLayout llInputLAddress,
      TextInputLayout llInputLAmount, TextInputLayout llInputLAmountB,
      TextInputLayout llInputLBankNameB, TextInputLayout llInputLBranch,
      TextInputLayout llInputLEmail, TextInputLayout llInputLIFSC, TextInputLayout llInputLNameB,
      TextInputLayout llInputLPhone, LayoutProgressNewBinding llProgress, LinearLayout llRoot,
      TextView tvBalance) {
    // The base constructor records the component, the root view and the observed-slot count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitBankTrasfer = btnSubmitBankTrasfer;
    this.btnSubmitPaypal = btnSubmitPaypal;
    this.btnToggleBankTransfer = btnToggleBankTransfer;
    this.btnTogglePaypal = btnTogglePaypal;
    this.etAccNumberB = etAccNumberB;
    this.etAddress = etAddress;
    this.etBAmount = etBAmount;
    this.etBName = etBName;
    this.etBPhone = etBPhone;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etIfscCode = etIfscCode;
    this.etPAmount = etPAmount;
    this.etPEmail = etPEmail;
    this.etPPhone = etPPhone;
    this.expandableLayoutBankTransfer = expandableLayoutBankTransfer;
    this.expandableLayoutPaypal = expandableLayoutPaypal;
    this.illInputLPhoneB = illInputLPhoneB;
    this.ivArrowB = ivArrowB;
    this.ivArrowP = ivArrowP;
    this.ivBack = ivBack;
    this.llDisableView = llDisableView;
    this.llInputLAccNumberB = llInputLAccNumberB;
    this.llInputLAddress = llInputLAddress;
    this.llInputLAmount = llInputLAmount;
    this.llInputLAmountB = llInputLAmountB;
    this.llInputLBankNameB = llInputLBankNameB;
    this.llInputLBranch = llInputLBranch;
    this.llInputLEmail = llInputLEmail;
    this.llInputLIFSC = llInputLIFSC;
    this.llInputLNameB = llInputLNameB;
    this.llInputLPhone = llInputLPhone;
    this.llProgress = llProgress;
    // Marks this binding as the container of the included one, so rebind requests from the child
    // go through this parent instead of being scheduled separately. It passes the field assigned
    // just above, so it has to stay after that assignment.
    setContainedBinding(this.llProgress);
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource through DataBindingUtil and returns the binding; the
    // type argument fixes the static result type.
    return ViewDataBinding.<FragmentWithdrawAmountBinding>inflateInternal(inflater, R.layout.fragment_withdraw_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAmountBinding>inflateInternal(inflater, R.layout.fragment_withdraw_amount, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_withdraw_amount hierarchy, because the
   * layout id passed below chooses which binding class is built for it.
   */
  public static FragmentWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast narrows it to the type the
    // layout id selected.
    return (FragmentWithdrawAmountBinding)bind(component, view, R.layout.fragment_withdraw_amount);
  }
}
