/*
 * Offers typed creation of a binding for fragment_txn_my_limit, by inflating the layout or by
 * wrapping a view already inflated from it. Each path passes the same layout id and
 * DataBindingUtil's default component. The type is abstract, so the object returned is a subclass
 * instance.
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

/** Binding of fragment_txn_my_limit: the layout's root only; it declares no views or variables. */
public abstract class FragmentTxnMyLimitBinding extends ViewDataBinding {

    protected FragmentTxnMyLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTxnMyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, leaving placement of the root to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTxnMyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTxnMyLimitBinding>inflateInternal(inflater, R.layout.fragment_txn_my_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTxnMyLimitBinding bind(@NonNull View view) {
        // Wraps an existing view; the result is cast to this type.
        return (FragmentTxnMyLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_txn_my_limit);
    }
}
