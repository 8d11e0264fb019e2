/*
 * Exposes the RecyclerView of menu_list_container and creates or attaches its binding through the
 * default DataBindingComponent. inflate builds a new view tree from the layout, and bind wraps a
 * tree that was already inflated.
 */
package com.dalbetra.bankxp.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.R;

/** Views of menu_list_container: a menu group as a list or grid. */
public abstract class MenuListContainerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMenuList;

    protected MenuListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMenuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenuList = rvMenuList;
    }

    @NonNull
    public static MenuListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's layout params from the XML are not
        // applied until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MenuListContainerBinding>inflateInternal(inflater, R.layout.menu_list_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuListContainerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated menu_list_container, since its tag selects
        // which binding class is built.
        return (MenuListContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_list_container);
    }
}
