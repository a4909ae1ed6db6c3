/*
 * Builds the order-details screen's binding from an inflated view tree. The public constructor
 * asks the data binding library to map the tree into a 28-slot array. The private constructor then
 * casts each slot into the parent's fields. After that, only the dirty-flag methods run:
 * invalidateAll cascades to the progress and no-internet includes, field-change callbacks from
 * those includes set their own bits, and executeBindings clears the mask and rebinds each include.
 * mDirtyFlags is the shared state, and each method here touches it only while holding the instance
 * lock.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.BR;
import com.braroria.yoyumm.merchant.R;

/**
 * Forwards rebinds to the two included layouts; nothing else is bound.
 */
public class FragemntOrderDetailsBindingImpl extends FragemntOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 28 is the root (1), plus the two includes (2), plus 25 views with ids in
        // slots 3 to 27. It must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Both includes hang off the root at slot 0 and are placed in slots 1 and 2. That is why
        // the id'd views below start at 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new", "no_internet_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_progress_new,
                R.layout.no_internet_layout});
        // Each view id maps to its slot index, and the private constructor reads exactly these
        // indices. Renumbering an entry here means changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCollapsing, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvOrderId, 5);
        sViewsWithIds.put(R.id.tvCustomerName, 6);
        sViewsWithIds.put(R.id.tvDateTime, 7);
        sViewsWithIds.put(R.id.tvOrderType, 8);
        sViewsWithIds.put(R.id.llLoading, 9);
        sViewsWithIds.put(R.id.shimmerViewContainer, 10);
        sViewsWithIds.put(R.id.listLoading, 11);
        sViewsWithIds.put(R.id.llRoot, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.llOrderNotes, 15);
        sViewsWithIds.put(R.id.tvOrderNotes, 16);
        sViewsWithIds.put(R.id.listProducts, 17);
        sViewsWithIds.put(R.id.tvOrderSubTotal, 18);
        sViewsWithIds.put(R.id.listExtraCharges, 19);
        sViewsWithIds.put(R.id.tvOrderTotal, 20);
        sViewsWithIds.put(R.id.tvPaymentStatus, 21);
        sViewsWithIds.put(R.id.tvPaymentMethod, 22);
        sViewsWithIds.put(R.id.llDeliveryStaff, 23);
        sViewsWithIds.put(R.id.tvDeliveryStaff, 24);
        sViewsWithIds.put(R.id.llBottom, 25);
        sViewsWithIds.put(R.id.btnPrint, 26);
        sViewsWithIds.put(R.id.llDisableView, 27);
    }
    /**
     * The root CoordinatorLayout sits in slot 0 and is kept here because the parent class exposes
     * no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragemntOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array sized by the given count. The same
        // tables from the static block must be passed, or later casts read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragemntOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: ids 0 and 1 are the progress and error
        // includes that onFieldChange switches on. Arguments follow the parent constructor's
        // order, not slot order. For example, the print button comes from slot 26 and the back
        // image from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // object, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty guarantees that the first frame runs executeBindings, which also
        // binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. Bit 0x4 alone marks the whole binding
                // stale, and any include bits can be dropped because each include is invalidated
                // directly just below.
                mDirtyFlags = 0x4L;
        }
        llProgress.invalidateAll();
        llError.invalidateAll();
        // This schedules executeBindings instead of running it now, so several invalidations
        // before the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own mask is nonzero. The includes are queried only
        // after the lock is released, so no nested lock is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llProgress.hasPendingBindings()) {
            return true;
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since no bound expression on this screen
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is pushed into both includes, so anything they observe follows
        // this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the progress include and 1 is the error include. Any other id returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlProgress((com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) object, fieldId);
            case 1 :
                return onChangeLlError((com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlProgress(com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding LlProgress, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change counts. For example, the progress include reporting BR._all
            // ORs 0x1 into a mask of 0, leaving 0x1, and returns true, which asks the base class
            // for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlError(com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding LlError, int fieldId) {
        switch (fieldId) {
            // This mirrors the progress handler but uses bit 0x2, so both includes changing yields
            // a mask of 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the includes rebind. A change reported during that rebind
            // therefore sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llProgress);
        executeBindingsOn(llError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llProgress
        flag 1 (0x2L): llError
        flag 2 (0x4L): null
    flag mapping end*/
}
