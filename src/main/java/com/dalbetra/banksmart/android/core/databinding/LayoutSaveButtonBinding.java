/*
 * Builds the data binding for layout_save_button, either by inflating a new view tree or by
 * binding one that already exists, in each case through the default binding component.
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

/** Binding of layout_save_button: the layout's root only; it declares no views or variables. */
public abstract class LayoutSaveButtonBinding extends ViewDataBinding {

    protected LayoutSaveButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the caller adds the returned root to its
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout and creates the matching binding subclass for this id.
        return ViewDataBinding.<LayoutSaveButtonBinding>inflateInternal(inflater, R.layout.layout_save_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSaveButtonBinding bind(@NonNull View view) {
        return (LayoutSaveButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_save_button);
    }
}
