/*
 * The abstract binding type for activity_digital_cheque_container. The layout declares no bound
 * views or variables, so the type has only the constructor and the factories. inflate builds the
 * hierarchy and bind attaches to an existing root, both through ViewDataBinding and the default
 * component. The layout id selects the concrete subclass.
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

/** Binding of activity_digital_cheque_container: the layout's root only; it declares no views or variables. */
public abstract class ActivityDigitalChequeContainerBinding extends ViewDataBinding {

    /**
     * Hands the component, root and local-field count to ViewDataBinding as given.
     */
    protected ActivityDigitalChequeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDigitalChequeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The root then gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDigitalChequeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout params but the root is
        // not added to it.
        return ViewDataBinding.<ActivityDigitalChequeContainerBinding>inflateInternal(inflater, R.layout.activity_digital_cheque_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDigitalChequeContainerBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_digital_cheque_container; the result
        // is cast to this type.
        return (ActivityDigitalChequeContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_digital_cheque_container);
    }
}
