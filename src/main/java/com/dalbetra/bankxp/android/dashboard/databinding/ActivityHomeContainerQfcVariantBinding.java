/*
 * Declares the binding type for a layout that only has a root, and gives static entry points to
 * inflate or bind it. Both inflate overloads end in inflateInternal with this layout id and the
 * default binding component. bind attaches to a view that was already inflated, then casts the
 * result to this type.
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

/** Binding of activity_home_container_qfc_variant: the layout's root only; it declares no views or variables. */
public abstract class ActivityHomeContainerQfcVariantBinding extends ViewDataBinding {

    protected ActivityHomeContainerQfcVariantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHomeContainerQfcVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeContainerQfcVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be the parent that the inflated layout is added to.
        return ViewDataBinding.<ActivityHomeContainerQfcVariantBinding>inflateInternal(inflater, R.layout.activity_home_container_qfc_variant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeContainerQfcVariantBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_home_container_qfc_variant; a view
        // from any other layout would not give this type.
        return (ActivityHomeContainerQfcVariantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_container_qfc_variant);
    }
}
