/*
 * Supplies inflate and bind entry points for this layout. Both go through the default binding
 * component and return the concrete subclass as this abstract type. The short inflate forwards
 * with no parent and no attachment.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of item_home_more_header: the layout's root only; it declares no views or variables. */
public abstract class ItemHomeMoreHeaderBinding extends ViewDataBinding {

    protected ItemHomeMoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unless attachToRoot is true, the returned root is not yet in any parent, so the caller
        // must add it to one itself.
        return ViewDataBinding.<ItemHomeMoreHeaderBinding>inflateInternal(inflater, R.layout.item_home_more_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeMoreHeaderBinding bind(@NonNull View view) {
        return (ItemHomeMoreHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_more_header);
    }
}
