/*
 * The abstract binding type for activity_locker_facility_confirmation. The layout binds no views
 * and declares no variables, so the type exposes no fields. inflate creates a new hierarchy and
 * bind wraps an existing one, both through ViewDataBinding with the default binding component; the
 * layout id selects the concrete subclass.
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

/** Binding of activity_locker_facility_confirmation: the layout's root only; it declares no views or variables. */
public abstract class ActivityLockerFacilityConfirmationBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and field count to ViewDataBinding unchanged.
     */
    protected ActivityLockerFacilityConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLockerFacilityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockerFacilityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent given with attachToRoot false only provides layout params; the root is not
        // added to it.
        return ViewDataBinding.<ActivityLockerFacilityConfirmationBinding>inflateInternal(inflater, R.layout.activity_locker_facility_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockerFacilityConfirmationBinding bind(@NonNull View view) {
        // Expects the root of an inflated activity_locker_facility_confirmation and casts the
        // result to this type.
        return (ActivityLockerFacilityConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_locker_facility_confirmation);
    }
}
