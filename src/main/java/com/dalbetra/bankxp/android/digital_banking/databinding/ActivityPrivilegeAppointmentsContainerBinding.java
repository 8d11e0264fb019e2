/*
 * Offers two ways to get the typed binding for activity_privilege_appointments_container:
 * inflating a fresh view tree, or binding one already inflated from that layout. Each path uses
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

/** Binding of activity_privilege_appointments_container: the layout's root only; it declares no views or variables. */
public abstract class ActivityPrivilegeAppointmentsContainerBinding extends ViewDataBinding {

    /**
     * The local field count goes to the base class, which sizes its table of observed fields from
     * it.
     */
    protected ActivityPrivilegeAppointmentsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPrivilegeAppointmentsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivilegeAppointmentsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPrivilegeAppointmentsContainerBinding>inflateInternal(inflater, R.layout.activity_privilege_appointments_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base class which concrete binding to build for a view inflated from
     * activity_privilege_appointments_container.
     */
    public static ActivityPrivilegeAppointmentsContainerBinding bind(@NonNull View view) {
        return (ActivityPrivilegeAppointmentsContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privilege_appointments_container);
    }
}
