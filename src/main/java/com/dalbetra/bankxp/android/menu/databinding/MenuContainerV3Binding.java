/*
 * Exposes the five id-bearing views of menu_container_v3 as final fields.
 * MenuContainerV3BindingImpl, which the module's mapper builds, fills them through the protected
 * constructor. Both inflate overloads go through inflateInternal with the default binding
 * component. bind turns an already inflated view into this type.
 */
package com.dalbetra.bankxp.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.menu.R;

/** Views of menu_container_v3: a menu block (header with title and "all" link, divider, menu list). */
public abstract class MenuContainerV3Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout menuHeader;

    @NonNull
    public final TextView menuHeaderTitle;

    @NonNull
    public final TextView menuHeaderMore;

    @NonNull
    public final View menuLayoutDivider;

    @NonNull
    public final RecyclerView menuContainerRecyclerView;

    /**
     * Takes views the subclass has already found in the layout. The fields are final, so they are
     * set once here and never replaced.
     */
    protected MenuContainerV3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout menuHeader, TextView menuHeaderTitle, TextView menuHeaderMore, View menuLayoutDivider, RecyclerView menuContainerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuHeader = menuHeader;
        this.menuHeaderTitle = menuHeaderTitle;
        this.menuHeaderMore = menuHeaderMore;
        this.menuLayoutDivider = menuLayoutDivider;
        this.menuContainerRecyclerView = menuContainerRecyclerView;
    }

    @NonNull
    public static MenuContainerV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to its own hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuContainerV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MenuContainerV3Binding>inflateInternal(inflater, R.layout.menu_container_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a menu_container_v3 layout. The module mapper throws when the
     * root carries another layout's tag.
     */
    public static MenuContainerV3Binding bind(@NonNull View view) {
        return (MenuContainerV3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_container_v3);
    }
}
