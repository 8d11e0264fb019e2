/*
 * Fills the six view fields of the eligibility-for-loan binding from the inflated
 * fragment_verify_eligibility_for_loan_v2 tree. A static table assigns each view id a slot, and
 * mapBindings walks the tree into a seven-slot array. The private constructor casts slots 1 to 6
 * into the superclass fields and keeps the LinearLayout root from slot 0. After construction the
 * dirty-flag word only moves between 0x1, set by invalidateAll, and 0, set by executeBindings, as
 * no variables or observable fields exist.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_verify_eligibility_for_loan_v2; the root is slot 0, its views are found by id. */
public class FragmentVerifyEligibilityForLoanV2BindingImpl extends FragmentVerifyEligibilityForLoanV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass argument order: R.id.rgEmiPlans is 3, so bindings[3]
        // is cast to RadioGroup and becomes rgEmiPlans.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etLoanAmount, 1);
        sViewsWithIds.put(R.id.btnShowEmiPlans, 2);
        sViewsWithIds.put(R.id.rgEmiPlans, 3);
        sViewsWithIds.put(R.id.etPayBackDate, 4);
        sViewsWithIds.put(R.id.tvMaximumDaysForEMI, 5);
        sViewsWithIds.put(R.id.btnCheckEligibility, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVerifyEligibilityForLoanV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is one more than the highest slot in the table; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEligibilityForLoanV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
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
            // True from construction until the scheduled executeBindings runs.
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
