/*
 * Wraps the toolbar_login_center_logo layout in a typed binding. inflate creates the view tree and
 * binding together, either detached or under a caller's parent, and bind builds the binding for a
 * root already inflated from this layout. Both give ViewDataBinding the layout id and
 * DataBindingUtil's default component, and both cast the result.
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

/** Binding of toolbar_login_center_logo: the layout's root only; it declares no views or variables. */
public abstract class ToolbarLoginCenterLogoBinding extends ViewDataBinding {

    protected ToolbarLoginCenterLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarLoginCenterLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and attachToRoot false; the caller adds the
        // returned root to its hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLoginCenterLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarLoginCenterLogoBinding>inflateInternal(inflater, R.layout.toolbar_login_center_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarLoginCenterLogoBinding bind(@NonNull View view) {
        return (ToolbarLoginCenterLogoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_login_center_logo);
    }
}
