/*
 * Supplies the entry points for a row_country_code_item binding: both inflate overloads create the
 * view tree together with its binding, and bind wraps a view that was inflated elsewhere. Because
 * the layout offers nothing to bind, an instance holds only the root view.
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

/** Binding of row_country_code_item: the layout's root only; it declares no views or variables. */
public abstract class RowCountryCodeItemBinding extends ViewDataBinding {

    protected RowCountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds; the single-argument inflate
        // reaches this overload with a null parent and no attaching.
        return ViewDataBinding.<RowCountryCodeItemBinding>inflateInternal(inflater, R.layout.row_country_code_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowCountryCodeItemBinding bind(@NonNull View view) {
        return (RowCountryCodeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_country_code_item);
    }
}
