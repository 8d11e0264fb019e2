/*
 * Exposes the SMS-banking image button and the login button of toolbar_login_v3 as final fields
 * set once in the constructor, so screens reach them without findViewById. inflate and bind route
 * through ViewDataBinding with the default component. The implementation class passes the two
 * views it mapped to the five-argument constructor.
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

/**
 * Binding of toolbar_login_v3, the toolbar of the dynamic login page: the SMS-banking button and
 * the login button. It declares no variables.
 */
public abstract class ToolbarLoginV3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnSms;
    @NonNull
    public final android.widget.Button btnLogin;

    protected ToolbarLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Chains with both buttons null, so a binding built through this form has no buttons; the
        // implementation uses the five-argument form.
        this(_bindingComponent, _root, _localFieldCount, null, null);
    }

    protected ToolbarLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnSms, android.widget.Button btnLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSms = btnSms;
        this.btnLogin = btnLogin;
    }

    @NonNull
    public static ToolbarLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLoginV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarLoginV3Binding>inflateInternal(inflater, R.layout.toolbar_login_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarLoginV3Binding bind(@NonNull View view) {
        return (ToolbarLoginV3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_login_v3);
    }
}
