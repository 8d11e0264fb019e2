/*
 * Typed entry points for the layout_delivery_address_selection_bottom_sheet layout. Both inflate
 * overloads and bind give that layout id and the default DataBindingComponent to ViewDataBinding,
 * which creates the concrete binding registered for the id and returns it typed as this class.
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

/** Binding of layout_delivery_address_selection_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class LayoutDeliveryAddressSelectionBottomSheetBinding extends ViewDataBinding {

    protected LayoutDeliveryAddressSelectionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDeliveryAddressSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root takes no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeliveryAddressSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this layout and returns its binding; attachToRoot has an effect only when root
        // is non-null.
        return ViewDataBinding.<LayoutDeliveryAddressSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_delivery_address_selection_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDeliveryAddressSelectionBottomSheetBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; for a view from any other layout the
        // cast does not hold.
        return (LayoutDeliveryAddressSelectionBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_delivery_address_selection_bottom_sheet);
    }
}
