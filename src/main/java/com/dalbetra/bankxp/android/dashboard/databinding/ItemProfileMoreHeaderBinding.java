/*
 * Offers inflate and bind for this layout, each returning the concrete subclass typed as this
 * class. The calls use the default binding component, and the one-argument inflate delegates with
 * a null parent and no attachment.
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

/** Binding of item_profile_more_header: the layout's root only; it declares no views or variables. */
public abstract class ItemProfileMoreHeaderBinding extends ViewDataBinding {

    protected ItemProfileMoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProfileMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, and the view returned
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileMoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemProfileMoreHeaderBinding>inflateInternal(inflater, R.layout.item_profile_more_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileMoreHeaderBinding bind(@NonNull View view) {
        return (ItemProfileMoreHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_more_header);
    }
}
