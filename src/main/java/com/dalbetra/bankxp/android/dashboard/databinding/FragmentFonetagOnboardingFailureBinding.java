/*
 * Gives callers a binding for fragment_fonetag_onboarding_failure, either by inflating the layout
 * or by wrapping a view already inflated from it.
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

/** Binding of fragment_fonetag_onboarding_failure: the layout's root only; it declares no views or variables. */
public abstract class FragmentFonetagOnboardingFailureBinding extends ViewDataBinding {

    protected FragmentFonetagOnboardingFailureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFonetagOnboardingFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the returned root view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFonetagOnboardingFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFonetagOnboardingFailureBinding>inflateInternal(inflater, R.layout.fragment_fonetag_onboarding_failure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFonetagOnboardingFailureBinding bind(@NonNull View view) {
        return (FragmentFonetagOnboardingFailureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fonetag_onboarding_failure);
    }
}
