/*
 * Gives typed access to the activity_container_with_toolbar_v2 layout through the data binding
 * library. Both inflate factories and bind pass the library this layout's id and the default
 * DataBindingComponent. ActivityContainerWithToolbarV2BindingImpl supplies the rebinding
 * behaviour.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of activity_container_with_toolbar_v2: the layout's root only; it declares no views or variables. */
public abstract class ActivityContainerWithToolbarV2Binding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
     */
    protected ActivityContainerWithToolbarV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityContainerWithToolbarV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerWithToolbarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContainerWithToolbarV2Binding>inflateInternal(inflater, R.layout.activity_container_with_toolbar_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContainerWithToolbarV2Binding bind(@NonNull View view) {
        // The cast succeeds only when the view was inflated from this layout.
        return (ActivityContainerWithToolbarV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_container_with_toolbar_v2);
    }
}
