/*
 * Base binding for activity_image_picker. Both inflate overloads and bind go through
 * ViewDataBinding with R.layout.activity_image_picker and DataBindingUtil's default component.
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

/** Binding of activity_image_picker: the layout's root only; it declares no views or variables. */
public abstract class ActivityImagePickerBinding extends ViewDataBinding {

    protected ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false give an unattached root view for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which concrete binding the library instantiates.
        return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePickerBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of this layout.
        return (ActivityImagePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_picker);
    }
}
