/*
 * Concrete binding for the loan eligibility layout: its constructor walks the inflated tree once,
 * fills a 24-slot array and hands the slots to the parent's fields. Slot 0 is the NestedScrollView
 * root and slot 1 is the LinearLayout hosting an included account-info layout, whose binding sits
 * in slot 2. Slots 3 to 23 come from the id table. With no variables of its own, its dynamic work
 * is relaying to the included binding: invalidation, pending checks, lifecycle owner and
 * executeBindings all reach flAccountInfo. One dirty-flag word, guarded by this, records what
 * needs rebinding.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.foneloanv2.BR;
import com.dalbetra.bankxp.android.foneloanv2.R;

public class FragmentLoanEligibilityVerificationForFoneloanQrV2BindingImpl extends FragmentLoanEligibilityVerificationForFoneloanQrV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and matches the size passed to mapBindings; the include entry
        // says the view in slot 1 hosts fragment_account_info_v2, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_account_info_v2"},
            new int[] {2},
            new int[] {R.layout.fragment_account_info_v2});
        // Maps each view id to its slot; the constructor's casts index bindings by these numbers,
        // so changing a slot here without changing the cast list hands a field the wrong view or
        // throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMainContainer, 3);
        sViewsWithIds.put(R.id.cvContainer, 4);
        sViewsWithIds.put(R.id.paymentForContainer, 5);
        sViewsWithIds.put(R.id.paymentForLabelTv, 6);
        sViewsWithIds.put(R.id.productDetailRecyclerView, 7);
        sViewsWithIds.put(R.id.noCostEMIOfferContainer, 8);
        sViewsWithIds.put(R.id.nocCostEMIOfferLabelTv, 9);
        sViewsWithIds.put(R.id.noCostEmiTableColumnLabelContainer, 10);
        sViewsWithIds.put(R.id.nocCostEMIOfferViewDivider, 11);
        sViewsWithIds.put(R.id.noCostOfferRecyclerView, 12);
        sViewsWithIds.put(R.id.nocCostEMIOfferDisclainer, 13);
        sViewsWithIds.put(R.id.infoNoCostEmiTv, 14);
        sViewsWithIds.put(R.id.standardBNPLContainer, 15);
        sViewsWithIds.put(R.id.standardBnplLabelTv, 16);
        sViewsWithIds.put(R.id.standardBnplRecyclerView, 17);
        sViewsWithIds.put(R.id.valuesInCurrency, 18);
        sViewsWithIds.put(R.id.tvEmIPaymentStartDate, 19);
        sViewsWithIds.put(R.id.etPayBackDateWrapper, 20);
        sViewsWithIds.put(R.id.etPayBackDate, 21);
        sViewsWithIds.put(R.id.tvMaximumDaysForEMI, 22);
        sViewsWithIds.put(R.id.btnCheckEligibility, 23);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentLoanEligibilityVerificationForFoneloanQrV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the root's tree once and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLoanEligibilityVerificationForFoneloanQrV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, which is local
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[20]
            , (com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags on the two views absent from the id table, slot 1 here and slot 0 below.
        this.container.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.flAccountInfo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2, so the first pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only when the included binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings here only runs the child's
        // bindings.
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
        // A pending child counts as pending here, even when this binding's own flags are 0.
        if (flAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlAccountInfo((com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlAccountInfo(com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding FlAccountInfo, int fieldId) {
        // Only a change reported for all of the child's fields marks this binding dirty; any other
        // field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        flAccountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that pass sets
            // a fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(flAccountInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
