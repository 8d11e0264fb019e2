/*
 * Wires the account details layout to its bindings: mapBindings fills an eight-slot array in which
 * slot 1 is the inflated toolbar binding and slots 2 to 7 are the id views, and the private
 * constructor casts them into the base class fields. The toolbar is registered as contained, so
 * its invalidation, pending state, lifecycle owner and execution are forwarded from this binding.
 * This binding binds no data itself and only tracks a dirty flag.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.bankxp.android.accounts.R;

/**
 * fragment_all_bank_accounts_details has no variables of its own; rebinds only pass through to the
 * included toolbar (slot 1). The root is slot 0.
 */
public class FragmentAllBankAccountsDetailsBindingImpl extends FragmentAllBankAccountsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count and matches the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 means the include sits in the root, whose slot is 0; the toolbar_main layout is
        // bound into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acc_fg_mac_gd_account_chart_container, 2);
        sViewsWithIds.put(R.id.acc_fg_mac_gd_details_container, 3);
        sViewsWithIds.put(R.id.acc_fg_mac_gd_operations_container, 4);
        sViewsWithIds.put(R.id.acc_itm_acd_gd_amount, 5);
        sViewsWithIds.put(R.id.acc_itm_acd_gd_identifier, 6);
        sViewsWithIds.put(R.id.acc_itm_acd_gd_type, 7);
    }

    public FragmentAllBankAccountsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllBankAccountsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is the included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalbetra.banksmart.android.core.view.common.AmountView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ToolbarMainBinding) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too; otherwise its own views would not be rebound on
        // a full pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or the toolbar still has work of its own.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; a whole-object change on it sets bit 0x1, and any other id
        // or field is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flag is
        // reset.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
