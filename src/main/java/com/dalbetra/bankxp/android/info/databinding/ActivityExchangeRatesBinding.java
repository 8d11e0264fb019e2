/*
 * Gives typed entry points for the activity_exchange_rates layout. Both inflate overloads end in
 * inflateInternal with the default binding component, and bind wraps a root that is already
 * inflated; each returns the binding cast to this type.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;

/** Binding of activity_exchange_rates: the layout's root only; it declares no views or variables. */
public abstract class ActivityExchangeRatesBinding extends ViewDataBinding {

    protected ActivityExchangeRatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityExchangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityExchangeRatesBinding>inflateInternal(inflater, R.layout.activity_exchange_rates, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeRatesBinding bind(@NonNull View view) {
        // The view must be this layout's root; the result of the shared bind is cast to this type.
        return (ActivityExchangeRatesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exchange_rates);
    }
}
