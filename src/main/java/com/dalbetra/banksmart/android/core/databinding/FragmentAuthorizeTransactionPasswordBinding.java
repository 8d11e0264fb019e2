/*
 * Abstract binding for fragment_authorize_transaction_password that adds only factory methods to
 * ViewDataBinding. Both inflate overloads reach inflateInternal with this layout id and the
 * default component, which may be null when none was set. bind wraps a view already inflated from
 * the layout.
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

/** Binding of fragment_authorize_transaction_password: the layout's root only; it declares no views or variables. */
public abstract class FragmentAuthorizeTransactionPasswordBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes 0 for _localFieldCount, as it observes nothing.
     */
    protected FragmentAuthorizeTransactionPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAuthorizeTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorizeTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAuthorizeTransactionPasswordBinding>inflateInternal(inflater, R.layout.fragment_authorize_transaction_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthorizeTransactionPasswordBinding bind(@NonNull View view) {
        return (FragmentAuthorizeTransactionPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_authorize_transaction_password);
    }
}
