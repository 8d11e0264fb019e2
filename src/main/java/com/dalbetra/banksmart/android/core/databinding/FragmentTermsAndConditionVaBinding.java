/*
 * Carries the inflate and bind factories of the fragment_terms_and_condition_va layout, whose
 * binding wraps only the root. The factories differ in where the view tree comes from: inflate
 * creates it from R.layout.fragment_terms_and_condition_va, and bind adopts one that exists. Both
 * pass DataBindingUtil's default component.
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

/** Binding of fragment_terms_and_condition_va: the layout's root only; it declares no views or variables. */
public abstract class FragmentTermsAndConditionVaBinding extends ViewDataBinding {

    protected FragmentTermsAndConditionVaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTermsAndConditionVaBinding inflate(@NonNull LayoutInflater inflater) {
        // Default case: no parent and not attached, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsAndConditionVaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTermsAndConditionVaBinding>inflateInternal(inflater, R.layout.fragment_terms_and_condition_va, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTermsAndConditionVaBinding bind(@NonNull View view) {
        // The cast relies on the helper building this layout's binding class.
        return (FragmentTermsAndConditionVaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_terms_and_condition_va);
    }
}
