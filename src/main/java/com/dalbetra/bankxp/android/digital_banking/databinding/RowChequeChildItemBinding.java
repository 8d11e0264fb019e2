/*
 * Offers typed creation of the row_cheque_child_item binding. inflateInternal builds a new view
 * tree with the default component, and bind wraps a view inflated earlier from the same layout.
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

/** Binding of row_cheque_child_item: the layout's root only; it declares no views or variables. */
public abstract class RowChequeChildItemBinding extends ViewDataBinding {

    protected RowChequeChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Same as the three-argument form with a null parent and attachToRoot false, so the root's
     * layout params from the file are not applied by a parent.
     */
    @NonNull
    public static RowChequeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChequeChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowChequeChildItemBinding>inflateInternal(inflater, R.layout.row_cheque_child_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view came from row_cheque_child_item.
     */
    public static RowChequeChildItemBinding bind(@NonNull View view) {
        return (RowChequeChildItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_cheque_child_item);
    }
}
