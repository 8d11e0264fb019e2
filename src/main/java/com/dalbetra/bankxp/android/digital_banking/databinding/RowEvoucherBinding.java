/*
 * Creates or attaches the row_evoucher binding. Both inflate forms reach inflateInternal with the
 * default component, and bind wraps an existing view of this layout.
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

/** Binding of row_evoucher: the layout's root only; it declares no views or variables. */
public abstract class RowEvoucherBinding extends ViewDataBinding {

    protected RowEvoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates detached, with a null parent, so the caller adds the root where needed.
     */
    @NonNull
    public static RowEvoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEvoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowEvoucherBinding>inflateInternal(inflater, R.layout.row_evoucher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's binding, so the view must come from row_evoucher.
     */
    public static RowEvoucherBinding bind(@NonNull View view) {
        return (RowEvoucherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_evoucher);
    }
}
