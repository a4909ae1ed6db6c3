/*
 * Concrete binding for fragment_add_money: it walks the inflated view tree once, fills an
 * index-ordered array of views, and passes the slots to the superclass fields. The layout declares
 * no variables of its own, so all binding work is forwarding to the included progress binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's dirty-flag bitmask and then on llProgress. A change reported by llProgress sets flag 0
 * so that the next pass runs again.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public class FragmentAddMoneyBindingImpl extends FragmentAddMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count: slot 0 is the root, slot 1 the included progress binding, slots 2
        // through 10 the nine views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include declared under the view at index 0 is stored at slot 1 and inflated from
        // layout_progress_new.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new"},
            new int[] {1},
            new int[] {com.braroria.yoyumm.merchant.R.layout.layout_progress_new});
        // Maps each view id to its slot; the private constructor reads the same slot numbers, so a
        // new view needs a new entry here, a cast there and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llBalance, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.inputLayoutAddMoney, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.btnAddMoney, 8);
        sViewsWithIds.put(R.id.tvText, 9);
        sViewsWithIds.put(R.id.llDisableView, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentAddMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 from root using the two static tables before the
        // private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, llProgress, which later arrives in onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag on the root view; setRootTag then attaches this binding to root so
        // a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending-bindings pass runs and also reaches
        // llProgress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 (0x2L) is left set, replacing whatever
                // bits were there before.
                mDirtyFlags = 0x2L;
        }
        llProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means this binding has work of its own; otherwise the answer comes
            // from the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every value is accepted and dropped, and true
        // is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout on the same lifecycle as this one.
        llProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llProgress; any other id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLlProgress((com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlProgress(com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding LlProgress, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L) and returns true, telling the caller a rebind is
        // needed; other field ids are ignored.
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
            // Clearing before the pass means a change reported during it sets a fresh flag instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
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
