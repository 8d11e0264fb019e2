/*
 * Builds and drives the binding for fragment_apply_for_loan_v2. The included
 * fragment_account_info_v2 card sits in slot 1, and fifteen id-mapped views fill slots 2 to 16.
 * The constructor links the card binding, tags the root and invalidates. Every rebind also reaches
 * the card: invalidateAll and hasPendingBindings consult it, and executeBindings runs its pending
 * work. mDirtyFlags uses three bits: 0x1 for local field 0, 0x2 for vm and 0x4 for a full
 * invalidate. The lifecycle owner is forwarded to the card as well.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2;

import com.dalbetra.bankxp.android.foneloanv2.BR;
import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_apply_for_loan_v2; the root is slot 0, its views are found by id; rebinds pass through to the included flAccountInfo; setting vm only stores it for the code that reads it back. */
public class FragmentApplyForLoanV2BindingImpl extends FragmentApplyForLoanV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the parent view that holds the include; the card's root goes into slot 1 and
        // becomes a binding of fragment_account_info_v2.
        sIncludes.setIncludes(0,
            new String[] {"fragment_account_info_v2"},
            new int[] {1},
            new int[] {R.layout.fragment_account_info_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEligibleInfo, 2);
        sViewsWithIds.put(R.id.tvAmountDepositInAccount, 3);
        sViewsWithIds.put(R.id.llPaymentToContainer, 4);
        sViewsWithIds.put(R.id.tvLoanPaymentBy, 5);
        sViewsWithIds.put(R.id.tvLoanPaymentTo, 6);
        sViewsWithIds.put(R.id.viewBottomPaymentToContainer, 7);
        sViewsWithIds.put(R.id.wvTerms, 8);
        sViewsWithIds.put(R.id.gradient, 9);
        sViewsWithIds.put(R.id.btnReadMore, 10);
        sViewsWithIds.put(R.id.loanAgreementInfo, 11);
        sViewsWithIds.put(R.id.cbTermsAndCondition, 12);
        sViewsWithIds.put(R.id.cbViewDivider, 13);
        sViewsWithIds.put(R.id.cbTermsAndConditionThird, 14);
        sViewsWithIds.put(R.id.tc_loan_not_taken_cb, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentApplyForLoanV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentApplyForLoanV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (FragmentAccountInfoV2Binding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (im.delight.android.webview.AdvancedWebView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the card's container, so a rebind that the card requests runs through
        // this one.
        setContainedBinding(this.flAccountInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so earlier vm or field bits are replaced; 0x4 alone
            // still counts as pending.
            mDirtyFlags = 0x4L;
        }
        // Also marks the card dirty, so both rebind together.
        flAccountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, even when this binding's own flags are
        // 0.
        if (flAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(BR.vm, model) casts model to LoanApplyVmV2, stores it and returns
        // true. A value of another type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((LoanApplyVmV2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LoanApplyVmV2 vm) {
        this.mVm = vm;
        synchronized(this) {
            // Example: if invalidateAll left 0x4, this makes 0x6; executeBindings later resets it
            // to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings; since no expression reads vm, that run only clears flags and
        // rebinds the card.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the card so that it follows the same lifecycle.
        flAccountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change to all properties sets bit 0x1; any other field id is ignored and
                // reported as no change.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the card's pending bindings are executed
        // in the same pass.
        executeBindingsOn(flAccountInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
