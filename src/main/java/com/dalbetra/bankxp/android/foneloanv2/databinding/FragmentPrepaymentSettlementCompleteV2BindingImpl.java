/*
 * Fills the fields of the settlement-complete binding from the inflated
 * fragment_prepayment_settlement_complete_v2 tree and manages one dirty-flag word. A static table
 * maps each view id to a slot, and mapBindings fills a four-slot array from it. The private
 * constructor hands slots 1 to 3 to the superclass and keeps the LinearLayout root from slot 0.
 * Since no variables are bound, executeBindings only clears the flags that invalidateAll set.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_prepayment_settlement_complete_v2; the root is slot 0, the views found by id 1 to 3. */
public class FragmentPrepaymentSettlementCompleteV2BindingImpl extends FragmentPrepaymentSettlementCompleteV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids to slots: R.id.btnDone maps to 3, so mapBindings stores that button in bindings[3],
        // which the constructor passes on as btnDone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrepaymentSettlementCompleteV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three ids in the table, so the size must stay one more than
        // the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaymentSettlementCompleteV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
