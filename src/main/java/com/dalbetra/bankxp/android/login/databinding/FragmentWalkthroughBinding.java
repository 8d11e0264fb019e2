/*
 * Holds the walkthrough page's two text views and image view as public final fields, and offers
 * static inflate helpers that build the concrete binding for R.layout.fragment_walkthrough. The
 * three-argument inflate supplies DataBindingUtil's default component and defers to the deprecated
 * four-argument overload. That overload calls ViewDataBinding.inflateInternal and returns the
 * result typed as this class.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.login.R;

/**
 * Views of a walkthrough page built from a WalkThrough model: title, description and image.
 */
public abstract class FragmentWalkthroughBinding extends ViewDataBinding {
    @NonNull
    public final TextView lgFgWtDescription;

    @NonNull
    public final ImageView lgFgWtImage;

    @NonNull
    public final TextView lgFgWtTitle;

    /**
     * Views arrive already found and cast by the subclass; this parameter order (description,
     * image, title) differs from the subclass's slot order.
     */
    protected FragmentWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView lgFgWtDescription, ImageView lgFgWtImage, TextView lgFgWtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgFgWtDescription = lgFgWtDescription;
        this.lgFgWtImage = lgFgWtImage;
        this.lgFgWtTitle = lgFgWtTitle;
    }

    @NonNull
    public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentWalkthroughBinding>inflateInternal(inflater, R.layout.fragment_walkthrough, root, attachToRoot, component);
    }
}
