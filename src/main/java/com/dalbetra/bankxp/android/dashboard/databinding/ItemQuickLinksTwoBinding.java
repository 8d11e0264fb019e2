/*
 * Gives inflate and bind entry points for this layout, each going through the default binding
 * component and returning the concrete subclass as this type. Subclasses pass their observed-field
 * count to the protected constructor.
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

/** Binding of item_quick_links_two: the layout's root only; it declares no views or variables. */
public abstract class ItemQuickLinksTwoBinding extends ViewDataBinding {

    protected ItemQuickLinksTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemQuickLinksTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToRoot false, so the returned root is detached and
        // gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickLinksTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemQuickLinksTwoBinding>inflateInternal(inflater, R.layout.item_quick_links_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuickLinksTwoBinding bind(@NonNull View view) {
        return (ItemQuickLinksTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quick_links_two);
    }
}
