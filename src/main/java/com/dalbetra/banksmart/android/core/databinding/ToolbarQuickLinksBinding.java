/*
 * Public entry points for the toolbar_quick_links binding. Both inflate overloads and bind go
 * through the data binding library with the default component and this layout id, which the
 * library resolves to a binding class. The one-argument inflate passes a null parent and false, so
 * the view comes back unattached.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of toolbar_quick_links: the layout's root only; it declares no views or variables. */
public abstract class ToolbarQuickLinksBinding extends ViewDataBinding {

    protected ToolbarQuickLinksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarQuickLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarQuickLinksBinding>inflateInternal(inflater, R.layout.toolbar_quick_links, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarQuickLinksBinding bind(@NonNull View view) {
        // Expects a view whose layout is toolbar_quick_links; the library's result is cast to this
        // type.
        return (ToolbarQuickLinksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_quick_links);
    }
}
