/*
 * Gives typed access to the activity_forex_container layout, which has no views or variables of
 * its own. inflate builds a new tree through inflateInternal and the default component, while bind
 * attaches a binding to a root that is already inflated.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;

/** Binding of activity_forex_container: the layout's root only; it declares no views or variables. */
public abstract class ActivityForexContainerBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight to ViewDataBinding; the subclass gives 0.
     */
    protected ActivityForexContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityForexContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForexContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the new view is added to root.
        return ViewDataBinding.<ActivityForexContainerBinding>inflateInternal(inflater, R.layout.activity_forex_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForexContainerBinding bind(@NonNull View view) {
        return (ActivityForexContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forex_container);
    }
}
