/*
 * Exposes the row_confirmation binding to callers: it holds the row's view model in a bindable
 * field, leaves storing that model and scheduling a rebind to the subclass through setVm, and
 * offers static factories that either inflate the layout or wrap a view already inflated from it.
 * Callers get an instance only through inflate or bind, then hand it a RowConfirmationVm so that a
 * later binding pass can fill the row.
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
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm;

/** Binding of row_confirmation: the row's title and value texts, bound from the variable vm. */
public abstract class RowConfirmationBinding extends ViewDataBinding {

    @Bindable
    protected RowConfirmationVm mVm;

    protected RowConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable RowConfirmationVm vm);

    /** The row's value (confirmation_desc), an amount view that receipts turn into a status badge. */
    @NonNull
    public com.dalbetra.banksmart.android.core.view.common.AmountView getConfirmationDesc() {
        return getRoot().findViewById(R.id.confirmation_desc);
    }

    @Nullable
    public RowConfirmationVm getVm() {
        return mVm;
    }

    @NonNull
    public static RowConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowConfirmationBinding>inflateInternal(inflater, R.layout.row_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowConfirmationBinding bind(@NonNull View view) {
        return (RowConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_confirmation);
    }
}
