/*
 * Exposes the TextView rwBhNmName, which the subclass finds by id and passes in.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of row_branch_name: one branch's name. */
public abstract class RowBranchNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView rwBhNmName;

    /**
     * rwBhNmName is stored as given; the subclass looks it up by id on the root.
     */
    protected RowBranchNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rwBhNmName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rwBhNmName = rwBhNmName;
    }
}
