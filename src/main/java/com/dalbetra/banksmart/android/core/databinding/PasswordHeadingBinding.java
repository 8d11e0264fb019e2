/*
 * Exposes the heading TextView tv, which the subclass takes from its mapped view array so callers
 * can set its text themselves.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of password_heading: the heading above the password policy rows.
 */
public abstract class PasswordHeadingBinding extends ViewDataBinding {
    public final android.widget.TextView tv;

    protected PasswordHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
