/*
 * Concrete binding for the withdraw-amount layout. It walks the inflated tree once and places the
 * root, the include and each view with an id into a 36-entry array, then passes those entries to
 * the abstract parent as typed fields. It declares no variables of its own; its only observed
 * field is the included progress binding in local slot 0. All state is one dirty-flag word guarded
 * by synchronized(this): invalidateAll and whole-object changes in the progress binding set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the child. The
 * constructor ends with invalidateAll, so one full binding pass is scheduled right after creation.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.BR;
import com.braroria.yoyumm.merchant.R;

public class FragmentWithdrawAmountBindingImpl extends FragmentWithdrawAmountBinding  {

    /**
     * Describes the single include: the root view holds the layout_progress_new include, whose
     * binding goes to array slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 slots: index 0 for the root FrameLayout, 1 for the include, and 2 to 35 for the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The first argument is the array index of the view that contains the include (0, the
        // root). The three arrays give the include's tag, its slot and its layout resource,
        // matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new"},
            new int[] {1},
            new int[] {R.layout.layout_progress_new});
        // Maps each view id to its array slot, and mapBindings uses it while scanning the tree. A
        // few keys are numeric literals rather than R.id fields, but they are matched the same
        // way; the constructor shows slot 2 ending up in ivBack and slot 35 in llDisableView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296481, 2);
        sViewsWithIds.put(2131296551, 3);
        sViewsWithIds.put(2131296724, 4);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnTogglePaypal, 5);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.ivArrowP, 6);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.expandableLayoutPaypal, 7);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLAmount, 8);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etPAmount, 9);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLEmail, 10);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etPEmail, 11);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLPhone, 12);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etPPhone, 13);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnSubmitPaypal, 14);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnToggleBankTransfer, 15);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.ivArrowB, 16);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.expandableLayoutBankTransfer, 17);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLAmountB, 18);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etBAmount, 19);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.illInputLPhoneB, 20);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etBPhone, 21);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLNameB, 22);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etBName, 23);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLAccNumberB, 24);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etAccNumberB, 25);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLBankNameB, 26);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etBankName, 27);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLAddress, 28);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etAddress, 29);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLBranch, 30);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etBranch, 31);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llInputLIFSC, 32);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.etIfscCode, 33);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnSubmitBankTrasfer, 34);
        sViewsWithIds.put(2131296526, 35);
    }
    /**
     * The root FrameLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the 36-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observed slot for llProgress. Each cast takes the slot
        // that sViewsWithIds gave that view's id, in the parent's parameter order. For example,
        // the first parameter, btnSubmitBankTrasfer, receives bindings[34] because its id maps to
        // 34, so changing either table on its own assigns the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[17]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping; setRootTag then tags root
        // with this binding, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2), which has no variable behind it, and drops any earlier bits. The
        // child is invalidated as well, so both layouts rebind in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llProgress.invalidateAll();
        // Schedules a pass; the base class merges repeated requests made before it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included binding, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0, the progress binding, is the only observed field. Any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlProgress((com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlProgress(com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding LlProgress, int fieldId) {
        // Only the whole-object notification BR._all sets flag 0 (0x1). Any other field id from
        // the child returns false and leaves this binding clean.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock before doing any work, so a change that arrives during
        // the pass sets a fresh bit and causes another pass. There are no expressions here; the
        // only work is running the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work immediately, inside this pass.
        executeBindingsOn(llProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
