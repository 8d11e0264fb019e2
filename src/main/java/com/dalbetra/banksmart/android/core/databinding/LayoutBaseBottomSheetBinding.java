/*
 * Typed entry points for the layout_base_bottom_sheet layout. The inflate overloads and bind pass
 * that layout id with the default DataBindingComponent to ViewDataBinding, which returns the
 * matching concrete binding.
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

/** Binding of layout_base_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class LayoutBaseBottomSheetBinding extends ViewDataBinding {

    protected LayoutBaseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, not attached, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects which concrete binding is created; attachToRoot is ignored when
        // root is null.
        return ViewDataBinding.<LayoutBaseBottomSheetBinding>inflateInternal(inflater, R.layout.layout_base_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBaseBottomSheetBinding bind(@NonNull View view) {
        // Binds an existing view; the cast holds only if the view was inflated from this layout.
        return (LayoutBaseBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_base_bottom_sheet);
    }
}
