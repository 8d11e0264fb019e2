/*
 * The abstract binding type for activity_cheque_detail_list. Its inflate and bind factories go
 * through ViewDataBinding with the default binding component, and the data-binding mapper turns
 * the layout id into the concrete subclass. The layout binds nothing, so the type adds no view
 * fields.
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

/** Binding of activity_cheque_detail_list: the layout's root only; it declares no views or variables. */
public abstract class ActivityChequeDetailListBinding extends ViewDataBinding {

    /**
     * Passes everything straight to ViewDataBinding. The subclass supplies the number of observed
     * local fields.
     */
    protected ActivityChequeDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChequeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChequeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given but attachToRoot is false, the parent only supplies the layout
        // params for the root.
        return ViewDataBinding.<ActivityChequeDetailListBinding>inflateInternal(inflater, R.layout.activity_cheque_detail_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChequeDetailListBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_cheque_detail_list; the
        // result is cast to this type.
        return (ActivityChequeDetailListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cheque_detail_list);
    }
}
