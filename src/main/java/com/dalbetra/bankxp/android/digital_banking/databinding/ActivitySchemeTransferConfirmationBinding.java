/*
 * Supplies the typed binding for activity_scheme_transfer_confirmation, either by inflating a new
 * view tree or by binding one already inflated from that layout. Both paths use the default
 * binding component.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of activity_scheme_transfer_confirmation: the layout's root only; it declares no views or variables. */
public abstract class ActivitySchemeTransferConfirmationBinding extends ViewDataBinding {

    /**
     * Forwards the local field count to the base class, which sizes its table of observed fields
     * from it.
     */
    protected ActivitySchemeTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySchemeTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchemeTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySchemeTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_scheme_transfer_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the base class choose the concrete binding for a view inflated from
     * activity_scheme_transfer_confirmation.
     */
    public static ActivitySchemeTransferConfirmationBinding bind(@NonNull View view) {
        return (ActivitySchemeTransferConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scheme_transfer_confirmation);
    }
}
