/*
 * Gives the activity_list_grid layout a typed binding type. Both inflate overloads and bind
 * resolve to R.layout.activity_list_grid with the default binding component, and the concrete
 * subclass holds nothing beyond the root.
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

/** Binding of activity_list_grid: the layout's root only; it declares no views or variables. */
public abstract class ActivityListGridBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through; the subclass supplies 0 because nothing is
     * observed.
     */
    protected ActivityListGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityListGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityListGridBinding>inflateInternal(inflater, R.layout.activity_list_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListGridBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from activity_list_grid.
        return (ActivityListGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_list_grid);
    }
}
