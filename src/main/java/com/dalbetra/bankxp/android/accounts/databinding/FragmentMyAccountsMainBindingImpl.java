/*
 * Implements the home accounts binding: mapBindings fills a fourteen-slot array, and the
 * constructor casts slots 1 to 13 into the base fields and attaches the included toolbar. Setting
 * a view model raises a bit in the shared dirty mask, and a LiveData change arrives through
 * onFieldChange and raises another. On the next pass executeBindings snapshots and clears the mask
 * under the lock, observes the balance LiveData again, writes its current value to the amount text
 * and then runs the toolbar's bindings.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.bankxp.android.accounts.R;

/**
 * fragment_my_accounts_main: the root is slot 0 and the included toolbar slot 1; the other views are
 * found by id (slots 2 to 13). The compact card's amount shows accountBalance.accountBalance, which
 * the balance view model masks or unmasks; the fragment sets every other view itself.
 */
public class FragmentMyAccountsMainBindingImpl extends FragmentMyAccountsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 places the include in the root; its binding is stored in slot 1 and inflated
        // from toolbar_main.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_main});
        // These slot numbers must match the casts passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_main_profile_image, 2);
        sViewsWithIds.put(R.id.acc_details_content_wrapper, 3);
        sViewsWithIds.put(R.id.acc_itm_acd_gd_amount, 4);
        sViewsWithIds.put(R.id.account_status_badge, 5);
        sViewsWithIds.put(R.id.acc_itm_acd_gd_view_balance, 6);
        sViewsWithIds.put(R.id.ac_itm_gd_view_details, 7);
        sViewsWithIds.put(R.id.full_acc_details_content_wrapper, 8);
        sViewsWithIds.put(R.id.full_ac_cd_greeting, 9);
        sViewsWithIds.put(R.id.full_acc_itm_acd_gd_view_balance, 10);
        sViewsWithIds.put(R.id.full_ac_itm_gd_view_details, 11);
        sViewsWithIds.put(R.id.ac_main_acc_fg_mac_gd_action_recycler, 12);
        sViewsWithIds.put(R.id.ac_main_acc_fg_all_accounts_recycler, 13);
    }

    public FragmentMyAccountsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the IncludedLayouts size above; slot 13 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is accountBalance.accountBalance, 1 is the included toolbar.
        super(bindingComponent, root, 2
            , (ToolbarMainBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads whatever view model is present by
        // then.
        invalidateAll();
    }

    /**
     * Bits: 0x1 accountBalance.accountBalance changed, 0x2 toolbar changed, 0x4 accountBalance
     * replaced, 0x8 hideShowBalanceVm replaced, 0x10 vm replaced, 0x20 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only 0x20, the full-rebind bit; executeBindings tests it
                // as part of 0x25, so the amount is recomputed.
                mDirtyFlags = 0x20L;
        }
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true when the id is one of the three variables and false otherwise; a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.accountBalance == variableId) {
            setAccountBalance((AccountBalanceVm) variable);
        }
        else if (BR.hideShowBalanceVm == variableId) {
            setHideShowBalanceVm((HideShowBalanceVm) variable);
        }
        else if (BR.vm == variableId) {
            setVm((CustomerInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountBalance(@Nullable AccountBalanceVm AccountBalance) {
        // Replacing the view model sets 0x4, which executeBindings includes in 0x25, so the amount
        // is read from the new object's LiveData.
        this.mAccountBalance = AccountBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountBalance);
        // Schedules the binding pass that applies the new view model.
        super.requestRebind();
    }

    @Override
    public void setHideShowBalanceVm(@Nullable HideShowBalanceVm HideShowBalanceVm) {
        this.mHideShowBalanceVm = HideShowBalanceVm;
        synchronized(this) {
            // Bit 0x8 is outside 0x25, so it marks the binding pending without changing any view
            // in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideShowBalanceVm);
    }

    @Override
    public void setVm(@Nullable CustomerInfoVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is likewise outside 0x25, and the pass touches no view for it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count; a change reported for a specific property returns false
        // and leaves the mask unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            // Local field 0 is the balance LiveData registered in executeBindings; its change sets
            // 0x1, which makes the pass read the text again.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // Local field 1 is the toolbar; its change sets 0x2, which executeBindings never
            // tests, so only the toolbar's own pass reacts.
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag raised during the pass stays set for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBalanceVm accountBalance = mAccountBalance;
        MutableLiveData<String> accountBalanceAccountBalance = null;
        String accountBalanceAccountBalanceGet = null;

        // 0x25 = 0x20|0x4|0x1: a full rebind, a new view model or a new balance text.
        if ((dirtyFlags & 0x25L) != 0) {
                // Example: after setAccountBalance alone the snapshot is 0x4, and 0x4 & 0x25 =
                // 0x4, so this block runs; a snapshot of 0x8 gives 0 and skips it.
                if (accountBalance != null) {
                    // read accountBalance.accountBalance
                    accountBalanceAccountBalance = accountBalance.accountBalance;
                }
                // Called even with null so that a LiveData of a previous view model stops being
                // observed.
                updateLiveDataRegistration(0, accountBalanceAccountBalance);

                if (accountBalanceAccountBalance != null) {
                    // A LiveData with no value yet yields null here, as does a missing view model.
                    accountBalanceAccountBalanceGet = accountBalanceAccountBalance.getValue();
                }
                // Through the binding adapter, the text is only replaced when it differs from what
                // the view shows.
                TextViewBindingAdapter.setText(this.accItmAcdGdAmount, accountBalanceAccountBalanceGet);
        }
        // Runs whatever bits were set, so the toolbar's pending work is done in the same pass.
        executeBindingsOn(toolbar);
    }
}
