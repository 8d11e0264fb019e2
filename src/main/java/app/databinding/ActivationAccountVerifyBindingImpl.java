/*
 * Binds a layout's edit text in both directions to the model's accountNumber LiveData and passes
 * binding work on to an included generic-view binding. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * LiveData and writes its value into passwordInput. On a full refresh it also attaches a listener
 * that copies typed text back. LiveData changes reach this binding only once a lifecycle owner is
 * set, and setLifecycleOwner hands that owner to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.dalbetra.nabilmbank.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivationAccountVerifyBindingImpl extends ActivationBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * The bits mean: 0x1 the accountNumber value changed, 0x2 genericView changed, 0x4 the model
     * was replaced, 0x8 a full refresh. The start value of -1 sets every bit, but the constructor
     * narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // mapBindings gets ten slots. Slot 1, the inner ConstraintLayout, includes the
        // generic-view layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_nabil_activation_generic_view"},new int[] {3}, new int[] {R.layout.layout_nabil_activation_generic_view});
        // Views found by id fill slots 4 to 9. Slots 0 to 2 hold the two ConstraintLayouts and the
        // bound edit text, which are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dynamix.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.acvt_acct_dob_acc_no_textinput, 5);
        sViewsWithIds.put(R.id.acvt_acct_dob_act_card, 6);
        sViewsWithIds.put(R.id.acvt_btn_verify, 7);
        sViewsWithIds.put(R.id.acvt_btn_dob_verify, 8);
        sViewsWithIds.put(R.id.acvt_btn_ctzn_verify, 9);
    }

    public ActivationAccountVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivationAccountVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (app.databinding.ActivationGenericViewBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // mapBindings found this view by its binding tag, so the tag is cleared once the field
        // holds it.
        this.passwordInput.setTag(null);
        // Makes genericView a child of this binding, so any rebind it requests goes through this
        // binding.
        setContainedBinding(this.genericView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first executeBindings both fills in the text and installs the
        // write-back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x8, which both masks in executeBindings include.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        genericView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genericView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves the binding untouched and returns
        // false, and a model of the wrong type fails at the cast.
        if (14 == variableId) {
            setVm((ActivationVmV6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ActivationVmV6 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass reads accountNumber from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        genericView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the accountNumber LiveData registered in executeBindings, and local
        // field 1 is genericView. A true return causes a rebind to be requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGenericView((app.databinding.ActivationGenericViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountNumber, int fieldId) {
        // Only fieldId 0 sets 0x1. Any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericView(app.databinding.ActivationGenericViewBinding GenericView, int fieldId) {
        // 0x2 lies outside the 0xd mask, so a change in the included view alone only re-runs
        // executeBindingsOn(genericView).
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountNumberGetValue = null;
        ActivationVmV6 vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountNumber = null;

        // For example, a new accountNumber value sets 0x1, and 0x1 & 0xd is nonzero, so the value
        // is read again. A genericView change alone gives 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.accountNumber
                    vmAccountNumber = vm.getAccountNumber();
                }
                // This runs even when vmAccountNumber is null, in which case it removes the
                // observer from any LiveData bound before.
                updateLiveDataRegistration(0, vmAccountNumber);


                if (vmAccountNumber != null) {
                    // read vm.accountNumber.getValue()
                    vmAccountNumberGetValue = vmAccountNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or LiveData, null is passed as the text. setText leaves the view alone
            // when its text already matches, so echoing the listener's own write does not loop.
            TextViewBindingAdapter.setText(this.passwordInput, vmAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is installed only on a full refresh (0x8), not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, accountNumberListener);
        }
        executeBindingsOn(genericView);
    }
    // writes the edited text back into vm.accountNumber
    private androidx.databinding.InverseBindingListener accountNumberListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit. If mVm or its accountNumber is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
                // Inverse of vm.accountNumber.getValue()
                //         is vm.accountNumber.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
                // localize variables for thread safety
                // vm.accountNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountNumber = null;
                // vm
                ActivationVmV6 vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.accountNumber != null
                boolean vmAccountNumberJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmAccountNumber = vm.getAccountNumber();

                    vmAccountNumberJavaLangObjectNull = (vmAccountNumber) != (null);
                    if (vmAccountNumberJavaLangObjectNull) {




                        // LiveData requires setValue to run on the main thread. The call fires
                        // onChangeVmAccountNumber, and the rebind that follows finds the text
                        // already matching.
                        vmAccountNumber.setValue(((java.lang.String) callbackArg_0));
                    }
                }
        }
    };
}
