/*
 * Gives typed access to the row_my_information_parent layout. The layout declares no variables and
 * no named views, so a binding carries only its root. Every factory here passes DataBindingUtil's
 * default component, and RowMyInformationParentBindingImpl supplies the state and the rebind
 * behaviour.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of row_my_information_parent: the layout's root only; it declares no views or variables. */
public abstract class RowMyInformationParentBinding extends ViewDataBinding {

    protected RowMyInformationParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowMyInformationParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means nothing is attached, and the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyInformationParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMyInformationParentBinding>inflateInternal(inflater, R.layout.row_my_information_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowMyInformationParentBinding bind(@NonNull View view) {
        // view must be the root of this layout; the binding found for it is cast to this type.
        return (RowMyInformationParentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_my_information_parent);
    }
}
