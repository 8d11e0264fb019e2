/*
 * Binding type for fragment_web_view, which exposes no views by id and no variables. Its entry
 * points are only the static inflate and bind methods. Both go through ViewDataBinding with the
 * default component from DataBindingUtil and return this abstract type.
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

/** Binding of fragment_web_view: the layout's root only; it declares no views or variables. */
public abstract class FragmentWebViewBinding extends ViewDataBinding {

    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebViewBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_web_view, the layout id chooses the binding,
        // and the result is cast to this type.
        return (FragmentWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
    }
}
