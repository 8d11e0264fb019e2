/*
 * Typed entry point for cr_fragment_container: callers inflate a fresh copy of the layout or bind
 * one already in the view hierarchy, both using the default binding component.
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

/** Binding of cr_fragment_container: the layout's root only; it declares no views or variables. */
public abstract class CrFragmentContainerBinding extends ViewDataBinding {

    protected CrFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Equivalent to inflating with a null parent and attachToRoot false.
     */
    @NonNull
    public static CrFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Delegates to inflateInternal with the layout id; attachToRoot true with a non-null root adds
     * the inflated view to root.
     */
    @NonNull
    public static CrFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CrFragmentContainerBinding>inflateInternal(inflater, R.layout.cr_fragment_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the general result to this type for the caller.
     */
    public static CrFragmentContainerBinding bind(@NonNull View view) {
        return (CrFragmentContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cr_fragment_container);
    }
}
