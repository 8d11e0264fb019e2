/*
 * Declares the binding type for the root-only limits layout and offers static inflate and bind
 * entry points. Each path uses the default binding component with the layout id
 * activity_my_limits. The one-argument inflate delegates to the three-argument form with no
 * parent.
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

/** Binding of activity_my_limits: the layout's root only; it declares no views or variables. */
public abstract class ActivityMyLimitsBinding extends ViewDataBinding {

    protected ActivityMyLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMyLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false means the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding through the default
        // component.
        return ViewDataBinding.<ActivityMyLimitsBinding>inflateInternal(inflater, R.layout.activity_my_limits, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyLimitsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_my_limits.
        return (ActivityMyLimitsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_limits);
    }
}
