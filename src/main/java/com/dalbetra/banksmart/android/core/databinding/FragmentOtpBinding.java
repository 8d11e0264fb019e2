/*
 * Abstract binding for the OTP layout with no view fields or variables beyond the root that
 * ViewDataBinding holds. Instances come from inflating the layout or binding an existing view,
 * both through the default binding component.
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

/** Binding of fragment_otp: the layout's root only; it declares no views or variables. */
public abstract class FragmentOtpBinding extends ViewDataBinding {

    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtpBinding bind(@NonNull View view) {
        // The layout id is passed along with the view so the library builds the binding class that
        // belongs to fragment_otp.
        return (FragmentOtpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_otp);
    }
}
