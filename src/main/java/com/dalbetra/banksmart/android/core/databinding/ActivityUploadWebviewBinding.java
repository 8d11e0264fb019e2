/*
 * Supplies typed creation for the activity_upload_webview layout: inflate builds a new view tree
 * from the resource, and bind attaches to one already inflated. Both return the concrete binding
 * the library associates with this layout id, using DataBindingUtil's default binding component.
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

/** Binding of activity_upload_webview: the layout's root only; it declares no views or variables. */
public abstract class ActivityUploadWebviewBinding extends ViewDataBinding {

    protected ActivityUploadWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityUploadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the returned root stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityUploadWebviewBinding>inflateInternal(inflater, R.layout.activity_upload_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadWebviewBinding bind(@NonNull View view) {
        // The view must be the root of an activity_upload_webview tree, because that layout id is
        // passed for matching.
        return (ActivityUploadWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upload_webview);
    }
}
