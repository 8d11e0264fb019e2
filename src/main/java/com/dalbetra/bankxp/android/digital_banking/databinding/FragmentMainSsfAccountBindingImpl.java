/*
 * Maps the SSF account layout into typed fields. A static table gives seven id-bearing views slots
 * 1 to 7, and the root takes slot 0. mapBindings fills an eight-slot array, which the private
 * constructor casts into the base class's fields. A single dirty bit tracks invalidation, and
 * rebinding only clears it, since no values are bound and nothing is observed.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.digital_banking.R;

public class FragmentMainSsfAccountBindingImpl extends FragmentMainSsfAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings fills the slots only from the root and the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the ids take slots 1 to 7.
        sViewsWithIds.put(R.id.customerName, 1);
        sViewsWithIds.put(R.id.ssfIdValue, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
        sViewsWithIds.put(R.id.depositAmountValue, 4);
        sViewsWithIds.put(R.id.depositFrequency, 5);
        sViewsWithIds.put(R.id.dateTv, 6);
        sViewsWithIds.put(R.id.itemRv, 7);
    }

    public FragmentMainSsfAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainSsfAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is 0; arguments follow the base order, so for example
        // dateTv gets slot 6 and scrollView gets slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, because there are no observed fields that need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Example: invalidateAll sets the mask to 0x1, hasPendingBindings returns true, and
            // this resets it to 0, its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
