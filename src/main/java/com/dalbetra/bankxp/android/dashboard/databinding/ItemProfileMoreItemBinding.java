/*
 * Provides inflate and bind for this layout through the default binding component. The
 * single-argument inflate forwards with no parent and attachToRoot false, and subclasses pass
 * their observed-field count to the base constructor.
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

/** Binding of item_profile_more_item: the layout's root only; it declares no views or variables. */
public abstract class ItemProfileMoreItemBinding extends ViewDataBinding {

    protected ItemProfileMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProfileMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemProfileMoreItemBinding>inflateInternal(inflater, R.layout.item_profile_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileMoreItemBinding bind(@NonNull View view) {
        // Requires a view that is the root of item_profile_more_item; the result from the base
        // bind is cast to this class.
        return (ItemProfileMoreItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_more_item);
    }
}
