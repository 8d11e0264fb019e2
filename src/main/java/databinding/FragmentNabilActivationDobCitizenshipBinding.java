/*
 * Declares the views of a screen with three input blocks and holds the vm for a concrete subclass.
 * The blocks are account number, date of birth and citizenship, and each has an input layout, an
 * edit text and a verify button. The date-of-birth and citizenship blocks each also have a
 * LinearLayout container field. A subclass finds the views, passes all fourteen through the
 * protected constructor in the declared order, and implements setVm.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;

/**
 * Binding of fragment_nabil_activation_dob_citizenship: account number, date of birth and citizenship blocks, each with its verify button.
 */
public abstract class FragmentNabilActivationDobCitizenshipBinding extends ViewDataBinding {
    /**
     * The header is an included layout, so it is exposed as a binding and not as a view.
     */
    public final app.databinding.ActivationGenericViewBinding customLayoutFragmentHeader;
    /**
     * The account number block; unlike the other two, it has no container field.
     */
    public final com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobAccNoTextinput;
    public final com.google.android.material.textfield.TextInputEditText acvtAcctDobAccNoEditText;
    public final com.google.android.material.button.MaterialButton acvtBtnVerify;
    /**
     * Date-of-birth block: container, input layout, edit text and verify button.
     */
    public final android.widget.LinearLayout acvtAcctDobDobLlContainer;
    public final com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobDobTextinput;
    public final com.google.android.material.textfield.TextInputEditText etDob;
    public final com.google.android.material.button.MaterialButton acvtBtnDobVerify;
    /**
     * Citizenship block, laid out the same way as the date-of-birth block above.
     */
    public final android.widget.LinearLayout acvtAcctDobCtznLlContainer;
    public final com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobCtznTextinput;
    public final com.google.android.material.textfield.TextInputEditText etCitizenshipNumber;
    public final com.google.android.material.button.MaterialButton acvtBtnCtznVerify;
    public final android.widget.TextView acvtAcctDobActCard;
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * Protected so that the subclass's setVm can assign it. getVm returns null until that happens.
     */
    protected ActivationVmV6 mVm;

    protected FragmentNabilActivationDobCitizenshipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.ActivationGenericViewBinding customLayoutFragmentHeader
            , com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobAccNoTextinput
            , com.google.android.material.textfield.TextInputEditText acvtAcctDobAccNoEditText
            , com.google.android.material.button.MaterialButton acvtBtnVerify
            , android.widget.LinearLayout acvtAcctDobDobLlContainer
            , com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobDobTextinput
            , com.google.android.material.textfield.TextInputEditText etDob
            , com.google.android.material.button.MaterialButton acvtBtnDobVerify
            , android.widget.LinearLayout acvtAcctDobCtznLlContainer
            , com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobCtznTextinput
            , com.google.android.material.textfield.TextInputEditText etCitizenshipNumber
            , com.google.android.material.button.MaterialButton acvtBtnCtznVerify
            , android.widget.TextView acvtAcctDobActCard
            , androidx.core.widget.NestedScrollView nestedScrollView
    ) {
        // Passes the local field count to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments only; the views must already be found by the subclass, since nothing here
        // looks them up or checks for null.
        this.customLayoutFragmentHeader = customLayoutFragmentHeader;
        this.acvtAcctDobAccNoTextinput = acvtAcctDobAccNoTextinput;
        this.acvtAcctDobAccNoEditText = acvtAcctDobAccNoEditText;
        this.acvtBtnVerify = acvtBtnVerify;
        this.acvtAcctDobDobLlContainer = acvtAcctDobDobLlContainer;
        this.acvtAcctDobDobTextinput = acvtAcctDobDobTextinput;
        this.etDob = etDob;
        this.acvtBtnDobVerify = acvtBtnDobVerify;
        this.acvtAcctDobCtznLlContainer = acvtAcctDobCtznLlContainer;
        this.acvtAcctDobCtznTextinput = acvtAcctDobCtznTextinput;
        this.etCitizenshipNumber = etCitizenshipNumber;
        this.acvtBtnCtznVerify = acvtBtnCtznVerify;
        this.acvtAcctDobActCard = acvtAcctDobActCard;
        this.nestedScrollView = nestedScrollView;
    }

    @Nullable
    public ActivationVmV6 getVm() {
        return mVm;
    }

    /**
     * The subclass decides whether storing the vm also schedules a rebind.
     */
    public abstract void setVm(@Nullable ActivationVmV6 vm);
}
