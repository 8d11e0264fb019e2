/*
 * Wraps the fragment_transaction_completed_new layout in a binding that holds only the root view.
 * It is reached either by inflating the layout or by binding a view tree already built. Each
 * factory passes this layout's resource id and the default component from DataBindingUtil.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of fragment_transaction_completed_new: the layout's root only; it declares no views or variables. */
public abstract class FragmentTransactionCompletedNewBinding extends ViewDataBinding {

    protected FragmentTransactionCompletedNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTransactionCompletedNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToRoot false, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionCompletedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTransactionCompletedNewBinding>inflateInternal(inflater, R.layout.fragment_transaction_completed_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTransactionCompletedNewBinding bind(@NonNull View view) {
        // Uses the inherited helper for an existing view; the cast narrows its general result.
        return (FragmentTransactionCompletedNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_completed_new);
    }
}
