/*
 * Provides typed inflation and binding for row_cheque_group_item. The two inflate overloads meet
 * in inflateInternal using the default binding component, and bind attaches a binding to a view
 * that already exists.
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

/** Binding of row_cheque_group_item: the layout's root only; it declares no views or variables. */
public abstract class RowChequeGroupItemBinding extends ViewDataBinding {

    protected RowChequeGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passes a null parent and false, so the new root is not added to any ViewGroup.
     */
    @NonNull
    public static RowChequeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChequeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowChequeGroupItemBinding>inflateInternal(inflater, R.layout.row_cheque_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever the library returns, so the view must be a root inflated from
     * row_cheque_group_item.
     */
    public static RowChequeGroupItemBinding bind(@NonNull View view) {
        return (RowChequeGroupItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_cheque_group_item);
    }
}
