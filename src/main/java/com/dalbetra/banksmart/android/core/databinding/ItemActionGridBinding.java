/*
 * Holds the typed binding for the item_action_grid layout, with direct references to an ImageView
 * and a TextView. The static inflate methods build a new view tree and bind wraps an existing one,
 * all with the default binding component. The concrete subclass resolves both views and passes
 * them to the constructor.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of item_action_grid: the action's icon and name. */
public abstract class ItemActionGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView accItmAccAtGdIcon;

    @NonNull
    public final TextView accItmAccAtGdName;

    /**
     * Both view fields are final and assigned once here, so a subclass must pass views from the
     * same inflated tree.
     */
    protected ItemActionGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accItmAccAtGdIcon, TextView accItmAccAtGdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accItmAccAtGdIcon = accItmAccAtGdIcon;
        this.accItmAccAtGdName = accItmAccAtGdName;
    }

    @NonNull
    public static ItemActionGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemActionGridBinding>inflateInternal(inflater, R.layout.item_action_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActionGridBinding bind(@NonNull View view) {
        // Expects the root view of item_action_grid.
        return (ItemActionGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_action_grid);
    }
}
