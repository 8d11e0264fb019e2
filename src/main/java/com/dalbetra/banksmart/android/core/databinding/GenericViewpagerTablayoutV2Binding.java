/*
 * Provides the typed binding entry points for generic_viewpager_tablayout_v2: inflate makes a new
 * view tree with or without a parent, and bind wraps an inflated one. Every path passes the
 * default binding component and this layout's id, leaving the concrete subclass to map views.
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

/** Binding of generic_viewpager_tablayout_v2: the layout's root only; it declares no views or variables. */
public abstract class GenericViewpagerTablayoutV2Binding extends ViewDataBinding {

    /**
     * The local field count is forwarded untouched to ViewDataBinding.
     */
    protected GenericViewpagerTablayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GenericViewpagerTablayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attach, so the root comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericViewpagerTablayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GenericViewpagerTablayoutV2Binding>inflateInternal(inflater, R.layout.generic_viewpager_tablayout_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GenericViewpagerTablayoutV2Binding bind(@NonNull View view) {
        return (GenericViewpagerTablayoutV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.generic_viewpager_tablayout_v2);
    }
}
