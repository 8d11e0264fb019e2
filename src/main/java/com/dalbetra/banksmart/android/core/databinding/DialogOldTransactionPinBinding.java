/*
 * Static helpers that inflate R.layout.dialog_old_transaction_pin, or bind a view already inflated
 * from it, through the data binding library. They return the concrete binding as this type, which
 * exposes no view fields or variables.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of dialog_old_transaction_pin: the layout's root only; it declares no views or variables. */
public abstract class DialogOldTransactionPinBinding extends ViewDataBinding {

    /**
     * The observed-field count from the subclass is passed to ViewDataBinding unchanged.
     */
    protected DialogOldTransactionPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogOldTransactionPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false: no parent layout params, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOldTransactionPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and returns whatever binding the library's mapper
        // builds for this layout id.
        return ViewDataBinding.<DialogOldTransactionPinBinding>inflateInternal(inflater, R.layout.dialog_old_transaction_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOldTransactionPinBinding bind(@NonNull View view) {
        // The cast depends on the library mapping this layout id to a binding of this type.
        return (DialogOldTransactionPinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_old_transaction_pin);
    }
}
