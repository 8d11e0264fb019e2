/*
 * Gives callers the binding for layout_sim_chooser. They can inflate a fresh view tree with the
 * default binding component, or attach to a view that was already inflated. The short inflate
 * overload passes no parent and does not attach.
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

/** Binding of layout_sim_chooser: the layout's root only; it declares no views or variables. */
public abstract class LayoutSimChooserBinding extends ViewDataBinding {

    protected LayoutSimChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutSimChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks both the XML to inflate and the binding class the runtime creates.
        return ViewDataBinding.<LayoutSimChooserBinding>inflateInternal(inflater, R.layout.layout_sim_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSimChooserBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from layout_sim_chooser.
        return (LayoutSimChooserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sim_chooser);
    }
}
