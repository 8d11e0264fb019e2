/*
 * Types fragment_privilege_appointments as a binding with no fields of its own. Callers inflate
 * the layout resource or wrap an existing view, and either way ViewDataBinding does the work using
 * the default binding component.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of fragment_privilege_appointments: the layout's root only; it declares no views or variables. */
public abstract class FragmentPrivilegeAppointmentsBinding extends ViewDataBinding {

    protected FragmentPrivilegeAppointmentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPrivilegeAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivilegeAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPrivilegeAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_privilege_appointments, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrivilegeAppointmentsBinding bind(@NonNull View view) {
        // The library picks the binding by the fragment_privilege_appointments layout id; the cast
        // assumes the view was built from that layout.
        return (FragmentPrivilegeAppointmentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privilege_appointments);
    }
}
