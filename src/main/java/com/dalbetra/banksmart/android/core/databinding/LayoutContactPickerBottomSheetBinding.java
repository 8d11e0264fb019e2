/*
 * Typed entry points for the layout_contact_picker_bottom_sheet layout. Both inflate overloads and
 * bind hand the layout id and the default DataBindingComponent to ViewDataBinding, which creates
 * the concrete binding for that id.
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

/** Binding of layout_contact_picker_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class LayoutContactPickerBottomSheetBinding extends ViewDataBinding {

    protected LayoutContactPickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutContactPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns the binding for this id; attachToRoot has no effect when
        // root is null.
        return ViewDataBinding.<LayoutContactPickerBottomSheetBinding>inflateInternal(inflater, R.layout.layout_contact_picker_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutContactPickerBottomSheetBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast only holds for a view from this layout.
        return (LayoutContactPickerBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_contact_picker_bottom_sheet);
    }
}
