/*
 * Binds the menu item layout. It maps the root into 9 slots and passes them to the parent's
 * fields, including the two included layouts in slots 2 and 3. Both included bindings are observed
 * as local fields 0 and 1, so a change reported by either one sets its own dirty bit through
 * onFieldChange. Bit 2 marks a full invalidation. executeBindings clears all the bits and then
 * runs both included bindings.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.BR;
import com.braroria.yoyumm.merchant.R;

public class FragmentMenuItemBindingImpl extends FragmentMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The includes hang off slot 0 and land in slots 2 and 3; slot 1 appears in
        // neither table.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new", "no_internet_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_progress_new,
                R.layout.no_internet_layout});
        // Fills slots 4 to 8 by view id. Two entries use R.id constants, which act as keys exactly
        // like the numeric ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296654, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.listMenuItem, 6);
        sViewsWithIds.put(2131296737, 7);
        sViewsWithIds.put(2131296526, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final LinearLayout mboundView1;

    public FragmentMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two included bindings, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBinding) bindings[3]
            , (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container's tag is reset after mapping, in the same way as the root's.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the full-invalidation bit. Bits 0 and 1 are set separately,
                // when the included bindings report changes.
                mDirtyFlags = 0x4L;
        }
        llProgress.invalidateAll();
        llError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children even when this binding's own flag word is 0, since they may have
        // pending work of their own.
        if (llProgress.hasPendingBindings()) {
            return true;
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the observed included bindings: 0 is progress and 1 is error.
        // Any other id returns false.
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
            // Only a whole-object change marks this binding dirty; any other field id returns
            // false and sets nothing. For example, flags of 0x4 become 0x5 after a progress
            // change.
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
            case BR._all: {
                synchronized(this) {
                        // Bit 1 belongs to the error binding. The OR keeps any other bits already
                        // set, so 0x5 becomes 0x7.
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
            // All three bits are dropped at once, before the children run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llProgress);
        executeBindingsOn(llError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llProgress
        flag 1 (0x2L): llError
        flag 2 (0x4L): null
    flag mapping end*/
}
