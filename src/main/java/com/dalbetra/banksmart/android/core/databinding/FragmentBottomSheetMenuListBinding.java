/*
 * Gives typed access to the fragment_bottom_sheet_menu_list layout. Both inflate overloads build
 * the views and binding in one step. bind wraps a tree that was already inflated from this layout.
 * All three resolve the binding through the default binding component.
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

/** Binding of fragment_bottom_sheet_menu_list: the layout's root only; it declares no views or variables. */
public abstract class FragmentBottomSheetMenuListBinding extends ViewDataBinding {

    protected FragmentBottomSheetMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBottomSheetMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container; until then the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBottomSheetMenuListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBottomSheetMenuListBinding bind(@NonNull View view) {
        return (FragmentBottomSheetMenuListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bottom_sheet_menu_list);
    }
}
