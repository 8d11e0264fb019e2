/*
 * Creates bindings for fragment_profile_more_items_list. The one-argument inflate delegates to the
 * three-argument one, and that one calls inflateInternal with the layout id and the default
 * component. bind attaches to a view inflated elsewhere. FragmentProfileMoreItemsListBindingImpl
 * supplies the concrete behaviour.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of fragment_profile_more_items_list: the layout's root only; it declares no views or variables. */
public abstract class FragmentProfileMoreItemsListBinding extends ViewDataBinding {

    protected FragmentProfileMoreItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentProfileMoreItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate(inflater, null, false), so the caller must add the returned root
        // to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileMoreItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes the return type; the layout id chooses which layout is
        // inflated.
        return ViewDataBinding.<FragmentProfileMoreItemsListBinding>inflateInternal(inflater, R.layout.fragment_profile_more_items_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileMoreItemsListBinding bind(@NonNull View view) {
        return (FragmentProfileMoreItemsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_more_items_list);
    }
}
