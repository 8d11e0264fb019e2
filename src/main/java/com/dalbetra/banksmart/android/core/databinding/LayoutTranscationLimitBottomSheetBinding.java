/*
 * Gives callers the binding for layout_transcation_limit_bottom_sheet. They can inflate the layout
 * with the default binding component, or bind a tree that already exists. The one-argument inflate
 * delegates with a null parent and attachToRoot false, so the result is not added to any
 * ViewGroup.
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

/** Binding of layout_transcation_limit_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class LayoutTranscationLimitBottomSheetBinding extends ViewDataBinding {

    protected LayoutTranscationLimitBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutTranscationLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTranscationLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id passed here decides the XML inflated and the concrete binding class
        // created.
        return ViewDataBinding.<LayoutTranscationLimitBottomSheetBinding>inflateInternal(inflater, R.layout.layout_transcation_limit_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTranscationLimitBottomSheetBinding bind(@NonNull View view) {
        // The cast succeeds only for a view inflated from layout_transcation_limit_bottom_sheet.
        return (LayoutTranscationLimitBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transcation_limit_bottom_sheet);
    }
}
