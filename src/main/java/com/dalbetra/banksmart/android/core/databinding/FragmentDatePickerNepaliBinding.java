/*
 * Gives typed access to the fragment_date_picker_nepali layout. The two inflate overloads create
 * the views and binding together, and bind wraps a tree already inflated from this layout. Each
 * path resolves through the default binding component.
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

/** Binding of fragment_date_picker_nepali: the layout's root only; it declares no views or variables. */
public abstract class FragmentDatePickerNepaliBinding extends ViewDataBinding {

    protected FragmentDatePickerNepaliBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDatePickerNepaliBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root to a
        // container before its layout_ attributes apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDatePickerNepaliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDatePickerNepaliBinding>inflateInternal(inflater, R.layout.fragment_date_picker_nepali, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDatePickerNepaliBinding bind(@NonNull View view) {
        return (FragmentDatePickerNepaliBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date_picker_nepali);
    }
}
