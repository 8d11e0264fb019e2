/*
 * Holds typed references to an action grid item's icon and name views.
 * ItemAccountActionGridBindingImpl finds both by id and passes them, with the root and a
 * local-field count, to the constructor, which stores them in final fields.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_account_action_grid: one account action, its icon over its name.
 */
public abstract class ItemAccountActionGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView accItmAccAtGdIcon;

    @NonNull
    public final TextView accItmAccAtGdName;

    protected ItemAccountActionGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView accItmAccAtGdIcon, TextView accItmAccAtGdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accItmAccAtGdIcon = accItmAccAtGdIcon;
        this.accItmAccAtGdName = accItmAccAtGdName;
    }
}
