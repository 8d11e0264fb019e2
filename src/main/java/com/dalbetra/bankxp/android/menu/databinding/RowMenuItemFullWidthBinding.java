/*
 * Holds the five views of row_menu_item_full_width, two images and three texts, for a caller that
 * fills them for each menu. The static methods build the binding either from a new inflation or
 * from an existing root, and both use the default DataBindingComponent.
 */
package com.dalbetra.bankxp.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.R;

/** Views of row_menu_item_full_width: one menu as a full-width row (icon, title, description, a bottom note and a logo). */
public abstract class RowMenuItemFullWidthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMenuItem;

    @NonNull
    public final ImageView ivMenuLogo;

    @NonNull
    public final TextView tvMenuItemBottom;

    @NonNull
    public final TextView tvMenuItemDesc;

    @NonNull
    public final TextView tvMenuItemTitle;

    /**
     * The constructor takes the views in alphabetical id order, the same order in which the Impl
     * passes array slots 1 to 5.
     */
    protected RowMenuItemFullWidthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMenuItem, ImageView ivMenuLogo, TextView tvMenuItemBottom, TextView tvMenuItemDesc, TextView tvMenuItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuItem = ivMenuItem;
        this.ivMenuLogo = ivMenuLogo;
        this.tvMenuItemBottom = tvMenuItemBottom;
        this.tvMenuItemDesc = tvMenuItemDesc;
        this.tvMenuItemTitle = tvMenuItemTitle;
    }

    @NonNull
    public static RowMenuItemFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is detached and its XML layout params are ignored until it is
        // added to a RecyclerView or another parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMenuItemFullWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMenuItemFullWidthBinding>inflateInternal(inflater, R.layout.row_menu_item_full_width, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowMenuItemFullWidthBinding bind(@NonNull View view) {
        // Casts the result of the generic bind; the view should be a root inflated from
        // row_menu_item_full_width.
        return (RowMenuItemFullWidthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_menu_item_full_width);
    }
}
