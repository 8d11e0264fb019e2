/*
 * Typed entry points for the dialog_sms layout. The inflate overloads call inflateInternal with
 * the layout id and the default binding component, and bind attaches to a view that is already
 * inflated. Because the class is abstract, results are concrete subclasses.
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

/** Binding of dialog_sms: the layout's root only; it declares no views or variables. */
public abstract class DialogSmsBinding extends ViewDataBinding {

    /**
     * The count is the number of observable fields to track; the subclass gives 0.
     */
    protected DialogSmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attach false: the caller attaches the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSmsBinding>inflateInternal(inflater, R.layout.dialog_sms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSmsBinding bind(@NonNull View view) {
        return (DialogSmsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sms);
    }
}
