/*
 * Builds the account screen's binding by mapping an inflated tree into 16 slots and casting them
 * into the parent's fields. Its rebind logic touches only the progress and no-internet includes.
 * invalidateAll resets the lock-guarded mDirtyFlags to the whole-binding bit and invalidates both
 * includes. The includes' BR._all notifications set bits 0x1 and 0x2 through onFieldChange.
 * executeBindings zeroes the mask and rebinds both includes. The constructor must run mapBindings
 * with the same count and tables as the static block, because every later cast indexes that array.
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
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root at 0, includes at 1 and 2, and thirteen id'd views at 3 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 names the root as the parent of both includes, so progress lands in slot 1 and
        // no-internet in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new", "no_internet_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_progress_new,
                R.layout.no_internet_layout});
        // The slot numbers here are the indices the private constructor casts. Moving a view means
        // updating both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llTopLoader, 4);
        sViewsWithIds.put(R.id.llTopHeader, 5);
        sViewsWithIds.put(R.id.ivUserImage, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvEmail, 8);
        sViewsWithIds.put(R.id.btnRestaurants, 9);
        sViewsWithIds.put(R.id.btnBalance, 10);
        sViewsWithIds.put(R.id.btnReviews, 11);
        sViewsWithIds.put(R.id.btnRestaurantWallet, 12);
        sViewsWithIds.put(R.id.btnNotifications, 13);
        sViewsWithIds.put(R.id.btnLogout, 14);
        sViewsWithIds.put(R.id.llDisableView, 15);
    }
    /**
     * The root FrameLayout from slot 0 has no public field in the parent and is held here only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed here must equal the IncludedLayouts size and cover the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two cases in onFieldChange. Each argument's slot
        // comes from the id table, for example btnBalance from 10 and tvUserName from 7.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding) bindings[2]
            , (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag on slot 0 and calling setRootTag lets the library find this binding
        // from root later.
        setRootTag(root);
        // The first pass is queued at construction, so the includes are bound before first
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding dirty. The include bits are not kept because both
                // includes are invalidated themselves on the next two lines.
                mDirtyFlags = 0x4L;
        }
        llProgress.invalidateAll();
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads the mask under the lock, then asks each include outside it. Any nonzero
        // source means work is pending.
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
        // No variables are stored. Any id is answered true without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sharing the owner with the includes keeps their observers on the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the local field ids for the progress and error includes. Anything else
        // returns false, so no rebind is requested.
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
            // Any other fieldId returns false. With BR._all, a mask of 0x2 becomes 0x3 after this
            // OR.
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
            // Bit 0x2 tracks the error include, so a mask of 0x1 becomes 0x3 and rebinding is
            // requested.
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
            // Zeroing first means a change reported while the includes rebind sets a new bit and
            // is picked up next time.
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
