/*
 * Fills the views of fragment_transaction_failure_new into the abstract binding and runs the
 * rebind cycle for a layout with no variables. A static table maps each view id to a slot, and
 * mapBindings walks the root and puts each view it finds into that slot. The private constructor
 * then casts the slots to the field types. A single flag word tracks pending work: it starts with
 * every bit set, construction and invalidateAll set it to bit 0, and executeBindings clears it.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of fragment_transaction_failure_new; the root is slot 0, its views are found by id. */
public class FragmentTransactionFailureNewBindingImpl extends FragmentTransactionFailureNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor casts. For example,
        // R.id.btnGoToPayments maps to slot 9, which becomes btnGoToPayments. Slot 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.crTxnFailureReasonTitle, 3);
        sViewsWithIds.put(R.id.crTxnFailureReasonDescription, 4);
        sViewsWithIds.put(R.id.cvTransactionDetails, 5);
        sViewsWithIds.put(R.id.rvTransactionDetails, 6);
        sViewsWithIds.put(R.id.btnReportProblem, 7);
        sViewsWithIds.put(R.id.btnSavePayments, 8);
        sViewsWithIds.put(R.id.btnGoToPayments, 9);
        sViewsWithIds.put(R.id.cvTimeoutFailure, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransactionFailureNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionFailureNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // Assigned here, after super returns, because the base constructor has no parameter for
        // the timeout card.
        this.cvTimeoutFailure = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root, so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once even though
        // there is nothing to set.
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
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings; there are
            // no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
