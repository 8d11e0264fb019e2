/*
 * Offers the ways to get a row_debit_card_v3 binding: the inflate overloads create the views along
 * with their binding, and bind wraps a view that was inflated elsewhere. With nothing to bind, the
 * instance holds just the root view.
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

/** Binding of row_debit_card_v3: the layout's root only; it declares no views or variables. */
public abstract class RowDebitCardV3Binding extends ViewDataBinding {

    protected RowDebitCardV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowDebitCardV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDebitCardV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with whatever default component DataBindingUtil holds; the one-argument
        // overload calls this one with a null parent.
        return ViewDataBinding.<RowDebitCardV3Binding>inflateInternal(inflater, R.layout.row_debit_card_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowDebitCardV3Binding bind(@NonNull View view) {
        return (RowDebitCardV3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_debit_card_v3);
    }
}
