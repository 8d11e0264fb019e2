/*
 * Binds a card-activation form layout to an ActivationVmV6 in both directions. mapBindings fills a
 * ten-slot view array from the include table and id table built in the static block, and the
 * private constructor passes those views to the superclass, then calls invalidateAll to queue the
 * first pass. setVm, invalidateAll and the field-change callbacks record what changed as bits in
 * mDirtyFlags; executeBindings later takes and clears those bits under the lock and decides what
 * to push to the views. Text typed into either input flows back through the two
 * InverseBindingListener fields into vm.username. The included generic view is rebound with this
 * binding and gets the same lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.nabilmbank.R;

import adapter.TextBindingAdapter;

public class CardActivationBinding2 extends ActivationAccountFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the parent of the included generic layout, and that layout's own binding
        // lands in slot 4, which the constructor casts to ActivationGenericViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_nabil_activation_generic_view"},
            new int[] {4},
            new int[] {R.layout.layout_nabil_activation_generic_view});
        // Views with these ids land in fixed slots 5 to 9 of the bindings array, and the private
        // constructor reads them back by the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acvt_card_no_textinput, 5);
        sViewsWithIds.put(R.id.acvt_card_expiry_textinput, 6);
        sViewsWithIds.put(R.id.acvt_acct_dob_db_info, 7);
        sViewsWithIds.put(R.id.acvt_acct_dob_act_account, 8);
        sViewsWithIds.put(R.id.acvt_btn_verify, 9);
    }

    // Writes the text of accountNumberInput back into vm.username
    private androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mVm is read on each call, so the text reaches username only when both a vm and its
            // username LiveData exist; otherwise the edit is dropped.
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(accountNumberInput);
            com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {

                    // Setting the value notifies the LiveData registered in executeBindings, which
                    // reaches onChangeVmUsername, sets bit 0x2 and queues another pass over both
                    // inputs.
                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of dobInput back into vm.username
    private androidx.databinding.InverseBindingListener otherInputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null guards as the listener above: with no vm or no username LiveData, text
            // typed here is not stored.
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(dobInput);
            com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {

                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8 before
     * any pass runs. The bits are 0x1 for an included layout change, 0x2 for a username value
     * change, 0x4 for a replaced vm and 0x8 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0 and the slot-1 parent of the included generic view, kept here because
     * the superclass constructor takes neither.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;

    public CardActivationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CardActivationBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root,
                                   Object[] bindings) {
        // A local field count of 2 covers the ids dispatched in onFieldChange: 0 for the included
        // layout and 1 for the username LiveData.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (ActivationGenericViewBinding) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (NoChangingBackgroundTextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (NoChangingBackgroundTextInputLayout) bindings[5]
                );

        // Registers genericView as a child of this binding before invalidateAll runs, because
        // invalidateAll also invalidates genericView.
        setContainedBinding(this.genericView);

        // Clears the tags through which mapBindings located these views.
        this.accountNumberInput.setTag(null);
        this.dobInput.setTag(null);
        this.layoutOne = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutOne.setTag(null);
        this.layoutTwo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutTwo.setTag(null);

        // Tags the root view with this binding. invalidateAll must follow, so that the first
        // executeBindings sets the text and installs the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 passes both tests in executeBindings (0xe and 0x8), so
            // the next pass rewrites the username text and installs both text watchers again.
            mDirtyFlags = 8L;
        }
        genericView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any local bit is set or genericView still has work, so callers
        // waiting for pending bindings also wait for the included view.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted and routed to setVm; any other id returns false and
        // changes nothing.
        if (14 == variableId) {
            setVm((com.dalbetra.bankxp.android.activation.ActivationVmV6) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty so that a rebind is scheduled; unknown local ids
        // return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ActivationGenericViewBinding) object, fieldId);
            case 1 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ActivationGenericViewBinding Binding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) sets 0x1; changes to single properties of
            // the included binding are not recorded here.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive as field id 0, so each new username value sets 0x2 and the
            // next pass rewrites both inputs.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        com.dalbetra.bankxp.android.activation.ActivationVmV6 vm = mVm;

        // 0xe covers a username change (0x2), a replaced vm (0x4) and a full invalidation (0x8).
        // Example: after setVm alone the flags are 0x4; 0x4 & 0xe is 4, so username is read again,
        // while 0x4 & 0x8 is 0, so the watchers are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.username
                vmUsername = vm.getUsername();
            }
            // Runs even when vmUsername is null, so a replaced or cleared vm stops observation of
            // the old LiveData and starts observation of the new one.
            updateLiveDataRegistration(1, vmUsername);

            if (vmUsername != null) {
                // read vm.username.getValue()
                vmUsernameGetValue = vmUsername.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both inputs receive the same username value, which is null when there is no vm, no
            // LiveData or no value yet.
            TextBindingAdapter.setText(this.accountNumberInput, vmUsernameGetValue);
            TextBindingAdapter.setText(this.dobInput, vmUsernameGetValue);
        }
        // Watchers are installed only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, usernameWatcher);
            TextBindingAdapter.setTextWatcher(this.dobInput, null, null, null, otherInputWatcher);
        }
        // Runs any pending bindings of the included generic view as part of this pass.
        executeBindingsOn(genericView);
    }

    public void setVm(@Nullable com.dalbetra.bankxp.android.activation.ActivationVmV6 Vm) {
        // Only the dirty bit is guarded by the lock; requestRebind then schedules executeBindings,
        // which reads the new vm and its username.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData bindings inside genericView observe with the same
        // lifecycle as this binding.
        genericView.setLifecycleOwner(lifecycleOwner);
    }
}
