/*
 * Holds the two id-bearing views of fragment_money_request as public final fields.
 * FragmentMoneyRequestBindingImpl locates those views and passes them into the constructor. The
 * static methods inflate or bind the layout through ViewDataBinding with the default component.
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

/** Binding of fragment_money_request: the list of money requests, and the text shown when it is empty. */
public abstract class FragmentMoneyRequestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoneyRequest;
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Argument order is the list first, then the empty text, matching the slots that
     * FragmentMoneyRequestBindingImpl pulls from its mapped array.
     */
    protected FragmentMoneyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMoneyRequest, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMoneyRequest = rvMoneyRequest;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMoneyRequestBinding>inflateInternal(inflater, R.layout.fragment_money_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoneyRequestBinding bind(@NonNull View view) {
        return (FragmentMoneyRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_money_request);
    }
}
