/*
 * Static entry points for inflating row_quick_link_custom or attaching to an already inflated
 * view; the generated subclass maps only the root.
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

/** Binding of row_quick_link_custom: the layout's root only; it declares no views or variables. */
public abstract class RowQuickLinkCustomBinding extends ViewDataBinding {

    /**
     * Receives 0 from the subclass, because the layout has no observed fields.
     */
    protected RowQuickLinkCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowQuickLinkCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent and is not attached, so parent layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowQuickLinkCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil's default component, which builds the generated
        // binding for this layout id.
        return ViewDataBinding.<RowQuickLinkCustomBinding>inflateInternal(inflater, R.layout.row_quick_link_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowQuickLinkCustomBinding bind(@NonNull View view) {
        // Returns any binding already recorded on the view, or builds one for this layout; the
        // cast depends on the id.
        return (RowQuickLinkCustomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_quick_link_custom);
    }
}
