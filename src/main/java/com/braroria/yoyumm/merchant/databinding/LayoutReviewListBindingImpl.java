/*
 * Binds the review row layout, which has no expressions. The constructor uses sViewsWithIds to
 * find twelve views by id, passes them to the parent fields, keeps the root and marks it dirty.
 * From then on, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the instance lock, because no view receives a bound value.
 */
package com.braroria.yoyumm.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReviewListBindingImpl extends LayoutReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the order of the views in the layout; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.ivUserImage, 1);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvUser, 2);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvDateTime, 3);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.ratingBar, 4);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnReport, 5);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvTitle, 6);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvContent, 7);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.llComment, 8);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.tvComment, 9);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnEdit, 10);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnDelComment, 11);
        sViewsWithIds.put(com.braroria.yoyumm.merchant.R.id.btnReply, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 is the root plus the twelve mapped ids, which covers slot 12, the highest
        // one used for btnReply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow the parent's field order, not the slot order. For example,
        // btnDelComment comes first and takes bindings[11] because its id maps to 11, and
        // btnReport takes bindings[5] and is cast to ImageView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag on the root after mapBindings has used it to place the root
        // in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // The new instance starts with only the root flag set and schedules a rebind that changes
        // no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that guards every other read and write of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings and does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, the field is all ones, so it is
            // non-zero either way until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id and value are accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
