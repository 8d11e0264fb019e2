/*
 * Exposes the icon and title views of this layout as final fields, alongside the usual inflate and
 * bind entry points. The subclass resolves both views during construction and hands them to the
 * protected constructor. Each field is therefore set once per binding and never reassigned.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of item_home_more_item: the item's icon and title. */
public abstract class ItemHomeMoreItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemHomeMoreItemIcon;

    @NonNull
    public final TextView itemHomeMoreItemTitle;

    /**
     * Stores the views exactly as passed; the constructor does no lookup or check of its own.
     */
    protected ItemHomeMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemHomeMoreItemIcon, TextView itemHomeMoreItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHomeMoreItemIcon = itemHomeMoreItemIcon;
        this.itemHomeMoreItemTitle = itemHomeMoreItemTitle;
    }

    @NonNull
    public static ItemHomeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeMoreItemBinding>inflateInternal(inflater, R.layout.item_home_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeMoreItemBinding bind(@NonNull View view) {
        // Works only on a root view inflated from item_home_more_item; the cast narrows the base
        // type that is returned.
        return (ItemHomeMoreItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_more_item);
    }
}
