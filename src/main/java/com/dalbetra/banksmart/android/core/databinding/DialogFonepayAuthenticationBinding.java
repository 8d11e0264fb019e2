/*
 * Static helpers that inflate the dialog_fonepay_authentication layout, or bind a view already
 * inflated from it, through the data binding library. They return the concrete binding typed as
 * this class, which has no view fields or variables.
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

/** Binding of dialog_fonepay_authentication: the layout's root only; it declares no views or variables. */
public abstract class DialogFonepayAuthenticationBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected DialogFonepayAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogFonepayAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFonepayAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and returns the binding the library's mapper
        // builds for this layout id.
        return ViewDataBinding.<DialogFonepayAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fonepay_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFonepayAuthenticationBinding bind(@NonNull View view) {
        // The cast holds only if the library maps this layout id to a binding of this type.
        return (DialogFonepayAuthenticationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fonepay_authentication);
    }
}
