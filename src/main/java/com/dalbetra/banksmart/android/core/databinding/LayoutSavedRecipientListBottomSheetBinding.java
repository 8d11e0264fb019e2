/*
 * Gives callers two ways to get the binding for layout_saved_recipient_list_bottom_sheet. They can
 * inflate a new view tree through ViewDataBinding.inflateInternal with the default binding
 * component, or bind a view tree that already exists. The one-argument inflate passes a null
 * parent and false, so the new tree is returned detached.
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

/** Binding of layout_saved_recipient_list_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class LayoutSavedRecipientListBottomSheetBinding extends ViewDataBinding {

    protected LayoutSavedRecipientListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutSavedRecipientListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSavedRecipientListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id tells the runtime which concrete binding class to build for the inflated
        // tree.
        return ViewDataBinding.<LayoutSavedRecipientListBottomSheetBinding>inflateInternal(inflater, R.layout.layout_saved_recipient_list_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view inflated from this same layout, since the runtime chooses the
     * binding class by the layout id given here.
     */
    public static LayoutSavedRecipientListBottomSheetBinding bind(@NonNull View view) {
        return (LayoutSavedRecipientListBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_saved_recipient_list_bottom_sheet);
    }
}
