/*
 * Keeps the set-password form and an ActivationVmV6 view model in sync in both directions. The
 * constructor sorts the inflated views into 17 slots, gives them to ActivationFormBinding and
 * marks everything dirty. setVm and LiveData change callbacks set bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, then copies vm.getRePassword() into
 * passwordInput and vm.getPassword() into pinInput. Two InverseBindingListeners send typed text
 * back into the same MutableLiveData fields. The included generic view is invalidated, refreshed
 * and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ActivationSetPasswordBindingImpl extends ActivationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Seventeen slots: root at 0, content layout at 1, the two inputs at 2 and 3, the included
        // view at 4, and the id-mapped views at 5 to 16.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits on the slot-1 view. Its binding lands in slot 4, which the constructor
        // casts to ActivationGenericViewBinding.
        includes.setIncludes(1
                , new String[]{"layout_nabil_activation_generic_view"}
                , new int[]{4}
                , new int[]{com.dalbetra.nabilmbank.R.layout.layout_nabil_activation_generic_view});
        // Each id is tied to a fixed slot number, and the constructor reads bindings[] by those
        // numbers. A number changed here without the matching cast would hand the superclass the
        // wrong view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dynamix.R.id.scrollView, 5);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.acvt_set_pass_new_pass_fl_container, 6);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.acvt_set_pass_policy_rv, 7);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.newPasswordContainer, 8);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.newPasswordTextLayoutContainer, 9);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.newPasswordIcon, 10);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.acvt_set_pass_confirm_pass_fl_container, 11);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.acvt_set_confirm_pass_policy_rv, 12);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.confirmPasswordContainer, 13);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.confirmPasswordTextLayoutContainer, 14);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.confirmPasswordIcon, 15);
        viewIdMap.put(com.dalbetra.nabilmbank.R.id.acvt_btn_confirm, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    private androidx.databinding.InverseBindingListener rePasswordListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in passwordInput and stores the text in vm.rePassword. If vm or
        // its LiveData is still null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.rePassword
            String vmRePasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // vm
            com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = ActivationSetPasswordBindingImpl.this.vm;
            // vm != null ? vm.rePassword
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRePassword = null;

                vmRePassword = vm.getRePassword();

                boolean vmRePasswordJavaLangObjectNull = false;
                vmRePasswordJavaLangObjectNull = (vmRePassword) != (null);
                if (vmRePasswordJavaLangObjectNull) {
                    // Setting the value fires onChangeVmRePassword, then a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText leaves the view alone when
                    // the text already matches, so this round trip does not loop.
                    vmRePassword.setValue(((java.lang.String) (vmRePasswordGet)));
                }
            }
        }
    };
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        // Mirror of rePasswordListener for the other field: text from pinInput goes into
        // vm.password, under the same null checks.
        @Override
        public void onChange() {
            // Inverse of vm.password
            String vmPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinInput);
            // vm
            com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = ActivationSetPasswordBindingImpl.this.vm;
            // vm != null ? vm.password
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<String> vmPassword = null;

                vmPassword = vm.getPassword();

                boolean vmPasswordJavaLangObjectNull = false;
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {
                    vmPassword.setValue(((String) (vmPasswordGet)));
                }
            }
        }
    };
    // State
    private long dirtyFlags = -1L;

    public ActivationSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private ActivationSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the rePassword LiveData is id 0, the generic view is id 1 and the
        // password LiveData is id 2. These ids must match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (ActivationGenericViewBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[5]
        );
        // Clears the tags mapBindings used to find these views, so the views carry no binding
        // markers afterwards.
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.pinInput.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange as local
        // field 1.
        setContainedBinding(this.genericView);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings pass can
        // touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 (flag 4) falls inside both read masks, 0x19 and 0x1c, and is the only bit that
            // attaches the text watchers. A full invalidation therefore redoes everything. The
            // value is assigned rather than OR-ed, which is enough because 0x10 alone covers every
            // branch.
            dirtyFlags = 0x10L;
        }
        genericView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here, or in the included view, keeps this true until both have
            // executed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (genericView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id for vm, the same id passed to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (14 == variableId) {
            setVm((com.dalbetra.bankxp.android.activation.ActivationVmV6) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.bankxp.android.activation.ActivationVmV6 Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x8 is in both 0x19 and 0x1c, so a new vm re-reads both password LiveData fields
            // on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included view is given the same owner so its LiveData observers follow the same
        // lifecycle.
        this.genericView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a field was registered under: 0 and 2 through
        // updateLiveDataRegistration, and 1 through setContainedBinding.
        switch (localFieldId) {
            case 0:
                return onChangeVmRePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeActivationGenericView((ActivationGenericViewBinding) object, fieldId);
            case 2:
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRePassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmRePassword, int fieldId) {
        // Only fieldId 0 (a change to the whole object) marks flag 0x1. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivationGenericView(ActivationGenericViewBinding ActivationGenericView, int fieldId) {
        // A change in the included view sets 0x2. No mask in executeBindings tests that bit; the
        // child refreshes itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // Sets 0x4, which only the 0x1c mask tests, so only pinInput is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmRePasswordGet = null;
        java.lang.String vmPasswordGet = null;
        com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = this.vm;
        LiveData<java.lang.String> vmRePassword = null;

        // 0x1d is the union of the two read masks. A pass started only by the generic view (0x2)
        // skips both reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a rePassword change alone gives 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1c
            // is 0, so only rePassword is re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                vmRePassword = null;

                if (vm != null) {
                    // read vm.rePassword
                    vmRePassword = vm.getRePassword();
                }
                // Moves the observer for slot 0 from the previously registered LiveData to this
                // one, or drops it when null. After a vm swap, updates from the old model stop
                // arriving.
                updateLiveDataRegistration(0, vmRePassword);


                if (vmRePassword != null) {
                    // read vm.rePassword.getValue()
                    vmRePasswordGet = vmRePassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                // The vmRePassword local is reused to hold the password LiveData. The rePassword
                // text is already saved in vmRePasswordGet.
                vmRePassword = null;

                if (vm != null) {
                    // read vm.password
                    vmRePassword = vm.getPassword();
                }
                // Slot 2 must match case 2 in onFieldChange, or password changes would be sent to
                // the wrong handler.
                updateLiveDataRegistration(2, vmRePassword);


                if (vmRePassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGet = vmRePassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmRePasswordGet stays null when vm or its rePassword LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, vmRePasswordGet);
        }
        // Only a full invalidation sets 0x10, so the watchers are attached once and not again on
        // each vm or value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.rePasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, this.passwordListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInput, vmPasswordGet);
        }
        // The included binding runs its own pending work after this binding's views are written.
        executeBindingsOn(genericView);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.rePassword
        flag 1 (0x2L): genericView
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
