/*
 * Abstract base for a data binding over an activation form. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then keeps six views as public
 * final fields, including an included ActivationGenericViewBinding. Nothing here reads or writes
 * vm; that is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivationBindingBase extends ViewDataBinding {

    protected ActivationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , TextView titleText
                , MaterialButton button
                , ActivationGenericViewBinding includedBinding
                , TextInputEditText inputEdit
                , TextView labelText
                , NoChangingBackgroundTextInputLayout inputLayout
                    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.button = button;
        this.includedBinding = includedBinding;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
    }

    public final TextView titleText;
    public final MaterialButton button;
    public final ActivationGenericViewBinding includedBinding;
    public final TextInputEditText inputEdit;
    public final TextView labelText;
    public final NoChangingBackgroundTextInputLayout inputLayout;

    /**
     * Protected and not final, so a subclass can assign the view model after construction; it
     * stays null until then.
     */
    protected ActivationVmV6 vm;
}
