/*
 * Binds the no-cost EMI offer row, where no view value comes from a variable, so the class only
 * locates views and runs a dirty-flag cycle with nothing to write. The constructor maps views into
 * an array, passes them to the parent and marks the binding dirty; executeBindings later just
 * clears the flag.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

public class RowFoneloanQrNoCostEmiOfferBindingImpl extends RowFoneloanQrNoCostEmiOfferBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root,
     * itemContainer, which needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radio, 1);
        sViewsWithIds.put(R.id.emiPlan, 2);
        sViewsWithIds.put(R.id.interest, 3);
        sViewsWithIds.put(R.id.discount, 4);
        sViewsWithIds.put(R.id.totalCost, 5);
    }

    public RowFoneloanQrNoCostEmiOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowFoneloanQrNoCostEmiOfferBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[1]
            , (TextView) bindings[5]
            );
        // Removes the tag by which mapBindings located the root.
        this.itemContainer.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Nothing here depends on a variable, so a pass only resets the flag that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
