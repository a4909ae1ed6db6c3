/*
 * Binds the dashboard layout. The public constructor runs mapBindings over the inflated root to
 * fill a 14-slot array, and the private constructor casts each slot to its view type and hands the
 * views to the parent's fields. Two included layouts sit in slots 1 and 2 and are kept privately.
 * Invalidation, the lifecycle owner and pending-binding checks are all passed down to them. The
 * dirty-flag word is the only state: invalidateAll sets it, and executeBindings clears it and then
 * runs both included bindings.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * The include table covers 14 slots. The root in slot 0 carries the progress layout, placed in
     * slot 1, and the no-internet layout, placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new", "no_internet_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_progress_new,
                R.layout.no_internet_layout});
        // Each key is looked up as a view id, and its value is the slot where mapBindings stores
        // that view. Together with the includes this fills slots 3 through 13, so every slot from
        // 0 to 13 is accounted for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296347, 3);
        sViewsWithIds.put(2131296759, 4);
        sViewsWithIds.put(2131296760, 5);
        sViewsWithIds.put(2131296680, 6);
        sViewsWithIds.put(2131296728, 7);
        sViewsWithIds.put(2131296724, 8);
        sViewsWithIds.put(2131296375, 9);
        sViewsWithIds.put(2131296501, 10);
        sViewsWithIds.put(2131296683, 11);
        sViewsWithIds.put(2131296266, 12);
        sViewsWithIds.put(2131296526, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding mboundView01;
    @Nullable
    private final com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding mboundView02;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must match the IncludedLayouts size and be larger than every slot index
        // used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The casts fix which
        // slot feeds which parent field: for example, bindings[12] becomes the first field and
        // bindings[3] the second.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.braroria.yoyumm.merchant.utils.SwitchCompat) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        // Tags the root view with this binding so that later lookups from that view find this
        // object.
        setRootTag(root);
        // This must come after both included bindings are assigned, because invalidateAll calls
        // into each of them and would dereference a null field if run earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks a rebind as needed.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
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
            // The flags are cleared under the lock before the included bindings run. An
            // invalidation that arrives during the run therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
