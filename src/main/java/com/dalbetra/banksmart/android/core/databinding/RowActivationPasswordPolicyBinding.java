/*
 * Exposes the TextView tvPasswordPolicy so callers can set one policy line's text. The subclass
 * supplies it from the mapped view array.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_activation_password_policy: one numbered policy line.
 */
public abstract class RowActivationPasswordPolicyBinding extends ViewDataBinding {
    public final android.widget.TextView tvPasswordPolicy;

    protected RowActivationPasswordPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvPasswordPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPasswordPolicy = tvPasswordPolicy;
    }
}
