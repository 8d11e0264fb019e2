/*
 * Gives a typed handle on the country_code_with_bottomsheet layout: the static inflate overloads
 * build a new view tree and bind wraps one that already exists, all with the default binding
 * component.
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

/** Binding of country_code_with_bottomsheet: the layout's root only; it declares no views or variables. */
public abstract class CountryCodeWithBottomsheetBinding extends ViewDataBinding {

    protected CountryCodeWithBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates detached from any parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static CountryCodeWithBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryCodeWithBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CountryCodeWithBottomsheetBinding>inflateInternal(inflater, R.layout.country_code_with_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view as country_code_with_bottomsheet with the default binding component;
     * the cast narrows the general ViewDataBinding result.
     */
    public static CountryCodeWithBottomsheetBinding bind(@NonNull View view) {
        return (CountryCodeWithBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.country_code_with_bottomsheet);
    }
}
