/*
 * Gives typed inflate and bind calls for fragment_esewa_remit_collector. Both inflate overloads
 * reach inflateInternal with that layout id and the default component and return its binding. bind
 * instead wraps a view that was already inflated from this layout.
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

/** Binding of fragment_esewa_remit_collector: the layout's root only; it declares no views or variables. */
public abstract class FragmentEsewaRemitCollectorBinding extends ViewDataBinding {

    protected FragmentEsewaRemitCollectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentEsewaRemitCollectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEsewaRemitCollectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEsewaRemitCollectorBinding>inflateInternal(inflater, R.layout.fragment_esewa_remit_collector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEsewaRemitCollectorBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate calls, then narrows the result to this
        // type.
        return (FragmentEsewaRemitCollectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_esewa_remit_collector);
    }
}
