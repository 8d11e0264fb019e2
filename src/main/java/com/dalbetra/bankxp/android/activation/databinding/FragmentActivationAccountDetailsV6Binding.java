/*
 * Holds every view of the account details step as a final field, plus the ActivationVmV6 the
 * layout reads. The constructor takes all eleven views in one call and stores each one. setVm is
 * abstract, so a subclass decides how a new view model is stored and rebound. getVm returns
 * whatever mVm holds, which is null until a subclass assigns it.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_activation_account_details_v6: the account number and ATM number fields (bound
 * two-way to ActivationVmV6), their wrappers, the messages and the continue button.
 */
public abstract class FragmentActivationAccountDetailsV6Binding extends ViewDataBinding {

    /**
     * Message text shown with the account fields; its content is set outside this class.
     */
    @NonNull
    public final TextView accountMessage;

    @NonNull
    public final TextView avtFgAadInfo;

    /**
     * A ConstraintLayout Barrier, which positions other views against the outer edge of the views
     * it references rather than against one fixed view.
     */
    @NonNull
    public final Barrier avtFgAadInfoBarrier;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * The account number input; the layout binds its text to the view model.
     */
    @NonNull
    public final TextInputEditText etActivationAccountNumber;

    /**
     * The wrapper layout around the account number input.
     */
    @NonNull
    public final NoChangingBackgroundTextInputLayout etActivationAccountNumberWrapper;

    /**
     * The ATM number input; the layout binds its text to the view model.
     */
    @NonNull
    public final TextInputEditText etAtmNumber;

    @NonNull
    public final NoChangingBackgroundTextInputLayout etAtmNumberWrapper;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageViewWarning;

    @NonNull
    public final NestedScrollView svFragmentActivation;

    @Bindable
    protected ActivationVmV6 mVm;

    protected FragmentActivationAccountDetailsV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountMessage, TextView avtFgAadInfo, Barrier avtFgAadInfoBarrier, MaterialButton btnContinue,
            TextInputEditText etActivationAccountNumber, NoChangingBackgroundTextInputLayout etActivationAccountNumberWrapper,
            TextInputEditText etAtmNumber, NoChangingBackgroundTextInputLayout etAtmNumberWrapper, ImageView imageView,
            ImageView imageViewWarning, NestedScrollView svFragmentActivation) {
        // The local field count is passed straight to ViewDataBinding, which uses it to size the
        // set of fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountMessage = accountMessage;
        this.avtFgAadInfo = avtFgAadInfo;
        this.avtFgAadInfoBarrier = avtFgAadInfoBarrier;
        this.btnContinue = btnContinue;
        this.etActivationAccountNumber = etActivationAccountNumber;
        this.etActivationAccountNumberWrapper = etActivationAccountNumberWrapper;
        this.etAtmNumber = etAtmNumber;
        this.etAtmNumberWrapper = etAtmNumberWrapper;
        this.imageView = imageView;
        this.imageViewWarning = imageViewWarning;
        this.svFragmentActivation = svFragmentActivation;
    }

    /**
     * Accepts null, so callers may clear the view model as well as set it.
     */
    public abstract void setVm(@Nullable ActivationVmV6 vm);

    @Nullable
    public ActivationVmV6 getVm() {
        // Returns the stored field as it is, with no copy and no null check.
        return mVm;
    }
}
