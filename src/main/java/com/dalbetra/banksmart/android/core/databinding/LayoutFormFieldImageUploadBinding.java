/*
 * Creates the data binding for layout_form_field_image_upload. The inflate methods build a new
 * view tree from the layout, and bind wraps a tree that already exists. Both use the default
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

/** Binding of layout_form_field_image_upload: the layout's root only; it declares no views or variables. */
public abstract class LayoutFormFieldImageUploadBinding extends ViewDataBinding {

    protected LayoutFormFieldImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFormFieldImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the inflated root stays detached and the
        // caller must add it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFormFieldImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands inflation and creation of the concrete binding to the library, keyed by this
        // layout id.
        return ViewDataBinding.<LayoutFormFieldImageUploadBinding>inflateInternal(inflater, R.layout.layout_form_field_image_upload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFormFieldImageUploadBinding bind(@NonNull View view) {
        return (LayoutFormFieldImageUploadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_form_field_image_upload);
    }
}
