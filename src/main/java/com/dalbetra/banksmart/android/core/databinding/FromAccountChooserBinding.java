/*
 * Wraps the from_account_chooser layout in a typed binding: inflate builds a new view tree,
 * attached to a parent only when attachToRoot is true, and bind adopts an existing one. The
 * default binding component is used throughout, and the concrete subclass performs view mapping.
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

/** Binding of from_account_chooser: the layout's root only; it declares no views or variables. */
public abstract class FromAccountChooserBinding extends ViewDataBinding {

    /**
     * Reached only through subclasses; the field count tells the base class how many observed
     * fields to track.
     */
    protected FromAccountChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FromAccountChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FromAccountChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing R.layout.from_account_chooser makes the library create this layout's binding.
        return ViewDataBinding.<FromAccountChooserBinding>inflateInternal(inflater, R.layout.from_account_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FromAccountChooserBinding bind(@NonNull View view) {
        return (FromAccountChooserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.from_account_chooser);
    }
}
