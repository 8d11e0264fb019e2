/*
 * Creates or attaches the typed binding for generic_wrapping_viewpager_tablayout. inflate builds a
 * new view tree, adding it to the given parent only when attachToRoot is true, while bind adopts a
 * tree already inflated. Each uses the default binding component and relies on the concrete
 * subclass for view mapping.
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

/** Binding of generic_wrapping_viewpager_tablayout: the layout's root only; it declares no views or variables. */
public abstract class GenericWrappingViewpagerTablayoutBinding extends ViewDataBinding {

    /**
     * Protected so only subclasses can pass in the root and the number of observed fields.
     */
    protected GenericWrappingViewpagerTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GenericWrappingViewpagerTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericWrappingViewpagerTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GenericWrappingViewpagerTablayoutBinding>inflateInternal(inflater, R.layout.generic_wrapping_viewpager_tablayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GenericWrappingViewpagerTablayoutBinding bind(@NonNull View view) {
        // The argument is expected to be this layout's root view.
        return (GenericWrappingViewpagerTablayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.generic_wrapping_viewpager_tablayout);
    }
}
