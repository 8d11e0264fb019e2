/*
 * Exposes activity_generic_container's included toolbar binding and its prefix container, a
 * LinearLayout that screens fill. The inflate overloads and bind route through ViewDataBinding
 * with R.layout.activity_generic_container and the default component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of activity_generic_container: the included toolbar and the container a screen puts its own views or fragment in. */
public abstract class ActivityGenericContainerBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view; its own views are reached through this field.
     */
    @NonNull
    public final ToolbarMainBinding toolbarMain;

    @NonNull
    public final LinearLayout actGnCtPrefixContainer;

    /**
     * Both fields are final and set once here, after the superclass has recorded the root and the
     * local field count.
     */
    protected ActivityGenericContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarMainBinding toolbarMain, LinearLayout actGnCtPrefixContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarMain = toolbarMain;
        this.actGnCtPrefixContainer = actGnCtPrefixContainer;
    }

    @NonNull
    public static ActivityGenericContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenericContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGenericContainerBinding>inflateInternal(inflater, R.layout.activity_generic_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGenericContainerBinding bind(@NonNull View view) {
        // The cast holds only for the root of an activity_generic_container view.
        return (ActivityGenericContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generic_container);
    }
}
