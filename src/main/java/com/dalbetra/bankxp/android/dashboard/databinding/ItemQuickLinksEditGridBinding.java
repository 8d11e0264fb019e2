/*
 * Returns this layout's binding either by inflating the layout with the default component or by
 * binding a view inflated from it earlier. The short inflate forwards with no parent and
 * attachToRoot false, and a subclass supplies its observed-field count.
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

/** Binding of item_quick_links_edit_grid: the layout's root only; it declares no views or variables. */
public abstract class ItemQuickLinksEditGridBinding extends ViewDataBinding {

    protected ItemQuickLinksEditGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemQuickLinksEditGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickLinksEditGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the result joins root depends on attachToRoot; with false, the caller must add
        // the returned view to a parent.
        return ViewDataBinding.<ItemQuickLinksEditGridBinding>inflateInternal(inflater, R.layout.item_quick_links_edit_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuickLinksEditGridBinding bind(@NonNull View view) {
        return (ItemQuickLinksEditGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quick_links_edit_grid);
    }
}
