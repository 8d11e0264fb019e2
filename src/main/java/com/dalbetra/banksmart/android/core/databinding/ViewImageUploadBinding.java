/*
 * Public entry points for the view_image_upload binding. Both inflate overloads and bind hand
 * R.layout.view_image_upload and the default component to the data binding library, which resolves
 * the layout to a binding class. The one-argument inflate passes a null parent and false.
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

/** Binding of view_image_upload: the layout's root only; it declares no views or variables. */
public abstract class ViewImageUploadBinding extends ViewDataBinding {

    protected ViewImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewImageUploadBinding>inflateInternal(inflater, R.layout.view_image_upload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewImageUploadBinding bind(@NonNull View view) {
        // The given view must be the root of a view_image_upload layout; the library's result is
        // cast to this type.
        return (ViewImageUploadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_image_upload);
    }
}
