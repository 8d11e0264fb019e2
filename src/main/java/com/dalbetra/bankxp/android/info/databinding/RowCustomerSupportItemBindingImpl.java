/*
 * Concrete binding for the customer-support row, with no variables and no observed fields. It
 * locates the four views once in the constructor and keeps only a dirty flag, which
 * executeBindings clears without touching any view.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.info.R;

public class RowCustomerSupportItemBindingImpl extends RowCustomerSupportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the image, label and value view ids to slots 1 to 3. The container in slot 0 is the
        // only view whose tag the constructor clears.
        sViewsWithIds.put(R.id.contactItemImage, 1);
        sViewsWithIds.put(R.id.contactItemLabel, 2);
        sViewsWithIds.put(R.id.contactItemValue, 3);
    }

    private long mDirtyFlags = -1L;
    public RowCustomerSupportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCustomerSupportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means onFieldChange is never expected to report a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rowContainer.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push, so clearing the flag is all a bind does, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
