/*
 * Typed entry points for the dialog_privilege_user_details_inside_card layout. The one-argument
 * inflate forwards to the three-argument one, which calls inflateInternal with this layout's id
 * and the default binding component. bind wraps a view inflated earlier. The class is abstract, so
 * every result is a concrete subclass.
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

/** Binding of dialog_privilege_user_details_inside_card: the layout's root only; it declares no views or variables. */
public abstract class DialogPrivilegeUserDetailsInsideCardBinding extends ViewDataBinding {

    /**
     * The last argument is the number of observable fields the base class tracks; the Impl gives
     * 0.
     */
    protected DialogPrivilegeUserDetailsInsideCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPrivilegeUserDetailsInsideCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attach false, the returned root is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivilegeUserDetailsInsideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPrivilegeUserDetailsInsideCardBinding>inflateInternal(inflater, R.layout.dialog_privilege_user_details_inside_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing view instead of inflating a new one, then casts the result to this type.
     */
    public static DialogPrivilegeUserDetailsInsideCardBinding bind(@NonNull View view) {
        return (DialogPrivilegeUserDetailsInsideCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privilege_user_details_inside_card);
    }
}
