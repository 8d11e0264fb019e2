/*
 * Offers typed ways to inflate or attach to the fragment_piechart_v2 layout. None of them add
 * views or variables, and all pass the layout id and DataBindingUtil's default component to
 * ViewDataBinding.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_piechart_v2: the layout's root only; it declares no views or variables. */
public abstract class FragmentPiechartV2Binding extends ViewDataBinding {

    protected FragmentPiechartV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPiechartV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, so the view
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPiechartV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPiechartV2Binding>inflateInternal(inflater, R.layout.fragment_piechart_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPiechartV2Binding bind(@NonNull View view) {
        // Binds an existing view from this layout and casts the result to this type.
        return (FragmentPiechartV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_piechart_v2);
    }
}
