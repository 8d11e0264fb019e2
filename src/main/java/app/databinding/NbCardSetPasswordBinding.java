/*
 * Binds a password-entry screen to an NbCardActivationVm in both directions: the vm's password and
 * rePassword LiveData fill two text fields, and text the user types is written back into them. The
 * constructor maps the view tree into a 13-slot array, hands the views to NbCardActivationBinding,
 * and calls invalidateAll for the first pass. Changes arrive as bits in mDirtyFlags, set by setVm,
 * invalidateAll and LiveData callbacks through onFieldChange; executeBindings reads and clears
 * them and updates only the affected views. An included generic-view binding is invalidated,
 * rebound and given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class NbCardSetPasswordBinding extends NbCardActivationBinding  {

    /**
     * Describes one include: the view at slot 1 contains the generic view layout, whose binding
     * lands in slot 4 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 12 for views located by id; slots 0 to 3 hold the root, the
     * include's parent and the two bound text fields.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"layout_nabil_activation_generic_view"}, new int[] {4},
                new int[] {R.layout.layout_nabil_activation_generic_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dynamix.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.acvt_set_pass_new_pass_fl_container, 6);
        sViewsWithIds.put(R.id.acvt_set_pass_policy_rv, 7);
        sViewsWithIds.put(R.id.acvt_set_pass_new_pass_textinput, 8);
        sViewsWithIds.put(R.id.acvt_set_pass_confirm_pass_fl_container, 9);
        sViewsWithIds.put(R.id.acvt_set_confirm_pass_policy_rv, 10);
        sViewsWithIds.put(R.id.acvt_set_pass_confirm_pass_text_input, 11);
        sViewsWithIds.put(R.id.acvt_btn_confirm, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1;
    /**
     * Runs when the confirm field's text changes and copies that text into vm.rePassword. If there
     * is no vm or its rePassword is null the edit is dropped, so typing before setVm reaches no
     * model.
     */
    private InverseBindingListener acvtSetPassConfirmPassTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rePassword.getValue()
            //         is vm.rePassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(acvtSetPassConfirmPassText);
            // vm
            NbCardActivationVm vm = nbCardActivationVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rePassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRePassword = null;
            // vm.rePassword != null
            boolean vmRePasswordJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm != null) ? true : false;
            if (vmJavaLangObjectNull) {
                vmRePassword = vm.getRePassword();

                vmRePasswordJavaLangObjectNull = (vmRePassword) != (null);
                if (vmRePasswordJavaLangObjectNull) {
                    vmRePassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the confirm-field listener, for the new-password field and vm.password.
     */
    private InverseBindingListener acvtSetPassNewPassTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(acvtSetPassNewPassText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            NbCardActivationVm vm = nbCardActivationVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm != null) ? true : false;
            if (vmJavaLangObjectNull) {
                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public NbCardSetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 13 slots using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NbCardSetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: slots 0 and 2 observe the two LiveData and slot 1 the
        // generic-view binding, matching onFieldChange.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextInputEditText) bindings[3]
            , (FrameLayout) bindings[9]
            , (NoChangingBackgroundTextInputLayout) bindings[11]
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[6]
            , (NoChangingBackgroundTextInputLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (ActivationGenericViewBinding) bindings[4]
            , (NestedScrollView) bindings[5]
            );
        this.acvtSetPassConfirmPassText.setTag(null);
        this.acvtSetPassNewPassText.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.activationView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass, which fills both fields and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x20 alone; every mask tested in
                // executeBindings includes 0x20, so one full pass follows. The field's starting
                // value of -1 likewise counts as fully dirty until this runs.
                mDirtyFlags = 0x20L;
        }
        activationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting for false see both
        // layouts bound.
        if (activationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 10 and 14 are accepted; for any other id nothing is stored and false tells the
        // caller this binding has no such variable.
        if (10 == variableId) {
            setPasswordPolicyVm((PasswordPolicyVm) variable);
        }
        else if (14 == variableId) {
            setVm((NbCardActivationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordPolicyVm(@Nullable PasswordPolicyVm PasswordPolicyVm) {
        this.passwordPolicyVm = PasswordPolicyVm;
    }
    @Override
    public void setVm(@Nullable NbCardActivationVm Vm) {
        this.nbCardActivationVm = Vm;
        // The bit is set before requestRebind so the queued pass sees it; 0x10 is in both the 0x31
        // and 0x34 masks, so both fields are reread from the new vm and their LiveData
        // registrations move to it.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle owner.
        activationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the included binding's
        // slot; a true return has the base class schedule a rebind, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRePassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGenericView((ActivationGenericViewBinding) object, fieldId);
            case 2 :
                return onChangeVmPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRePassword(MutableLiveData<java.lang.String> VmRePassword, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, sets bit 0x1; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericView(ActivationGenericViewBinding GenericView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that lands during the pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGetValue = null;
        MutableLiveData<java.lang.String> vmRePassword = null;
        java.lang.String vmRePasswordGetValue = null;
        NbCardActivationVm vm = nbCardActivationVm;
        MutableLiveData<java.lang.String> vmPassword = null;

        // Bits: 0x1 rePassword value, 0x4 password value, 0x10 new vm, 0x20 full invalidate. 0x35
        // is their union, so LiveData reading is skipped when only other bits, such as 0x2, are
        // set.
        if ((dirtyFlags & 0x35L) != 0) {
            // Example: a password value change leaves flags at 0x4; 0x4 & 0x31 is 0, so rePassword
            // is not reread, while 0x4 & 0x34 is 0x4 and the password branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.rePassword
                    vmRePassword = vm.getRePassword();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when vm or its
                // rePassword is null; later value changes then reach onChangeVmRePassword.
                updateLiveDataRegistration(0, vmRePassword);


                if (vmRePassword != null) {
                    // read vm.rePassword.getValue()
                    vmRePasswordGetValue = vmRePassword.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(2, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null value leaves the field empty. The adapter skips text equal to what is shown,
            // so echoing back a value the user just typed does not loop through the watcher.
            TextViewBindingAdapter.setText(this.acvtSetPassConfirmPassText, vmRePasswordGetValue);
        }
        // Watchers are attached only on a full invalidate, which the constructor triggers once;
        // later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.acvtSetPassConfirmPassText, null, null, null, acvtSetPassConfirmPassTextAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.acvtSetPassNewPassText, null, null, null, acvtSetPassNewPassTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.acvtSetPassNewPassText, vmPasswordGetValue);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(activationView);
    }

}
