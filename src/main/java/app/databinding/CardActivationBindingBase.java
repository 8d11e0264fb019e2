/*
 * Abstract base for a card-activation form binding. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding and stores twelve views as public final
 * fields. The card number input, expiry input and their two layouts are each stored twice, so the
 * same view object can be reached under two field names. Subclasses implement setVm, and getVm
 * returns the protected vm field, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CardActivationBindingBase extends ViewDataBinding {

    protected CardActivationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , TextView titleText
                , TextView subtitleText
                , TextView descriptionText
                , TextView labelText
                , TextView helperText
                , MaterialButton submitButton
                , ActivationGenericViewBinding includedBinding
                , TextInputEditText cardNumberInput
                , NoChangingBackgroundTextInputLayout cardNumberLayout
                , TextInputEditText expiryInput
                , NoChangingBackgroundTextInputLayout expiryLayout
                , NestedScrollView scrollView
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.helperText = helperText;
        this.submitButton = submitButton;
        this.includedBinding = includedBinding;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLayout = cardNumberLayout;
        this.expiryInput = expiryInput;
        this.expiryLayout = expiryLayout;
        this.scrollView = scrollView;
        // These four assignments reuse constructor arguments instead of taking new views.
        // acvtCardNoEditText and cardNumberInput are therefore one object, and the same holds for
        // each of the other three pairs, so a change made through either name affects the single
        // view.
        this.acvtCardNoEditText = cardNumberInput;
        this.acvtCardNoTextinput = cardNumberLayout;
        this.acvtCardExpiryEditText = expiryInput;
        this.acvtCardExpiryTextinput = expiryLayout;
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView labelText;
    public final TextView helperText;
    public final MaterialButton submitButton;
    public final ActivationGenericViewBinding includedBinding;
    public final TextInputEditText cardNumberInput;
    public final NoChangingBackgroundTextInputLayout cardNumberLayout;
    public final TextInputEditText expiryInput;
    public final NoChangingBackgroundTextInputLayout expiryLayout;
    public final NestedScrollView scrollView;
    // The card form names the card and expiry views by their layout ids as well.
    public final TextInputEditText acvtCardNoEditText;
    public final NoChangingBackgroundTextInputLayout acvtCardNoTextinput;
    public final TextInputEditText acvtCardExpiryEditText;
    public final NoChangingBackgroundTextInputLayout acvtCardExpiryTextinput;

    /**
     * Not final and only read by getVm here; a subclass's setVm is where it can be assigned.
     */
    protected NbCardActivationVm vm;

    /**
     * Each subclass decides how a new view model is stored and whether a rebind is scheduled.
     */
    public abstract void setVm(@Nullable NbCardActivationVm vm);

    @Nullable
    public NbCardActivationVm getVm() {
        return vm;
    }
}
