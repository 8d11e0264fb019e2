/*
 * Binds an activation screen's PIN field to the view model's mpin LiveData in both directions and
 * drives an included header layout. Changes arrive through onFieldChange, which sets bits in
 * dirtyFlags. executeBindings later takes and clears those bits under the lock, pushes the current
 * mpin into otpView and runs the header's own bindings. Text typed into otpView flows back through
 * vmMpinCallback into the same LiveData. A lifecycle owner must be set for the LiveData to be
 * observed, and setLifecycleOwner passes it on to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.dalbetra.nabilmbank.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivationFragmentBinding extends ActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven view slots in all; the header layout is included inside slot 1 and its binding is
        // stored in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"layout_nabil_activation_generic_view"},
                new int[]{3}, new int[]{R.layout.layout_nabil_activation_generic_view});
        // Slots 4 to 6 are views looked up by id; slots 0 to 2 come from the layout's own binding
        // tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dynamix.R.id.scrollView, 4);
        VIEWS_WITH_IDS.put(R.id.acvt_mpin_info_view, 5);
        VIEWS_WITH_IDS.put(R.id.acvt_btn_next, 6);
    }

    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final ConstraintLayout innerContainer;
    /**
     * The reverse half of the two-way binding: each time otpView's text changes, it copies that
     * text into vm.getMpin(). While vm or its mpin LiveData is null the typed text is not stored
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener vmMpinCallback = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String otpViewOtpViewGetTextValue = TextViewBindingAdapter.getTextString(otpView);
            ActivationVmV6 vm = ActivationFragmentBinding.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);

            //  vm.mpin != null
            boolean vmMpinJavaLangObjectNull = false;
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> vmMpin = vm.getMpin();

                vmMpinJavaLangObjectNull = (vmMpin) != (null);
                if (vmMpinJavaLangObjectNull) {


                    vmMpin.setValue(((String) (otpViewOtpViewGetTextValue)));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a header change, 0x2 an mpin value change, 0x4 a new view model and 0x8 a full
     * rebind. It stays -1 only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;


    public ActivationFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivationFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the included header and index 1 is the mpin
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , ((com.google.android.material.button.MaterialButton) bindings[6])
                , ((ActivationGenericViewBinding) bindings[3])
                , ((android.widget.TextView) bindings[5])
                , ((com.dalbetra.banksmart.android.core.pinview.OtpView) bindings[2])
                , ((androidx.core.widget.NestedScrollView) bindings[4])
        );
        // Registers the header as a child binding so it takes part in this binding's rebinds and
        // pending checks.
        this.setContainedBinding(this.inputContainer);

        // Clears the layout's binding tags from the mapped views.
        this.otpView.setTag(null);


        this.rootContainer = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootContainer.setTag(null);

        this.innerContainer = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.innerContainer.setTag(null);

        setRootTag(root);

        // Sets the full-rebind bit so the first executeBindings fills otpView and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to any pending bits, because 0x8 alone already selects
            // every binding.
            this.dirtyFlags = 8;
        }


        // The header is invalidated too, because its bindings run from this binding's
        // executeBindings.
        this.inputContainer.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set, or while the header still has work of its own.
            if (this.dirtyFlags != (0)) {
                return true;
            }

        }

        if (this.inputContainer.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        {

            // 14 is the variable id for vm; any other id is refused with false.
            if (14 == variableId) {
                setVm(((ActivationVmV6) variableValue));
            } else {
                variableSet = false;
            }

        }
        return variableSet;
    }

    /**
     * Stores the model and marks 0x4, so the next pass re-reads its mpin LiveData and moves the
     * observer onto it.
     */
    public void setVm(@Nullable ActivationVmV6 Vm) {
        this.mVm = Vm;
        synchronized (this) {

            this.dirtyFlags |= 0x4L;
        }

        // Uses the same id 14 that setVariable accepts, so listeners on this binding's vm property
        // are told of the change.
        notifyPropertyChanged(14);

        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout(((ActivationGenericViewBinding) object), fieldId);
            case 1:
                return onChangeVmMpin(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the binding dirty; any other id returns false and requests no rebind.
     */
    private boolean onChangeIncludedLayout(ActivationGenericViewBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A LiveData update arrives as fieldId 0 and sets 0x2, which executeBindings then picks up
     * through its 0xe mask.
     */
    private boolean onChangeVmMpin(androidx.lifecycle.MutableLiveData<String> Mpin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        this.inputContainer.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected void executeBindings() {


        String vmMpinGet = null;


        long dirtyFlags = 0;
        synchronized (this) {


            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        ActivationVmV6 vm = this.mVm;


        // 0xe covers an mpin change, a new vm and a full rebind; a header-only change (0x1) skips
        // straight to the header's bindings. Example: flags 0x2 give 0x2 & 0xe = 2, so mpin is
        // read and written to otpView.
        if ((dirtyFlags & 0xeL) != 0) {


            androidx.lifecycle.MutableLiveData<String> vmMpin = null;
            if (vm != null) {
                vmMpin = vm.getMpin();
            }
            // Moves the observer on local field 1 to the current LiveData, or drops it when vmMpin
            // is null, so a replaced model's old LiveData no longer updates this screen.
            updateLiveDataRegistration(1, vmMpin);


            if (vmMpin != null) {

                vmMpinGet = vmMpin.getValue();
            }
        }


        if ((dirtyFlags & 0xeL) != 0) {
            // A null mpin clears the field. The androidx adapter leaves the text alone when it
            // already matches, which stops the two-way loop from echoing the same value back.
            TextViewBindingAdapter.setText(this.otpView, vmMpinGet);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, so the watcher is attached once per invalidateAll
            // rather than on every mpin change.
            TextViewBindingAdapter.setTextWatcher(this.otpView, null, null, null, vmMpinCallback);
        }


        // Runs the header's pending bindings in the same pass, after this binding's own.
        ViewDataBinding.executeBindingsOn(inputContainer);
    }

}
