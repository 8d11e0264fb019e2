/*
 * Offers typed creation for the activity_showcase_font layout: inflate turns the layout resource
 * into a new view tree, and bind wraps a tree inflated earlier. Both go through ViewDataBinding
 * with DataBindingUtil's default component and return the layout's concrete binding.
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

/** Binding of activity_showcase_font: the layout's root only; it declares no views or variables. */
public abstract class ActivityShowcaseFontBinding extends ViewDataBinding {

    protected ActivityShowcaseFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityShowcaseFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so no container layout parameters apply
        // and the root is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowcaseFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityShowcaseFontBinding>inflateInternal(inflater, R.layout.activity_showcase_font, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowcaseFontBinding bind(@NonNull View view) {
        // Expects the root view of an activity_showcase_font tree, because that layout id is what
        // the lookup is keyed on.
        return (ActivityShowcaseFontBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_showcase_font);
    }
}
