/*
 * Typed entry points for the dialog_quick_menu layout. The inflate overloads pass the layout id
 * and the default component to inflateInternal, and bind attaches to a view that already exists.
 * Since the class is abstract, what they return is a concrete subclass.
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

/** Binding of dialog_quick_menu: the layout's root only; it declares no views or variables. */
public abstract class DialogQuickMenuBinding extends ViewDataBinding {

    /**
     * The field count is how many observables the base class watches; the subclass supplies 0.
     */
    protected DialogQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogQuickMenuBinding>inflateInternal(inflater, R.layout.dialog_quick_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogQuickMenuBinding bind(@NonNull View view) {
        return (DialogQuickMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_quick_menu);
    }
}
