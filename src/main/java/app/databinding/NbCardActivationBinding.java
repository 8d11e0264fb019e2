/*
 * Holds the views of the card activation password step, plus two view models for a subclass to
 * bind. The constructor stores the eleven views passed in, then points three more fields at views
 * it already stored, so each of those names reaches the same object as its acvt counterpart. The
 * view-model setters are abstract; a subclass keeps the values in the protected fields, and the
 * getters read them back, returning null until one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.banksmart.android.core.vm.passwordpolicy.PasswordPolicyVm;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_nabil_card_activation_password, the card activation's password step: the new
 * password and its confirmation, each with its policy rows. The fragment names the views
 * differently: nextButton is the confirm button, confirmPinInput the new password field and
 * pinInput the confirmation field.
 */
public abstract class NbCardActivationBinding extends ViewDataBinding {

    /**
     * None of these fields carries a nullability annotation. The constructor stores whatever the
     * subclass passes, and the aliases below copy those references as they are.
     */
    public final MaterialButton acvtBtnConfirm;
    public final LinearLayout acvtSetConfirmPassPolicyRv;
    public final TextInputEditText acvtSetPassConfirmPassText;
    public final FrameLayout acvtSetPassConfirmPassFlContainer;
    public final NoChangingBackgroundTextInputLayout acvtSetPassConfirmPassTextInput;
    public final TextInputEditText acvtSetPassNewPassText;
    public final FrameLayout acvtSetPassNewPassFlContainer;
    public final NoChangingBackgroundTextInputLayout acvtSetPassNewPassTextinput;
    public final LinearLayout acvtSetPassPolicyRv;
    public final ActivationGenericViewBinding activationView;
    public final NestedScrollView scrollView;

    public final MaterialButton nextButton;
    public final TextInputEditText confirmPinInput;
    public final TextInputEditText pinInput;

    /**
     * Protected so that a subclass's setter can store into it. The getter returns whatever was
     * last stored there.
     */
    @Nullable
    protected NbCardActivationVm nbCardActivationVm;
    @Nullable
    protected PasswordPolicyVm passwordPolicyVm;

    /**
     * Several parameters come in same-typed pairs: two TextInputEditTexts, two FrameLayouts, two
     * text input layouts and two LinearLayouts. A swapped pair compiles but binds the wrong views,
     * and the aliases then carry the same mistake.
     */
    protected NbCardActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton acvtBtnConfirm, LinearLayout acvtSetConfirmPassPolicyRv,
            TextInputEditText acvtSetPassConfirmPassText, FrameLayout acvtSetPassConfirmPassFlContainer,
            NoChangingBackgroundTextInputLayout acvtSetPassConfirmPassTextInput,
            TextInputEditText acvtSetPassNewPassText, FrameLayout acvtSetPassNewPassFlContainer,
            NoChangingBackgroundTextInputLayout acvtSetPassNewPassTextinput, LinearLayout acvtSetPassPolicyRv,
            ActivationGenericViewBinding activationView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acvtBtnConfirm = acvtBtnConfirm;
        this.acvtSetConfirmPassPolicyRv = acvtSetConfirmPassPolicyRv;
        this.acvtSetPassConfirmPassText = acvtSetPassConfirmPassText;
        this.acvtSetPassConfirmPassFlContainer = acvtSetPassConfirmPassFlContainer;
        this.acvtSetPassConfirmPassTextInput = acvtSetPassConfirmPassTextInput;
        this.acvtSetPassNewPassText = acvtSetPassNewPassText;
        this.acvtSetPassNewPassFlContainer = acvtSetPassNewPassFlContainer;
        this.acvtSetPassNewPassTextinput = acvtSetPassNewPassTextinput;
        this.acvtSetPassPolicyRv = acvtSetPassPolicyRv;
        this.activationView = activationView;
        this.scrollView = scrollView;
        // Assigned after the views, so each alias holds the very same reference. Setting a
        // listener or text through either name affects the one widget; for example,
        // confirmPinInput.setText("x") fills the new password field.
        this.nextButton = acvtBtnConfirm;
        this.confirmPinInput = acvtSetPassNewPassText;
        this.pinInput = acvtSetPassConfirmPassText;
    }

    @Nullable
    public NbCardActivationVm getVm() {
        return nbCardActivationVm;
    }

    /**
     * Abstract, so whether setting a vm triggers a rebind is up to the subclass.
     */
    public abstract void setVm(@Nullable NbCardActivationVm vm);

    @Nullable
    public PasswordPolicyVm getPasswordPolicyVm() {
        return passwordPolicyVm;
    }

    public abstract void setPasswordPolicyVm(@Nullable PasswordPolicyVm passwordPolicyVm);
}
