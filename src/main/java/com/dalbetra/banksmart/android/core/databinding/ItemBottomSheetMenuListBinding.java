/*
 * Typed entry points for the item_bottom_sheet_menu_list layout. Both inflate overloads and bind
 * pass the layout id and the default DataBindingComponent to ViewDataBinding, which builds the
 * concrete binding for that id.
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

/** Binding of item_bottom_sheet_menu_list: the layout's root only; it declares no views or variables. */
public abstract class ItemBottomSheetMenuListBinding extends ViewDataBinding {

    protected ItemBottomSheetMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemBottomSheetMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSheetMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot only has an
        // effect when root is non-null.
        return ViewDataBinding.<ItemBottomSheetMenuListBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_menu_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomSheetMenuListBinding bind(@NonNull View view) {
        // Binds a view that was already inflated; the cast assumes the view came from this layout.
        return (ItemBottomSheetMenuListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_sheet_menu_list);
    }
}
