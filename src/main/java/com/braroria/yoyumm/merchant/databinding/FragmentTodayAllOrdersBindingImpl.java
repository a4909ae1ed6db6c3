/*
 * Builds the today-orders binding from a 6-slot view array in which slot 1 is the progress
 * include. Because the parent exposes no field for that include, the constructor keeps it in
 * mboundView01 and registers it as contained itself. The binding observes no fields: onFieldChange
 * always returns false. invalidateAll sets the single dirty bit and invalidates the include, and
 * executeBindings clears the bit and binds the include. mDirtyFlags is touched under the instance
 * lock in each method.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

/**
 * Forwards rebinds to the included progress layout; nothing else is bound.
 */
public class FragmentTodayAllOrdersBindingImpl extends FragmentTodayAllOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, progress include 1, and four id'd views 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is attached to the root at slot 0 and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new"},
            new int[] {1},
            new int[] {R.layout.layout_progress_new});
        // These slot numbers are the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerViewContainer, 2);
        sViewsWithIds.put(R.id.listTodayAllOrders, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.llDisableView, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The progress include has no parent field, so it is held here and driven by every dirty-flag
     * method below.
     */
    @Nullable
    private final com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding mboundView01;

    public FragmentTodayAllOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must use 6, the same size as the include table, to cover slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTodayAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1];
        // Without this registration, the include's bindings would not run as part of this
        // binding's pass.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated directly, so its own bindings rerun too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work keeps this binding pending even when its own mask is 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The held include receives the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change ever triggers a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before binding the include, so an invalidation during that step
            // is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
