/*
 * Gives the activity_otp_view layout a typed binding type. Each factory names
 * R.layout.activity_otp_view and the default binding component, and the concrete subclass holds
 * only the root.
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

/** Binding of activity_otp_view: the layout's root only; it declares no views or variables. */
public abstract class ActivityOtpViewBinding extends ViewDataBinding {

    /**
     * The local field count comes straight from the subclass, which passes 0.
     */
    protected ActivityOtpViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOtpViewBinding>inflateInternal(inflater, R.layout.activity_otp_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtpViewBinding bind(@NonNull View view) {
        // The cast is valid only if the view was inflated from activity_otp_view.
        return (ActivityOtpViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_otp_view);
    }
}
