package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of toolbar_main_login: the layout's root only; it declares no views or variables. */
public abstract class ToolbarMainLoginBinding extends ViewDataBinding {

    protected ToolbarMainLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarMainLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarMainLoginBinding>inflateInternal(inflater, R.layout.toolbar_main_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainLoginBinding bind(@NonNull View view) {
        return (ToolbarMainLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_main_login);
    }
}
