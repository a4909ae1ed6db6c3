/*
 * Binds the menu layout. The public constructor maps the inflated root into 13 slots, and the
 * private constructor casts them into the parent's view fields. Only one layout is included; it is
 * kept in slot 1 as a private contained binding, and invalidation, the lifecycle owner and
 * pending-binding checks are passed to it. The single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which then runs only the included binding.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root in slot 0 includes the progress layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_new"},
            new int[] {1},
            new int[] {R.layout.layout_progress_new});
        // Keys are view ids and values are the slots they land in; slots 2 to 12 are filled this
        // way. Some keys also appear in the dashboard table with a different slot (one sits at 12
        // there and at 9 here), so slot numbers belong to each layout and cannot be copied across.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296551, 2);
        sViewsWithIds.put(2131296346, 3);
        sViewsWithIds.put(2131296759, 4);
        sViewsWithIds.put(2131296758, 5);
        sViewsWithIds.put(2131296680, 6);
        sViewsWithIds.put(2131296435, 7);
        sViewsWithIds.put(2131296683, 8);
        sViewsWithIds.put(2131296266, 9);
        sViewsWithIds.put(2131296343, 10);
        sViewsWithIds.put(2131296373, 11);
        sViewsWithIds.put(2131296526, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding mboundView01;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order ties slots to fields: bindings[9] is the first argument, bindings[2]
        // the AppBarLayout and bindings[7] the search field. Any slot change in the tables must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.braroria.yoyumm.merchant.utils.FloatingTextButton) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.braroria.yoyumm.merchant.utils.FloatingTextButton) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.braroria.yoyumm.merchant.utils.SwitchCompat) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBinding) bindings[1];
        // Links the included binding to this one as its container, so it behaves as a child of
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This comes last because invalidateAll dereferences mboundView01, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's bit is set or if the included binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Clears the flag before running the child, so that a concurrent invalidate can set it
            // again and still be acted on.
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
