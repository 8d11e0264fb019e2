/*
 * Builds the binding for fragment_prepayment_settlement_v2 from its inflated tree and carries a vm
 * variable of type RowPrepaymentSettlementDetailsV2. The public constructor maps the root and
 * seventeen id-tagged views into an eighteen-slot array. The private one passes slots 1 to 17 to
 * the superclass in table order. setVm stores the value, sets a dirty bit, notifies property
 * listeners and requests a rebind, while invalidateAll sets a separate bit; executeBindings clears
 * both without reading vm.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalbetra.bankxp.android.foneloanv2.components.prepayment.RowPrepaymentSettlementDetailsV2;

import com.dalbetra.bankxp.android.foneloanv2.BR;
import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_prepayment_settlement_v2; the root is slot 0, its views are found by id; setting vm only stores it for the code that reads it back. */
public class FragmentPrepaymentSettlementV2BindingImpl extends FragmentPrepaymentSettlementV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot whose cast matches its argument position in the super call,
        // e.g. R.id.infoContainer is slot 8 and arrives as a MaterialCardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.confirmationInfoImage, 3);
        sViewsWithIds.put(R.id.confirmationInfoText, 4);
        sViewsWithIds.put(R.id.discountContainer, 5);
        sViewsWithIds.put(R.id.discountLabel, 6);
        sViewsWithIds.put(R.id.discountValue, 7);
        sViewsWithIds.put(R.id.infoContainer, 8);
        sViewsWithIds.put(R.id.infoValueTv, 9);
        sViewsWithIds.put(R.id.llLoanPrepaymentDetail, 10);
        sViewsWithIds.put(R.id.llOverdueAmount, 11);
        sViewsWithIds.put(R.id.llPrePaymentPenaltyInterest, 12);
        sViewsWithIds.put(R.id.nextEligibilityInfoContainer, 13);
        sViewsWithIds.put(R.id.prePaymentLateFees, 14);
        sViewsWithIds.put(R.id.thirdPartyChargeContainer, 15);
        sViewsWithIds.put(R.id.thirdPartyChargeLabel, 16);
        sViewsWithIds.put(R.id.thirdPartyChargeValue, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrepaymentSettlementV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 for the root and 1 to 17 for the table's ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaymentSettlementV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and 0x1 for a changed vm; this assignment replaces
            // any bits already set rather than adding to them.
            mDirtyFlags = 0x2L;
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
        // Only the vm id is accepted: a matching id with a value of another type throws
        // ClassCastException, null is allowed, and any other id returns false so the caller knows
        // it was not taken.
        if (BR.vm == variableId) {
            setVm((RowPrepaymentSettlementDetailsV2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RowPrepaymentSettlementDetailsV2 vm) {
        this.mVm = vm;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that vm changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, which makes hasPendingBindings false until setVm or
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
