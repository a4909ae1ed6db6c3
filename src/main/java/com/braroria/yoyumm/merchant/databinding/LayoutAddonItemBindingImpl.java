/*
 * Concrete binding for the add-on item layout, with no variables and no observed fields.
 * Construction maps the five views with ids into a six-slot array and hands them to the parent.
 * The dirty-flag word only records that a first, empty binding pass is pending: executeBindings
 * clears it, so hasPendingBindings is false from then on until invalidateAll runs again.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAddonItemBindingImpl extends LayoutAddonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings gets null and only looks up views by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root LinearLayout, so the views with ids are numbered from 1.
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llLeft, 1);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvItemName, 2);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvTotalPrice, 3);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvQty, 4);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvPrice, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAddonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAddonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Casts follow the parent's parameter
        // order; for example tvPrice is the third parameter and takes bindings[5], because its id
        // maps to 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 stands for the root. Setting it replaces the all-ones initial value, and it is
        // cleared only by executeBindings.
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
