/*
 * Holds the card, icon and name views of row_more_menu_item so a caller can fill one menu card and
 * handle its taps. Both inflate overloads and bind go through the default DataBindingComponent and
 * return this abstract type.
 */
package com.dalbetra.bankxp.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.R;

/** Views of row_more_menu_item: one menu as a card (icon and name). */
public abstract class RowMoreMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cvMenu;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvMenuName;

    /**
     * The views arrive in id order (cvMenu, ivMenu, tvMenuName), matching slots 1, 2 and 3 of the
     * Impl's array.
     */
    protected RowMoreMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvMenu, ImageView ivMenu, TextView tvMenuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMenu = cvMenu;
        this.ivMenu = ivMenu;
        this.tvMenuName = tvMenuName;
    }

    @NonNull
    public static RowMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the card is created detached, and any XML layout params on
        // its root wait until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMoreMenuItemBinding>inflateInternal(inflater, R.layout.row_more_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowMoreMenuItemBinding bind(@NonNull View view) {
        // The view should be a root inflated from row_more_menu_item.
        return (RowMoreMenuItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_more_menu_item);
    }
}
