/*
 * Creates the data binding for layout_image_preview_bottom_sheet, a layout with only a root.
 * inflate builds a new view tree and bind wraps one already inflated, both with the default
 * binding component.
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

/** Binding of layout_image_preview_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class LayoutImagePreviewBottomSheetBinding extends ViewDataBinding {

    protected LayoutImagePreviewBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutImagePreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root returned is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImagePreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout and picks the binding subclass for this id.
        return ViewDataBinding.<LayoutImagePreviewBottomSheetBinding>inflateInternal(inflater, R.layout.layout_image_preview_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutImagePreviewBottomSheetBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout rather than inflating a new one.
        return (LayoutImagePreviewBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_image_preview_bottom_sheet);
    }
}
