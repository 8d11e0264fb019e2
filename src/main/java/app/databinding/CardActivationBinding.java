/*
 * Holds the PIN step's views and two view models. The constructor stores four views. setVm and
 * setPasswordPolicyVm are left to a subclass, and the getters read back the protected fields that
 * subclass writes, so they return null until it does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.pinview.OtpView;
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_nabil_card_activation_mpin, the card activation's transaction PIN step: the
 * generic header, the PIN field and the proceed button.
 */
public abstract class CardActivationBinding extends ViewDataBinding {

    /**
     * acvtMpinContainer is an included layout's binding, not a view.
     */
    public final ActivationGenericViewBinding acvtMpinContainer;
    public final OtpView mpinInput;
    public final MaterialButton btnProceed;
    public final NestedScrollView scrollView;

    /**
     * Protected so the subclass's setVm can store into it; getVm reads only this field.
     */
    @Nullable
    protected NbCardActivationVm mVm;
    @Nullable
    protected PasswordPolicyVm mPasswordPolicyVm;

    protected CardActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActivationGenericViewBinding acvtMpinContainer, OtpView mpinInput, MaterialButton btnProceed,
            NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acvtMpinContainer = acvtMpinContainer;
        this.mpinInput = mpinInput;
        this.btnProceed = btnProceed;
        this.scrollView = scrollView;
    }

    @Nullable
    public NbCardActivationVm getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable NbCardActivationVm vm);

    @Nullable
    public PasswordPolicyVm getPasswordPolicyVm() {
        return mPasswordPolicyVm;
    }

    /**
     * getPasswordPolicyVm reflects a new value only if the implementation assigns
     * mPasswordPolicyVm.
     */
    public abstract void setPasswordPolicyVm(@Nullable PasswordPolicyVm passwordPolicyVm);
}
