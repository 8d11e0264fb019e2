/*
 * Exposes the icon and name views of row_menu_item_v3. MenuContainerV3's adapter fills this row
 * with a menu's name and icon and makes it tappable.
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

/** Views of row_menu_item_v3: one menu of a block (icon and name). */
public abstract class RowMenuItemV3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView menuItemIcon;

    @NonNull
    public final TextView menuItemName;

    /**
     * menuItemIcon and menuItemName arrive already cast from slots 1 and 2 of the Impl's binding
     * array.
     */
    protected RowMenuItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuItemIcon, TextView menuItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemIcon = menuItemIcon;
        this.menuItemName = menuItemName;
    }

    @NonNull
    public static RowMenuItemV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent, so the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMenuItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMenuItemV3Binding>inflateInternal(inflater, R.layout.row_menu_item_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowMenuItemV3Binding bind(@NonNull View view) {
        // Wraps a view already inflated from row_menu_item_v3 using the default component, and
        // casts the generic result.
        return (RowMenuItemV3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_menu_item_v3);
    }
}
