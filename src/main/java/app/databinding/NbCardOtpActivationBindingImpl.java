/*
 * Binds an OtpView in both directions to the model's token LiveData and delegates to an included
 * generic-view binding. Changes to the model, the token or the included view set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits, observes the current
 * token and writes its value into otpView. On a full refresh only, it also hooks tokenListener,
 * which copies the entered text back into the token.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.dalbetra.nabilmbank.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NbCardOtpActivationBindingImpl extends NbCardOtpActivationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * The bits mean: 0x1 the token value changed, 0x2 genericView changed, 0x4 a model was set,
     * 0x8 a full refresh. The mask 0xd combines 0x1, 0x4 and 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are nine binding slots. Slots 0 and 1 are the ConstraintLayouts, slot 2 is the
        // OtpView, slot 3 is the generic view included under slot 1, and slots 4 to 8 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_nabil_activation_generic_view"},new int[] {3}, new int[] {R.layout.layout_nabil_activation_generic_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dynamix.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.acvt_otp_resend_container, 5);
        sViewsWithIds.put(R.id.acvt_otp_timer, 6);
        sViewsWithIds.put(R.id.acvt_otp_resend, 7);
        sViewsWithIds.put(R.id.acvt_btn_next, 8);
    }

    public NbCardOtpActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NbCardOtpActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (app.databinding.ActivationGenericViewBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dalbetra.banksmart.android.core.pinview.OtpView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Links the included binding to this one, so its rebind requests come through here.
        setContainedBinding(this.genericView);
        // The OtpView was located by its binding tag, which is cleared now that the field holds
        // the view.
        this.otpView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass both shows the token and installs tokenListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is refreshed separately.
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
        // Id 14 is the only variable this binding takes. Passing a model of the wrong type throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setVm((NbCardActivationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(NbCardActivationVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass reads the token from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it binds is observed under
        // that owner.
        genericView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the token LiveData registered by updateLiveDataRegistration(0, ...),
        // and local field 1 is genericView. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToken((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGenericView((app.databinding.ActivationGenericViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToken(androidx.lifecycle.MutableLiveData<java.lang.String> VmToken, int fieldId) {
        // Only fieldId 0 sets 0x1. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericView(app.databinding.ActivationGenericViewBinding GenericView, int fieldId) {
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
        // Copy and clear under the lock, so a change arriving during this method sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTokenGetValue = null;
        NbCardActivationVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToken = null;

        // Worked case: after invalidateAll, dirtyFlags is 0x8, and 0x8 & 0xd = 0x8, so this block
        // runs and the 0x8 check below installs the listener.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.token
                    vmToken = vm.getToken();
                }
                // When there is no model or token, null is passed here, which removes the observer
                // from the previous LiveData.
                updateLiveDataRegistration(0, vmToken);


                if (vmToken != null) {
                    // read vm.token.getValue()
                    vmTokenGetValue = vmToken.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.otpView, vmTokenGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh. Ordinary token updates change just the text.
            TextViewBindingAdapter.setTextWatcher(this.otpView, null, null, null, tokenListener);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(genericView);
    }
    // writes the entered OTP back into vm.token
    private androidx.databinding.InverseBindingListener tokenListener = new androidx.databinding.InverseBindingListener() {
        // Each edit of otpView reads its text and stores it in the token. If mVm or its token is
        // null, the write is skipped, so text entered before setVm never reaches the model.
        @Override
        public void onChange() {
                // Inverse of vm.token.getValue()
                //         is vm.token.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otpView);
                // localize variables for thread safety
                // vm.token
                androidx.lifecycle.MutableLiveData<java.lang.String> vmToken = null;
                // vm
                NbCardActivationVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.token != null
                boolean vmTokenJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmToken = vm.getToken();

                    vmTokenJavaLangObjectNull = (vmToken) != (null);
                    if (vmTokenJavaLangObjectNull) {




                        // Fires the token observer, which sets 0x1 and rebinds. setText then finds
                        // the text already matching and leaves the view as it is.
                        vmToken.setValue(((java.lang.String) callbackArg_0));
                    }
                }
        }
    };
}
