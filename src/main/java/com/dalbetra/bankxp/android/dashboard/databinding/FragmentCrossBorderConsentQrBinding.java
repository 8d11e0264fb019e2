/*
 * Gives typed access to the fragment_cross_border_consent_qr layout, either freshly inflated
 * through inflateInternal or wrapped from an existing view by bind. The layout id and default
 * component are fixed inside the class, so callers pass only an inflater or a view.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of fragment_cross_border_consent_qr: the layout's root only; it declares no views or variables. */
public abstract class FragmentCrossBorderConsentQrBinding extends ViewDataBinding {

    /**
     * Forwards the local field count unchanged; the implementation passes 0.
     */
    protected FragmentCrossBorderConsentQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with a null parent and no attach, leaving the caller to place the returned root.
     */
    @NonNull
    public static FragmentCrossBorderConsentQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCrossBorderConsentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCrossBorderConsentQrBinding>inflateInternal(inflater, R.layout.fragment_cross_border_consent_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCrossBorderConsentQrBinding bind(@NonNull View view) {
        return (FragmentCrossBorderConsentQrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cross_border_consent_qr);
    }
}
