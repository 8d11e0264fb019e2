/*
 * Gives typed access to the row_miss_call_banking_header binding. Both inflate overloads route to
 * inflateInternal with the default component, and bind wraps an existing view from the same
 * layout.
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

/** Binding of row_miss_call_banking_header: the layout's root only; it declares no views or variables. */
public abstract class RowMissCallBankingHeaderBinding extends ViewDataBinding {

    protected RowMissCallBankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent and no attach, so the caller must place the returned root.
     */
    @NonNull
    public static RowMissCallBankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMissCallBankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMissCallBankingHeaderBinding>inflateInternal(inflater, R.layout.row_miss_call_banking_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result; the view must have been inflated from
     * row_miss_call_banking_header.
     */
    public static RowMissCallBankingHeaderBinding bind(@NonNull View view) {
        return (RowMissCallBankingHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_miss_call_banking_header);
    }
}
