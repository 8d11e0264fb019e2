/*
 * Gives access to the MaterialButton of row_menu_action_item_filled. Its one inflate needs the
 * caller to pass a parent and an attach choice, and there is no bind from an existing view.
 */
package com.dalbetra.bankxp.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.R;

/** Views of row_menu_action_item_filled: one menu as a filled button (name, icon at its end). */
public abstract class RowMenuActionItemFilledBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnMenu;

    protected RowMenuActionItemFilledBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
    }

    @NonNull
    public static RowMenuActionItemFilledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false lets the button row take layout params
        // from that parent without being added to it.
        return ViewDataBinding.<RowMenuActionItemFilledBinding>inflateInternal(inflater, R.layout.row_menu_action_item_filled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
