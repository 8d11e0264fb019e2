/*
 * Exposes layout_digipass_header as a typed binding. It can be inflated from the layout resource
 * or bound to a view already inflated from it, in both cases through ViewDataBinding and the
 * default binding component.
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

/** Binding of layout_digipass_header: the layout's root only; it declares no views or variables. */
public abstract class LayoutDigipassHeaderBinding extends ViewDataBinding {

    protected LayoutDigipassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDigipassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDigipassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on to the inflater; with attachToRoot true, the view is
        // added to root immediately.
        return ViewDataBinding.<LayoutDigipassHeaderBinding>inflateInternal(inflater, R.layout.layout_digipass_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDigipassHeaderBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_digipass_header, since the lookup before the cast is
        // keyed by that layout id.
        return (LayoutDigipassHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_digipass_header);
    }
}
