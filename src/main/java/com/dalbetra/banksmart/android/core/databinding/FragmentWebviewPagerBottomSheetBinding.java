/*
 * Binding type for fragment_webview_pager_bottom_sheet, which declares no views by id and no
 * variables. The class offers only the static inflate and bind methods. Both go through
 * ViewDataBinding with the default component from DataBindingUtil and return this abstract type,
 * which the concrete subclass fills in.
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

/** Binding of fragment_webview_pager_bottom_sheet: the layout's root only; it declares no views or variables. */
public abstract class FragmentWebviewPagerBottomSheetBinding extends ViewDataBinding {

    protected FragmentWebviewPagerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWebviewPagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root comes back detached and no parent
        // layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewPagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWebviewPagerBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_webview_pager_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebviewPagerBottomSheetBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_webview_pager_bottom_sheet, the layout id
        // chooses which binding to build, and the result is cast to this type.
        return (FragmentWebviewPagerBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_webview_pager_bottom_sheet);
    }
}
