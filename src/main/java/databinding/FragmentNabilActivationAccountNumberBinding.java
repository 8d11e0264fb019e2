/*
 * Declares the views of the account number screen as public final fields and holds the vm shared
 * with a concrete subclass. The subclass locates the views, passes them up through the protected
 * constructor, and implements setVm to decide how the vm is stored and used. Callers reach the
 * views through the fields and read the vm back with getVm.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;

/**
 * Binding of fragment_nabil_activation_account_number: the account number form under the generic header.
 */
public abstract class FragmentNabilActivationAccountNumberBinding extends ViewDataBinding {
    /**
     * The included header arrives as a binding of its own, not as a plain view.
     */
    public final app.databinding.ActivationGenericViewBinding genericView;
    public final com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobAccNoTextinput;
    public final com.google.android.material.textfield.TextInputEditText acvtAcctDobAccNoEditText;
    public final android.widget.TextView acvtAcctDobActCard;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Protected so that the subclass's setVm can assign it. It stays null until setVm stores a
     * value.
     */
    protected ActivationVmV6 mVm;

    protected FragmentNabilActivationAccountNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.ActivationGenericViewBinding genericView
            , com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout acvtAcctDobAccNoTextinput
            , com.google.android.material.textfield.TextInputEditText acvtAcctDobAccNoEditText
            , android.widget.TextView acvtAcctDobActCard
            , com.google.android.material.button.MaterialButton tertiaryButton
            , androidx.core.widget.NestedScrollView scrollView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.genericView = genericView;
        this.acvtAcctDobAccNoTextinput = acvtAcctDobAccNoTextinput;
        this.acvtAcctDobAccNoEditText = acvtAcctDobAccNoEditText;
        this.acvtAcctDobActCard = acvtAcctDobActCard;
        this.tertiaryButton = tertiaryButton;
        this.scrollView = scrollView;
    }

    @Nullable
    public ActivationVmV6 getVm() {
        // Returns the last vm stored by the subclass, or null.
        return mVm;
    }

    /**
     * Each concrete binding defines what storing the vm triggers.
     */
    public abstract void setVm(@Nullable ActivationVmV6 vm);
}
