/*
 * Concrete binding for the menu item row: a LinearLayout root plus six id'd views, llTop,
 * tvOutOfStockCount, tvItemName, tvItemDesc, itemStatus and switchStatus. mapBindings fills a
 * seven-slot array, with the root in slot 0 and the others in the slots listed in sViewsWithIds.
 * The private constructor reorders them into the parent's parameter order. There are no variables,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMenuItemBindingImpl extends LayoutMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 6 in the order listed; the private constructor reads them by these
        // numbers.
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llTop, 1);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvOutOfStockCount, 2);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvItemName, 3);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvItemDesc, 4);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.itemStatus, 5);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.switchStatus, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7: slot 0 for the root and slots 1 to 6 for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are itemStatus, llTop, switchStatus, tvItemDesc, tvItemName,
        // tvOutOfStockCount, so the slots come out as 5, 1, 6, 4, 3, 2; changing a slot in the
        // static block means changing it here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.braroria.yoyumm.merchant.utils.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag read by mapBindings before setRootTag links this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
