/*
 * Holds the three ImageViews of fragment_image_preview and offers typed inflate and bind calls for
 * that layout. The constructor receives the views from the subclass and keeps them in final
 * fields, so callers reach them straight from the binding. The inflate overloads go through
 * inflateInternal and bind goes through the library's bind, both with the default component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_image_preview: the close and download buttons and the image. */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fgIgPwClose;

    @NonNull
    public final ImageView fgIgPwDownload;

    @NonNull
    public final ImageView fgIgPwImage;

    protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fgIgPwClose, ImageView fgIgPwDownload, ImageView fgIgPwImage) {
        // The views come from the subclass, which casts them out of mapped slots 1 to 3 before
        // this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.fgIgPwClose = fgIgPwClose;
        this.fgIgPwDownload = fgIgPwDownload;
        this.fgIgPwImage = fgIgPwImage;
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentImagePreviewBinding bind(@NonNull View view) {
        return (FragmentImagePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_preview);
    }
}
