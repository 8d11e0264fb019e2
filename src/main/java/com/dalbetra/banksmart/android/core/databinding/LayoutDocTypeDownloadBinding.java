/*
 * Typed entry points for the layout_doc_type_download layout. The inflate overloads and bind pass
 * the layout id with the default DataBindingComponent to ViewDataBinding, which builds the
 * concrete binding.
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

/** Binding of layout_doc_type_download: the layout's root only; it declares no views or variables. */
public abstract class LayoutDocTypeDownloadBinding extends ViewDataBinding {

    protected LayoutDocTypeDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDocTypeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, not attached, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDocTypeDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects the binding created; attachToRoot is ignored when root is null.
        return ViewDataBinding.<LayoutDocTypeDownloadBinding>inflateInternal(inflater, R.layout.layout_doc_type_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDocTypeDownloadBinding bind(@NonNull View view) {
        // Binds an inflated view; the cast assumes it came from this layout.
        return (LayoutDocTypeDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_doc_type_download);
    }
}
