/*
 * Provides the entry points for the curve edge toolbar layout. Both inflate overloads reach the
 * library's inflateInternal with the default binding component, and bind builds a binding for a
 * view already inflated from this layout.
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

/** Binding of dhb_curve_edge_toolbar_view: the layout's root only; it declares no views or variables. */
public abstract class DhbCurveEdgeToolbarViewBinding extends ViewDataBinding {

    protected DhbCurveEdgeToolbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DhbCurveEdgeToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false returns the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DhbCurveEdgeToolbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout and returns it already paired with its binding.
        return ViewDataBinding.<DhbCurveEdgeToolbarViewBinding>inflateInternal(inflater, R.layout.dhb_curve_edge_toolbar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DhbCurveEdgeToolbarViewBinding bind(@NonNull View view) {
        // The layout id tells the library which binding type to build for the view.
        return (DhbCurveEdgeToolbarViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dhb_curve_edge_toolbar_view);
    }
}
