/*
 * Concrete binding for the order-list item layout. Its constructor maps the root and nine views
 * with ids into a ten-slot array and passes them, reordered to match the parent's parameters, into
 * the typed fields. It declares no variables and observes nothing, so its only state is a
 * dirty-flag word under synchronized(this). invalidateAll sets that word and requests a pass,
 * hasPendingBindings reports it, and executeBindings simply clears it.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAllOrdersItemBindingImpl extends LayoutAllOrdersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so views are found only through the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, which is why the views with ids start at 1.
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llOrderViewAll, 1);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llOrders, 2);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvOrderNumber, 3);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvStatus, 4);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvDateTime, 5);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvItems, 6);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvAddress, 7);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvCurrency, 8);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvPrice, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAllOrdersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAllOrdersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed slots. Each cast takes the slot its id was mapped
        // to; for example tvAddress, the third parameter, takes bindings[7] because its id maps to
        // 7, while tvOrderNumber takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that was used to find the root during mapping; setRootTag then ties root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with flag 0x1, the root flag, then schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings, because no observed
        // field can set a bit.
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
