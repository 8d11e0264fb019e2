/*
 * Exposes typed inflate and bind calls for fragment_html_terms_and_condition with no view fields.
 * The one-argument inflate forwards to the three-argument one, which hands the layout id and the
 * default component to inflateInternal. bind attaches to a root already inflated from that layout.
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

/** Binding of fragment_html_terms_and_condition: the layout's root only; it declares no views or variables. */
public abstract class FragmentHtmlTermsAndConditionBinding extends ViewDataBinding {

    protected FragmentHtmlTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHtmlTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent's layout params are applied to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHtmlTermsAndConditionBinding>inflateInternal(inflater, R.layout.fragment_html_terms_and_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHtmlTermsAndConditionBinding bind(@NonNull View view) {
        // Casts the generic ViewDataBinding result down to this layout's type.
        return (FragmentHtmlTermsAndConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_html_terms_and_condition);
    }
}
