/*
 * Concrete binding for fragment_all_orders: it resolves the layout's views into an index-ordered
 * array, hands five of them to the superclass, and keeps the root, an inner LinearLayout and the
 * included no-internet binding in private fields. No object is observed, so a single dirty flag
 * covers all of this binding's own work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on that flag and then forward to mboundView1, so the included layout
 * follows this binding's state.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public class FragmentAllOrdersBindingImpl extends FragmentAllOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 the LinearLayout kept in contentLayout, 2 the included
        // no_internet_layout binding, 3 through 7 the five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is declared under index 0 and its binding is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_layout"},
            new int[] {2},
            new int[] {com.braroria.yoyumm.merchant.R.layout.no_internet_layout});
        // Each entry must match a cast in the private constructor and stay below the slot count of
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvRestaurantName, 4);
        sViewsWithIds.put(R.id.shimmerViewContainer, 5);
        sViewsWithIds.put(R.id.listAllOrder, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
    }
    // views
    @Nullable
    private final com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding mboundView1;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public FragmentAllOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included binding is kept privately instead of in a public field, then linked as
        // contained so its rebinds route through this binding.
        this.mboundView1 = (com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the lookup tag on the inner layout as well as on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 (0x1L) exists for this binding, and assignment leaves just that bit
                // set.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before executing the include so a change raised during the pass is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
        */
}
