/*
 * Gives typed access to fragment_fone_credit_register_v2 and exposes three views by their ids: two
 * TextViews and a MaterialButton. The subclass finds them while mapping the tree and hands them to
 * the constructor, which stores them in final fields. inflate and bind are the entry points, both
 * using DataBindingUtil's default component.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;
import com.google.android.material.button.MaterialButton;

/** Views of fragment_fone_credit_register_v2: the customer, the account loans are paid into, and the register button. */
public abstract class FragmentFoneCreditRegisterV2Binding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; the binding itself writes nothing to it.
     */
    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvAccountNumber;

    /**
     * Typed as MaterialButton, so the view with this id must be one, or the subclass's cast fails.
     */
    @NonNull
    public final MaterialButton btnRegister;

    protected FragmentFoneCreditRegisterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCustomerName, TextView tvAccountNumber, MaterialButton btnRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCustomerName = tvCustomerName;
        this.tvAccountNumber = tvAccountNumber;
        this.btnRegister = btnRegister;
    }

    @NonNull
    public static FragmentFoneCreditRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root: no parent, attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoneCreditRegisterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFoneCreditRegisterV2Binding>inflateInternal(inflater, R.layout.fragment_fone_credit_register_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFoneCreditRegisterV2Binding bind(@NonNull View view) {
        // Casts the library's result to this type.
        return (FragmentFoneCreditRegisterV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fone_credit_register_v2);
    }
}
