/*
 * Entry points to the toolbar_digipass binding. inflate builds a new view from the layout with the
 * default binding component, and bind attaches to a view already inflated from it. Both return the
 * concrete binding that data binding picks for R.layout.toolbar_digipass.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of toolbar_digipass: the layout's root only; it declares no views or variables. */
public abstract class ToolbarDigipassBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementing
     * class passes 0.
     */
    protected ToolbarDigipassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarDigipassBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and unattached, so layout params from a container are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarDigipassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarDigipassBinding>inflateInternal(inflater, R.layout.toolbar_digipass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDigipassBinding bind(@NonNull View view) {
        // The view must come from toolbar_digipass; the cast relies on bind finding a binding of
        // this layout.
        return (ToolbarDigipassBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_digipass);
    }
}
