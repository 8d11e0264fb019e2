/*
 * Exposes typed binding creation for fragment_account_analytics. Both inflate overloads reach
 * inflateInternal with that layout id and the default component; bind instead wraps an existing
 * view and casts the result to this type.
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

/** Binding of fragment_account_analytics: the layout's root only; it declares no views or variables. */
public abstract class FragmentAccountAnalyticsBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields to track; the
     * implementation supplies 0.
     */
    protected FragmentAccountAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAccountAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, the inflated root is added to the given parent as part of
     * inflation.
     */
    @NonNull
    public static FragmentAccountAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAccountAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_account_analytics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountAnalyticsBinding bind(@NonNull View view) {
        return (FragmentAccountAnalyticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_analytics);
    }
}
