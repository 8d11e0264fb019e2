/*
 * Typed entry points for the dialog_share_account_info layout. The short inflate delegates to the
 * full one, which hands the layout id and the default component to inflateInternal. bind wraps an
 * existing view. This type is abstract, so each call produces a concrete subclass.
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

/** Binding of dialog_share_account_info: the layout's root only; it declares no views or variables. */
public abstract class DialogShareAccountInfoBinding extends ViewDataBinding {

    /**
     * The count sets how many observable fields the base class tracks; the Impl class passes 0.
     */
    protected DialogShareAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogShareAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attach false, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogShareAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_share_account_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShareAccountInfoBinding bind(@NonNull View view) {
        // The cast holds because the lookup is keyed by this layout's id.
        return (DialogShareAccountInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_account_info);
    }
}
