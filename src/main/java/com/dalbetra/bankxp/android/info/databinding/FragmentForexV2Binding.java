/*
 * Static factories for the fragment_forex_v2 layout, which has neither views nor variables.
 * inflate builds a fresh tree through inflateInternal and bind wraps an existing root; both use
 * the default binding component.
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

/** Binding of fragment_forex_v2: the layout's root only; it declares no views or variables. */
public abstract class FragmentForexV2Binding extends ViewDataBinding {

    /**
     * Forwards the local field count to ViewDataBinding unchanged.
     */
    protected FragmentForexV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentForexV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForexV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentForexV2Binding>inflateInternal(inflater, R.layout.fragment_forex_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForexV2Binding bind(@NonNull View view) {
        // The cast relies on the shared bind producing the binding class that belongs to
        // fragment_forex_v2.
        return (FragmentForexV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forex_v2);
    }
}
