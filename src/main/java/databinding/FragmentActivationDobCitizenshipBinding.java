/*
 * Builds the binding for an activation page by looking up each view with findViewById and passing
 * them, with a nested binding for the header, to the parent binding's constructor. The view model
 * can be set directly or through setVariable with id 14, but it is only stored: no expression
 * reads it, no rebind is ever pending, and invalidateAll and executeBindings do nothing.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.bankxp.android.activation.ActivationVmV6;
import com.dalbetra.nabilmbank.R;

import app.databinding.ActivationGenericViewBinding;

/**
 * Binding of fragment_nabil_activation_dob_citizenship. The views are found by id; the page reads
 * its inputs itself, so the vm is only held.
 */
public class FragmentActivationDobCitizenshipBinding extends FragmentNabilActivationDobCitizenshipBinding {

    public FragmentActivationDobCitizenshipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for any id absent from the layout, and that null is passed on
        // as is.
        super(bindingComponent, root, 0,
                new ActivationGenericViewBinding(bindingComponent, root.findViewById(R.id.custom_layout_fragment_header)),
                root.findViewById(R.id.acvt_acct_dob_acc_no_textinput),
                root.findViewById(R.id.acvt_acct_dob_acc_no_edit_text),
                root.findViewById(R.id.acvt_btn_verify),
                root.findViewById(R.id.acvt_acct_dob_dob_ll_container),
                root.findViewById(R.id.acvt_acct_dob_dob_textinput),
                root.findViewById(R.id.et_dob),
                root.findViewById(R.id.acvt_btn_dob_verify),
                root.findViewById(R.id.acvt_acct_dob_ctzn_ll_container),
                root.findViewById(R.id.acvt_acct_dob_ctzn_textinput),
                root.findViewById(R.id.et_citizenship_number),
                root.findViewById(R.id.acvt_btn_ctzn_verify),
                root.findViewById(R.id.acvt_acct_dob_act_card),
                root.findViewById(R.id.nestedScrollView));
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
    }

    @Override
    public void setVm(@Nullable ActivationVmV6 vm) {
        mVm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 14 is the vm variable, as in the other activation bindings.
        if (14 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed with id 14.
            setVm((ActivationVmV6) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
