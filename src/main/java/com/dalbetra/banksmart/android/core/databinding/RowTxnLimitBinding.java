/*
 * Declares the typed binding for row_txn_limit, whose only input is a RowLabelValueVm held in the
 * bindable mVm field. Callers obtain it through inflate or bind and then call setVm. The concrete
 * subclass records the change and schedules a pass that copies the model's label and value into
 * the row's texts. getVm returns whatever was last set, and null before any call.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.taltatix.RowLabelValueVm;

/** Binding of row_txn_limit: the row's label and value texts, bound from the variable vm. */
public abstract class RowTxnLimitBinding extends ViewDataBinding {

    @Bindable
    protected RowLabelValueVm mVm;

    protected RowTxnLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this so that storing the model also marks the binding dirty and
     * notifies listeners; assigning mVm directly would skip both.
     */
    public abstract void setVm(@Nullable RowLabelValueVm vm);

    @Nullable
    public RowLabelValueVm getVm() {
        return mVm;
    }

    @NonNull
    public static RowTxnLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTxnLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowTxnLimitBinding>inflateInternal(inflater, R.layout.row_txn_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowTxnLimitBinding bind(@NonNull View view) {
        return (RowTxnLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_txn_limit);
    }
}
