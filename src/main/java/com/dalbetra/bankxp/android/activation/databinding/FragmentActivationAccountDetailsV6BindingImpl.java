/*
 * Binds two TextInputEditText fields two-way to the accountNumber and atmNumber MutableLiveData of
 * ActivationVmV6. setVm stores the view model and requests a rebind. executeBindings reads both
 * LiveData, registers them as local fields 0 and 1 so their changes reach the onChange handlers,
 * and writes their values into the edit texts. The two InverseBindingListeners carry user edits
 * back into the LiveData. Their text watchers are attached only on a pass where the full-rebind
 * bit 0x8, set by invalidateAll, is present.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.BR;
import com.dalbetra.bankxp.android.activation.R;

public class FragmentActivationAccountDetailsV6BindingImpl extends FragmentActivationAccountDetailsV6Binding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are views found by id; slots 0 to 2 are the scroll view root and the two
        // edit texts, located by binding tag and cleared with setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageViewWarning, 4);
        sViewsWithIds.put(R.id.account_message, 5);
        sViewsWithIds.put(R.id.avt_fg_aad_info, 6);
        sViewsWithIds.put(R.id.avt_Fg_aad_info_barrier, 7);
        sViewsWithIds.put(R.id.etActivationAccountNumberWrapper, 8);
        sViewsWithIds.put(R.id.etAtmNumberWrapper, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etActivationAccountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account number text changes. It copies the current text into
        // vm.accountNumber, and drops the edit silently if either the view model or its LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of vm.accountNumber.getValue()
            //         is vm.accountNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etActivationAccountNumber);
            // localize variables for thread safety
            // vm.accountNumber != null
            boolean vmAccountNumberJavaLangObjectNull = false;
            // vm.accountNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The view model is read from mVm at callback time, so a later setVm redirects
                // edits to the new model without reattaching the watcher.
                vmAccountNumber = vm.getAccountNumber();

                vmAccountNumberJavaLangObjectNull = (vmAccountNumber) != (null);
                if (vmAccountNumberJavaLangObjectNull) {




                    // setValue notifies observers, which sets dirty bit 0x1 and triggers a rebind
                    // that writes the same text back. TextViewBindingAdapter.setText skips text
                    // that is unchanged, which stops this from looping or moving the cursor.
                    vmAccountNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etAtmNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the account number listener for the ATM number field and vm.atmNumber.
        @Override
        public void onChange() {
            // Inverse of vm.atmNumber.getValue()
            //         is vm.atmNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAtmNumber);
            // localize variables for thread safety
            // vm.atmNumber != null
            boolean vmAtmNumberJavaLangObjectNull = false;
            // vm.atmNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAtmNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAtmNumber = vm.getAtmNumber();

                vmAtmNumberJavaLangObjectNull = (vmAtmNumber) != (null);
                if (vmAtmNumberJavaLangObjectNull) {




                    // Same round trip as for the account number, but through bit 0x2.
                    vmAtmNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentActivationAccountDetailsV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, 0 to 10, covering the three tagged views and the eight id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentActivationAccountDetailsV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the two LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.etActivationAccountNumber.setTag(null);
        this.etAtmNumber.setTag(null);
        this.svFragmentActivation.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction sets bit 0x8, so the first execution pass both
        // fills the texts and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind; it is the only bit that attaches the text watchers,
                // and it is also included in both text masks.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves state unchanged and returns false so the
        // caller can tell the variable was not used here.
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.activation.ActivationVmV6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.bankxp.android.activation.ActivationVmV6 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model; masks 0xd and 0xe both include it, so both LiveData
            // are read again from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that its vm property changed, then asks for a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.accountNumber and field 1 is vm.atmNumber, matching the
        // updateLiveDataRegistration calls; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAtmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives as BR._all, so that is the only case that marks bit 0x1 and
     * requests a rebind.
     */
    private boolean onChangeVmAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmAtmNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.atmNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAtmNumber = null;
        // vm.atmNumber.getValue()
        java.lang.String vmAtmNumberGetValue = null;
        // vm
        com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = mVm;
        // vm.accountNumber.getValue()
        java.lang.String vmAccountNumberGetValue = null;
        // vm.accountNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountNumber = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 (account number), 0x4 (vm) and 0x8 (full rebind); for example, an
            // ATM-only change of 0x2 gives 0x2 & 0xd = 0, so the account field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.accountNumber
                    vmAccountNumber = vm.getAccountNumber();
                }
                // Moves the observer for slot 0 to the current LiveData, or removes it when the
                // view model or the LiveData is null.
                updateLiveDataRegistration(0, vmAccountNumber);


                if (vmAccountNumber != null) {
                    // read vm.accountNumber.getValue()
                    vmAccountNumberGetValue = vmAccountNumber.getValue();
                }
            }
            // 0xe is 0x2 (ATM number), 0x4 and 0x8, so an account-only change of 0x1 does not
            // touch the ATM field.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.atmNumber
                    vmAtmNumber = vm.getAtmNumber();
                }
                // Observer slot 1 follows vm.atmNumber the same way slot 0 follows the account
                // number.
                updateLiveDataRegistration(1, vmAtmNumber);


                if (vmAtmNumber != null) {
                    // read vm.atmNumber.getValue()
                    vmAtmNumberGetValue = vmAtmNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask that read the value, so a null view model pushes the null
            // value that was initialised above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etActivationAccountNumber, vmAccountNumberGetValue);
        }
        // Watchers are attached only on a full rebind; setVm alone (0x4) never reattaches them,
        // because the listeners read mVm at callback time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActivationAccountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActivationAccountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAtmNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAtmNumberandroidTextAttrChanged);
        }
        // Writes the ATM value under the same 0xe mask that read it, keeping the read and the
        // write in step.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAtmNumber, vmAtmNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountNumber
        flag 1 (0x2L): vm.atmNumber
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
