/*
 * Holds typed references to the views of an activation screen layout, for binding them to an
 * ActivationVmV6. The constructor forwards six of the views to its superclass and keeps all eight
 * in its own final fields, so both classes point at the same view objects. Subclasses supply
 * setVm, which is how a view model reaches the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivationBinding2 extends databinding.FragmentNabilActivationAccountNumberBinding {
    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final NoChangingBackgroundTextInputLayout inputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ActivationGenericViewBinding genericView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The bound view model; it starts null and is readable by subclasses.
     */
    protected ActivationVmV6 vm;

    protected ActivationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText passwordInput, NoChangingBackgroundTextInputLayout inputLayout,
            TextView titleText, ActivationGenericViewBinding genericView,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            MaterialButton tertiaryButton, NestedScrollView scrollView) {
        // primaryButton and secondaryButton are not forwarded and exist only in this class's
        // fields.
        super(_bindingComponent, _root, _localFieldCount, genericView, inputLayout, passwordInput,
                titleText, tertiaryButton, scrollView);
        this.passwordInput = passwordInput;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.genericView = genericView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.scrollView = scrollView;
    }

    /**
     * Implemented by a subclass; the annotation allows a null argument.
     */
    public abstract void setVm(@Nullable ActivationVmV6 vm);

}
