/*
 * Concrete binding for fragment_add_money_webview: it resolves the layout's views into an
 * index-ordered array and passes the slots to the superclass fields. Since the layout has no
 * variables, the dirty-flag bitmask only records whether this binding or the included progress
 * binding must run again. Each override updates the local mask and then forwards to llProgress, so
 * both layouts are invalidated, observed and executed together.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public class FragmentAddMoneyWebviewBindingImpl extends FragmentAddMoneyWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the included progress binding, 2 the webview, 3 llDisableView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under the view at index 0 is stored at slot 1 and built from
        // layout_progress_new.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new"},
            new int[] {1},
            new int[] {com.braroria.yoyumm.merchant.R.layout.layout_progress_new});
        // Slot numbers here must match the casts in the private constructor and stay below the
        // count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.llDisableView, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentAddMoneyWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddMoneyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, llProgress, known as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the lookup tag from the root; setRootTag then attaches this binding to root for
        // later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only flag 1 (0x2L) stays set.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes the next pass redo both layouts.
        llProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags set, pending work can still exist in the included layout.
        if (llProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since no variables are declared.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llProgress; other ids fall through to false.
                return onChangeLlProgress((com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlProgress(com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding LlProgress, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L); returning true asks the caller for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so a change raised during the pass sets a new flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llProgress
        flag 1 (0x2L): null
        flag mapping end
        */
}
