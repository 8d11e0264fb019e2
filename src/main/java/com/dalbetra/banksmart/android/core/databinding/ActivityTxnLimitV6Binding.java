/*
 * Gives typed factories for the activity_txn_limit_v6 layout: inflate creates the tree from the
 * layout resource, and bind wraps a tree that has already been inflated. Both route through
 * ViewDataBinding with DataBindingUtil's default component and return that layout's concrete
 * binding.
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

/** Binding of activity_txn_limit_v6: the layout's root only; it declares no views or variables. */
public abstract class ActivityTxnLimitV6Binding extends ViewDataBinding {

    protected ActivityTxnLimitV6Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTxnLimitV6Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false for attaching leave the root detached, so the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxnLimitV6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTxnLimitV6Binding>inflateInternal(inflater, R.layout.activity_txn_limit_v6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTxnLimitV6Binding bind(@NonNull View view) {
        // Accepts only the root of an activity_txn_limit_v6 tree, since that layout id drives the
        // match.
        return (ActivityTxnLimitV6Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_txn_limit_v6);
    }
}
