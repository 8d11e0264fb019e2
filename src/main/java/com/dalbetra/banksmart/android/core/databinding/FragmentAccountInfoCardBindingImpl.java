/*
 * Binds the account card layout to two view models. Account LiveData fields fill the account type
 * and number text views and set the amount view's value and prefix. A show-balance flag chooses
 * the background drawable of the balance layout. Each setter and each observed LiveData change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes those bits, clears them,
 * and refreshes only the views whose bits are set. Inverse listeners write text typed into the two
 * text views back into the matching LiveData.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;

public class FragmentAccountInfoCardBindingImpl extends FragmentAccountInfoCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id take slots 5 to 17 of the bindings array. Slots 0 to 4 hold the root
     * card and the tagged views that have expressions, which gives the array size of 18 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountContainer, 5);
        sViewsWithIds.put(R.id.accountInfoContainer, 6);
        sViewsWithIds.put(R.id.ivAccountInfoBankLogo, 7);
        sViewsWithIds.put(R.id.llGrettings, 8);
        sViewsWithIds.put(R.id.db_ac_cd_greeting, 9);
        sViewsWithIds.put(R.id.db_ac_cd_customer_name, 10);
        sViewsWithIds.put(R.id.btnOffer, 11);
        sViewsWithIds.put(R.id.ivOffer, 12);
        sViewsWithIds.put(R.id.offerCount, 13);
        sViewsWithIds.put(R.id.btnNotification, 14);
        sViewsWithIds.put(R.id.ivNotification, 15);
        sViewsWithIds.put(R.id.notificationCount, 16);
        sViewsWithIds.put(R.id.ivUserImage, 17);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1TextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountBalance.accountType
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm vm = mAccountBalance;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountType = vm.getAccountType();
                if (vmAccountType != null) {
                    vmAccountType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the account number view's text back into accountBalance.accountNumber, with the same
     * null checks as the listener above.
     */
    private androidx.databinding.InverseBindingListener mboundView2TextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountBalance.accountNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm vm = mAccountBalance;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountNumber = vm.getAccountNumber();
                if (vmAccountNumber != null) {
                    vmAccountNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentAccountInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 local fields matches the five LiveData slots, 0 to 4, that onFieldChange
        // handles.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dalbetra.banksmart.android.core.view.common.AmountView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (imageview.avatar.com.avatarimageview.AvatarImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Lookup tags on the views that carry expressions are cleared. invalidateAll then sets
        // 0x100, so the first pass fills every view and attaches the text watchers.
        this.cvCardInformation.setTag(null);
        this.dhbFgDvwfAmount.setTag(null);
        this.llBalance.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and is part of every mask in executeBindings, so
                // assigning it covers every view. The other bits are: 0x1 currency code, 0x2
                // balance without currency, 0x4 account number, 0x8 account type, 0x10 show
                // balance, 0x40 new account model, 0x80 new show/hide model.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call or a LiveData change until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the BR id. An id that matches none of the three variables returns false,
        // so the caller can tell it was not handled. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm) variable);
        }
        else if (BR.accountBalance == variableId) {
            setAccountBalance((com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm) variable);
        }
        else if (BR.hideShowBalanceVm == variableId) {
            setHideShowBalanceVm((com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAccountBalance(com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm AccountBalance) {
        // Bit 0x40 is in the mask of all four account fields. The next pass therefore re-reads
        // currency code, balance, number and type from the new model and moves the LiveData
        // registrations to its fields. A null model makes all four values null and drops those
        // registrations.
        this.mAccountBalance = AccountBalance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.accountBalance);
        super.requestRebind();
    }
    @Override
    public void setHideShowBalanceVm(com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm HideShowBalanceVm) {
        // Bit 0x80 falls under mask 0x190, so the next pass re-reads showBalance and recomputes
        // the background.
        this.mHideShowBalanceVm = HideShowBalanceVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hideShowBalanceVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1 << n. Returning true tells the base class to schedule a
        // rebind. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBalanceCurrencyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountBalanceAccountBalanceWithoutCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountBalanceAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountBalanceAccountType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHideShowBalanceVmShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountBalanceCurrencyCode(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceCurrencyCode, int fieldId) {
        // A LiveData change arrives with BR._all as fieldId, and only that case marks the currency
        // code bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceAccountBalanceWithoutCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceAccountBalanceWithoutCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceAccountType(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideShowBalanceVmShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HideShowBalanceVmShowBalance, int fieldId) {
        // Marks 0x10, which falls under mask 0x190, so the next pass recomputes the balance
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, and a missing model or LiveData leaves it null. A value is
        // applied to a view only under the same mask that computed it, so a skipped block never
        // pushes a stale null.
        java.lang.String accountBalanceAccountBalanceWithoutCurrencyAndroidxLifecycleLiveDataGetValue = null;
        java.lang.String accountBalanceAccountTypeAndroidxLifecycleLiveDataGetValue = null;
        java.lang.String accountBalanceCurrencyCodeAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountBalanceCurrencyCode = null;
        com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm accountBalance = mAccountBalance;
        java.lang.String accountNumberAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountBalanceAccountBalanceWithoutCurrency = null;
        com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm hideShowBalanceVm = mHideShowBalanceVm;
        android.graphics.drawable.Drawable hideShowBalanceVmShowBalanceAndroidxLifecycleLiveDataGetValueLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceGetContextComEf1softBanksmartAndroidCoreRDrawableIc_visibility_offLlBalanceGetContextComEf1softBanksmartAndroidCoreRDrawableIc_visibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hideShowBalanceVmShowBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountNumber = null;
        java.lang.Boolean hideShowBalanceVmShowBalanceAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountType = null;
        boolean hideShowBalanceVmShowBalanceSafeUnbox = false;

        // Mask 0x141 means a full rebind, a new account model, or a currency code change. Example:
        // after setAccountBalance alone the flags are 0x40. 0x40 & 0x141 is nonzero, so this block
        // and the next three run. 0x40 & 0x190 is zero, so the show-balance block is skipped.
        if ((dirtyFlags & 0x141L) != 0) {



                if (accountBalance != null) {
                    // read accountBalance.currencyCode
                    accountBalanceCurrencyCode = accountBalance.getCurrencyCode();
                }
                // Points slot 0's observer at this LiveData, so its changes come back through
                // onFieldChange. Passing null removes the earlier registration, so a replaced or
                // cleared model stops being observed.
                updateLiveDataRegistration(0, accountBalanceCurrencyCode);


                if (accountBalanceCurrencyCode != null) {
                    // read accountBalance.currencyCode.getValue()
                    accountBalanceCurrencyCodeAndroidxLifecycleLiveDataGetValue = accountBalanceCurrencyCode.getValue();
                }
        }
        // Same steps for the balance without currency, using slot 1 and bit 0x2.
        if ((dirtyFlags & 0x142L) != 0) {



                if (accountBalance != null) {
                    // read accountBalance.accountBalanceWithoutCurrency
                    accountBalanceAccountBalanceWithoutCurrency = accountBalance.getAccountBalanceWithoutCurrency();
                }
                updateLiveDataRegistration(1, accountBalanceAccountBalanceWithoutCurrency);


                if (accountBalanceAccountBalanceWithoutCurrency != null) {
                    // read accountBalance.accountBalanceWithoutCurrency.getValue()
                    accountBalanceAccountBalanceWithoutCurrencyAndroidxLifecycleLiveDataGetValue = accountBalanceAccountBalanceWithoutCurrency.getValue();
                }
        }
        // Same steps for the account number, using slot 2 and bit 0x4.
        if ((dirtyFlags & 0x144L) != 0) {



                if (accountBalance != null) {
                    // read accountBalance.accountNumber
                    accountNumber = accountBalance.getAccountNumber();
                }
                updateLiveDataRegistration(2, accountNumber);


                if (accountNumber != null) {
                    // read accountBalance.accountNumber.getValue()
                    accountNumberAndroidxLifecycleLiveDataGetValue = accountNumber.getValue();
                }
        }
        // Same steps for the account type, using slot 3 and bit 0x8.
        if ((dirtyFlags & 0x148L) != 0) {



                if (accountBalance != null) {
                    // read accountBalance.accountType
                    accountType = accountBalance.getAccountType();
                }
                updateLiveDataRegistration(3, accountType);


                if (accountType != null) {
                    // read accountBalance.accountType.getValue()
                    accountBalanceAccountTypeAndroidxLifecycleLiveDataGetValue = accountType.getValue();
                }
        }

        // Mask 0x190 means a full rebind, a new show/hide model, or a change of showBalance in
        // slot 4.
        if ((dirtyFlags & 0x190L) != 0) {



                if (hideShowBalanceVm != null) {
                    // read hideShowBalanceVm.showBalance
                    hideShowBalanceVmShowBalance = hideShowBalanceVm.getShowBalance();
                }
                updateLiveDataRegistration(4, hideShowBalanceVmShowBalance);


                // A missing model, a missing LiveData or a null value all leave the Boolean null.
                // safeUnbox turns null into false. The drawable is loaded through
                // AppCompatResources with the balance layout's context.
                if (hideShowBalanceVmShowBalance != null) {
                    // read hideShowBalanceVm.showBalance.getValue()
                    hideShowBalanceVmShowBalanceAndroidxLifecycleLiveDataGetValue = hideShowBalanceVmShowBalance.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hideShowBalanceVm.showBalance.getValue())
                hideShowBalanceVmShowBalanceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hideShowBalanceVmShowBalanceAndroidxLifecycleLiveDataGetValue);
            if((dirtyFlags & 0x190L) != 0) {
                if(hideShowBalanceVmShowBalanceSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }



                // read androidx.databinding.ViewDataBinding.safeUnbox(hideShowBalanceVm.showBalance.getValue()) ? @drawable/ic_visibility_off : @drawable/ic_visibility
                hideShowBalanceVmShowBalanceAndroidxLifecycleLiveDataGetValueLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceGetContextComEf1softBanksmartAndroidCoreRDrawableIc_visibility_offLlBalanceGetContextComEf1softBanksmartAndroidCoreRDrawableIc_visibility = ((hideShowBalanceVmShowBalanceSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llBalance.getContext(), R.drawable.ic_visibility_off)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llBalance.getContext(), R.drawable.ic_visibility)));
        }
        // The amount view gets the balance without currency. The value is null when the model or
        // the LiveData is missing or empty.
        if ((dirtyFlags & 0x142L) != 0) {

            this.dhbFgDvwfAmount.setAmount(accountBalanceAccountBalanceWithoutCurrencyAndroidxLifecycleLiveDataGetValue);
        }
        // The currency code becomes the amount view's prefix.
        if ((dirtyFlags & 0x141L) != 0) {

            this.dhbFgDvwfAmount.setPrefix(accountBalanceCurrencyCodeAndroidxLifecycleLiveDataGetValue);
        }
        // A showBalance of true sets ic_visibility_off as the background. False or a missing value
        // sets ic_visibility.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBalance, hideShowBalanceVmShowBalanceAndroidxLifecycleLiveDataGetValueLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceAndroidContentContextLlBalanceGetContextComEf1softBanksmartAndroidCoreRDrawableIc_visibility_offLlBalanceGetContextComEf1softBanksmartAndroidCoreRDrawableIc_visibility);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. That
        // stops a value written back by the inverse listener from looping back into the view.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountBalanceAccountTypeAndroidxLifecycleLiveDataGetValue);
        }
        // Watchers are attached only on a full rebind, so they are added after construction or
        // invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2TextListener);
        }
        // The account number text follows slot 2's value under mask 0x144.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountNumberAndroidxLifecycleLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
