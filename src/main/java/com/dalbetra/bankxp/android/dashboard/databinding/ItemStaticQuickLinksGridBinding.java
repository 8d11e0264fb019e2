/*
 * Exposes item_static_quick_links_grid as a binding type whose only members are factories. inflate
 * builds the view tree and its binding through the default binding component, and bind wraps a
 * view already inflated from that layout.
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

/** Binding of item_static_quick_links_grid: the layout's root only; it declares no views or variables. */
public abstract class ItemStaticQuickLinksGridBinding extends ViewDataBinding {

    protected ItemStaticQuickLinksGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStaticQuickLinksGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the layout's root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStaticQuickLinksGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStaticQuickLinksGridBinding>inflateInternal(inflater, R.layout.item_static_quick_links_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStaticQuickLinksGridBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout id.
        return (ItemStaticQuickLinksGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_static_quick_links_grid);
    }
}
